/*
 * Single shared entry point for push set-up; initPushService only hands the listener to
 * PushMessageManager and does not use the context.
 */
package com.gartetor.push;

import android.content.Context;

import com.gartetor.message.push.PushMessageListener;
import com.qq.xg.PushMessageManager;

public class PushProxy {
	private static final PushProxy instance = new PushProxy();

	public static PushProxy getInstance() {
		return instance;
	}

	public void initPushService(Context context, PushMessageListener listener) {
		PushMessageManager.getInstance().setListener(listener);
	}
}
