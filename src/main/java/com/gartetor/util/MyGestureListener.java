/*
 * Calls onFling2RightDetected when a fling moves right by more than 80 density-independent pixels
 * and travels further across than up or down; subclasses supply the reaction.
 */
package com.gartetor.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public abstract class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
	private final float minDistance;

	public MyGestureListener(Context context) {
		// 80dp in pixels; on a screen with density 2 this is 160 pixels.
		minDistance = 80 * context.getResources().getDisplayMetrics().density;
	}

	/** A mostly horizontal fling to the right */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// e1 can be null when the down event was not seen; such a fling is ignored.
		if (e1 == null) {
			return false;
		}
		float dx = e2.getX() - e1.getX();
		// Rightward only: with the 160-pixel limit, dx 200 and vertical travel 150 pass, while dx
		// 100 fails, and so do dx 200 and vertical travel 250.
		if (dx > minDistance && dx > Math.abs(e2.getY() - e1.getY())) {
			onFling2RightDetected();
			return true;
		}
		return false;
	}

	public abstract void onFling2RightDetected();
}
