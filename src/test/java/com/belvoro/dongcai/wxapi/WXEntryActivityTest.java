/*
 * Drives the WeChat entry path end to end. A message is built and sent the way WeChat sends one,
 * the started WXEntryActivity passes its extInfo to WxDataGetActivity, and each test checks where
 * WxDataGetActivity goes for one share type: a book to the loading screen, an OPDS book to its
 * detail screen, and an unknown type to a failure toast and close.
 */
package com.belvoro.dongcai.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.belvoro.dongcai.R;
import com.chaoxing.share.Constants;
import com.gartetor.bookstore.document.BookInfo;
import com.gartetor.bookstore.ui.OpdsBookDetailActivity;
import com.gartetor.scholarship.ui.BookDetailActivity;
import com.gartetor.ui.MainActivity;
import com.gartetor.ui.WeiXinLoadingActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Sends extInfo as WeChat does and returns the WxDataGetActivity that WXEntryActivity opens. */
	private ActivityController<WxDataGetActivity> open(String extInfo) {
		WXAppExtendObject object = new WXAppExtendObject();
		object.extInfo = extInfo;
		ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
		// Wraps the extInfo in an app-extend message, the media type WXEntryActivity2 casts to.
		req.message = new WXMediaMessage(object);
		MMessageActV2.Args args = new MMessageActV2.Args();
		args.targetPkgName = app.getPackageName();
		// Fills the fields a WeChat request carries: the target package, a content string naming
		// the app id, the request itself and the message token.
		args.content = "weixin://sendreq?appid=" + Constants.APP_ID_WEIXIN;
		args.bundle = new Bundle();
		req.toBundle(args.bundle);
		args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
		// The wrapper reports WeChat's package name, so the sent intent names WeChat as its
		// sender.
		MMessageActV2.send(new ContextWrapper(app) {
			@Override
			public String getPackageName() {
				return ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
			}
		}, args);

		// Robolectric records the send as a started activity instead of delivering it, so building
		// WXEntryActivity from that intent performs the delivery.
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
				shadowOf(app).getNextStartedActivity()).setup().get();
		// The entry screen must already be finishing after it passes the message on.
		assertTrue(entry.isFinishing());
		Intent data = shadowOf(entry).getNextStartedActivity();
		assertEquals(WxDataGetActivity.class.getName(), data.getComponent().getClassName());
		// Builds the next screen from the exact intent the entry produced, extInfo included.
		return Robolectric.buildActivity(WxDataGetActivity.class, data).setup();
	}

	@Test
	public void bookOpensLoadingScreenAndComingBackOpensMainScreen() {
		// A book share. d, dxNumber and languageType 0 are expected on the loading intent as D,
		// DX_NUMBER, LANGUAGE set to true, and type 1.
		ActivityController<WxDataGetActivity> controller = open("share://x?shareMediaType=0&d=D1&dxNumber=N1&languageType=0");
		Intent loading = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals(WeiXinLoadingActivity.class.getName(), loading.getComponent().getClassName());
		assertEquals("D1", loading.getStringExtra(BookDetailActivity.D));
		assertEquals("N1", loading.getStringExtra(BookDetailActivity.DX_NUMBER));
		assertTrue(loading.getBooleanExtra(BookDetailActivity.LANGUAGE, false));
		assertEquals(1, loading.getIntExtra("_key_WeiXinLoading_type", 0));

		// Leaving WxDataGetActivity and coming back to it must open the main screen.
		controller.pause().stop().restart();
		assertEquals(MainActivity.class.getName(),
				shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void opdsBookEncodedTwiceOpensItsDetail() throws Exception {
		// Encoded twice here and once more by appendQueryParameter. Reading the parameter back
		// removes one layer, which leaves the two layers the screen expects. For example, {
		// becomes %7B, then %257B, then %25257B in the URI.
		String json = URLEncoder.encode(URLEncoder.encode("{\"title\":\"Book\"}", "utf-8"), "utf-8");
		WxDataGetActivity data = open(new Uri.Builder().scheme("share").authority("x")
				.appendQueryParameter("shareMediaType", "3").appendQueryParameter("json", json).toString()).get();
		Intent detail = shadowOf(data).getNextStartedActivity();
		assertEquals(OpdsBookDetailActivity.class.getName(), detail.getComponent().getClassName());
		// The bookInfo extra must carry a BookInfo whose title, "Book", was parsed from the
		// decoded JSON.
		assertEquals("Book", ((BookInfo) detail.getSerializableExtra("bookInfo")).title);
	}

	@Test
	public void unknownTypeShowsLoadingFailedAndCloses() {
		// shareMediaType 9 matches none of the types the other tests use.
		WxDataGetActivity data = open("share://x?shareMediaType=9").get();
		// The toast text is compared with the loading_failed resource, not with a literal, so
		// translations do not break it.
		assertEquals(app.getString(R.string.loading_failed), ShadowToast.getTextOfLatestToast());
		assertTrue(data.isFinishing());
	}
}
