/*
 * Closes an activity with a custom exit animation, calling finish first and
 * overridePendingTransition right after it.
 */
package com.gartetor.util;

import android.app.Activity;

import com.belvoro.R;

public class AnimationHelper {

	public static void finishWithAnimation(Activity activity) {
		activity.finish();
		activity.overridePendingTransition(R.anim.scale_in_left, R.anim.slide_out_right);
	}
}
