/*
 * Handles a click on a push notification: if PushMessageManager has no listener yet, it first
 * starts the push service with a new PushMessageListener, then hands the click to the base
 * MessageReceiver.
 */
package com.belvoro.dongcai.receiver;

import android.content.Context;

import com.gartetor.message.push.PushMessageListener;
import com.gartetor.push.PushProxy;
import com.qq.xg.PushMessageManager;
import com.qq.xg.receiver.MessageReceiver;
import com.tencent.android.tpush.XGPushClickedResult;

public class BelvoroReceiver extends MessageReceiver{
    
    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult message) {
        if (PushMessageManager.getInstance().getListener() == null) {
            PushProxy.getInstance().initPushService(context, new PushMessageListener());
        }
        super.onNotifactionClickedResult(context, message);
    }
}
