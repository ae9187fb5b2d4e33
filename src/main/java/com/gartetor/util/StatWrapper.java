package com.gartetor.util;

import android.content.Context;

/** Records the events in the log; the analytics service is not part of this project. */
public class StatWrapper {
	private static final String TAG = StatWrapper.class.getSimpleName();

	/**
	 * The context is unused; each call only writes one info line.
	 */
	public static void onCallUs(Context context) {
		L.i(TAG, "callUs");
	}

	public static void onEmailUs(Context context) {
		L.i(TAG, "emailUs");
	}

	public static void onCheckUpdate(Context context) {
		L.i(TAG, "checkUpdate");
	}
}
