package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the XG push SDK's base receiver (the SDK is not served): turns the push service's
 * click broadcast into onNotifactionClickedResult.
 */
public abstract class XGPushBaseReceiver extends BroadcastReceiver {
	public static final String ACTION_CLICK = "com.tencent.android.tpush.action.CLICK";

	@Override
	public void onReceive(Context context, Intent intent) {
		if (ACTION_CLICK.equals(intent.getAction())) {
			onNotifactionClickedResult(context, new XGPushClickedResult());
		}
	}

	public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult message);
}
