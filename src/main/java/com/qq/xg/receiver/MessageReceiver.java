/*
 * Receives push notification clicks and passes each one to the listener that PushMessageManager
 * holds.
 */
package com.qq.xg.receiver;

import android.content.Context;

import com.qq.xg.PushMessageManager;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;

public class MessageReceiver extends XGPushBaseReceiver {

	@Override
	public void onNotifactionClickedResult(Context context, XGPushClickedResult message) {
		// The call goes to whatever listener is held at click time, not to one captured earlier.
		PushMessageManager.getInstance().getListener().onNotifactionClickedResult(context, message);
	}
}
