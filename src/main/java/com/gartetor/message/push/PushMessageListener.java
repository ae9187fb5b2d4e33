/*
 * Opens the screen named by PushConfig.APP_MAIN_ACTIVITY when a push notification is clicked,
 * whatever the message holds.
 */
package com.gartetor.message.push;

import android.content.Context;
import android.content.Intent;

import com.gartetor.push.PushConfig;
import com.tencent.android.tpush.XGPushClickedResult;

public class PushMessageListener {

	public void onNotifactionClickedResult(Context context, XGPushClickedResult message) {
		Intent intent = new Intent();
		intent.setClassName(context, PushConfig.APP_MAIN_ACTIVITY);
		// The context may not be an activity, as with MessageReceiver's, and starting an activity
		// from such a context needs a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
