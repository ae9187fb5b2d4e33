/*
 * Process-wide holder for the push click listener. PushProxy sets it at start-up and
 * MessageReceiver reads it on each click; it is null until set.
 */
package com.qq.xg;

import com.gartetor.message.push.PushMessageListener;

public class PushMessageManager {
	private static final PushMessageManager instance = new PushMessageManager();
	/**
	 * One listener at a time; setListener replaces any earlier one.
	 */
	private PushMessageListener listener;

	public static PushMessageManager getInstance() {
		return instance;
	}

	public PushMessageListener getListener() {
		return listener;
	}

	public void setListener(PushMessageListener listener) {
		this.listener = listener;
	}
}
