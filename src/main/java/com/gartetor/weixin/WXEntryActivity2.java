/*
 * Receives WeChat's intents. onCreate registers the app id from Constants and lets the SDK parse
 * the intent, which then calls onReq or onResp. A shared message opened from WeChat is passed on
 * to WxDataGetActivity along with its extInfo. Both callbacks end by finishing, so this screen
 * does not stay open.
 */
package com.gartetor.weixin;

import android.content.Intent;
import android.os.Bundle;

import com.chaoxing.core.DefaultActivity;
import com.chaoxing.share.Constants;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** Takes what WeChat sends to the package's wxapi.WXEntryActivity. */
public class WXEntryActivity2 extends DefaultActivity implements IWXAPIEventHandler {
	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Constants.APP_ID_WEIXIN must be set before this screen opens; it is the id the SDK works
		// with here.
		api = WXAPIFactory.createWXAPI(this, Constants.APP_ID_WEIXIN, false);
		api.handleIntent(getIntent(), this);
	}

	/** A shared message opened in WeChat: its extInfo goes to the package's WxDataGetActivity. */
	@Override
	public void onReq(BaseReq req) {
		if (req instanceof ShowMessageFromWX.Req) {
			// The message is expected to hold a WXAppExtendObject; another media type would fail
			// this cast.
			WXAppExtendObject object = (WXAppExtendObject) ((ShowMessageFromWX.Req) req).message.mediaObject;
			Intent intent = new Intent();
			// The class name is built from the running package name, so each build of the app
			// opens its own WxDataGetActivity.
			intent.setClassName(this, getPackageName() + ".wxapi.WxDataGetActivity");
			intent.putExtra("extInfo", object.extInfo);
			startActivity(intent);
		}
		// Finishes for every request, whether or not it opened another screen.
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		// Responses from WeChat need no handling beyond closing.
		finish();
	}
}
