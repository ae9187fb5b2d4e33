/*
 * Checks that the login screen closes the same way from its back button and from the back key: it
 * finishes, its result is canceled, and slide_out_right is its exit animation.
 */
package com.belvoro.dongcai.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belvoro.dongcai.R;
import com.gartetor.ApplicationConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DongCaiLoginActivityTest {

	private static DongCaiLoginActivity open() {
		// Opened with the login action intent, the same way MainActivity starts login.
		return Robolectric.buildActivity(DongCaiLoginActivity.class, new Intent(ApplicationConfig.LoginAction)).setup().get();
	}

	private static void assertClosed(Activity login) {
		assertTrue(login.isFinishing());
		// RESULT_CANCELED is an activity's result unless it calls setResult, so this fails if
		// closing starts to set one.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(login).getResultCode());
		// slide_out_right is the exit animation that AnimationHelper.finishWithAnimation applies.
		assertEquals(R.anim.slide_out_right, shadowOf(login).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void backButtonAndBackKeyCloseIt() {
		DongCaiLoginActivity login = open();
		login.findViewById(R.id.btnBack).performClick();
		assertClosed(login);

		// A fresh screen, since the first one is already finishing.
		login = open();
		login.onBackPressed();
		assertClosed(login);
	}
}
