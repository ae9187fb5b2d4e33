/*
 * Robolectric tests of the main screen: one builds MainActivity, clicks the login and about
 * buttons, and checks which activity each click starts. The other turns the global about flag off
 * first and checks that the about button is then hidden.
 */
package com.gartetor.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.belvoro.R;
import com.belvoro.dongcai.ui.DongCaiLoginActivity;
import com.gartetor.ApplicationConfig;
import com.gartetor.ui.settings.AboutBelvoroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void loginAndAboutButtonsOpenTheirScreens() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

		main.findViewById(R.id.btnLogin).performClick();
		// The login intent is resolved through the package manager, so the check holds whether the
		// intent names its class or is matched by a filter.
		Intent login = shadowOf(main).getNextStartedActivity();
		assertEquals(DongCaiLoginActivity.class.getName(),
				main.getPackageManager().resolveActivity(login, 0).activityInfo.name);

		main.findViewById(R.id.btnAbout).performClick();
		assertEquals(AboutBelvoroActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aboutButtonIsHiddenWhenAboutIsOff() {
		// The flag is static and shared with the other test, so it is set before the activity is
		// built and restored to true in finally even if the assertion fails.
		ApplicationConfig.isVisibleAbout = false;
		try {
			MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
			assertEquals(View.GONE, main.findViewById(R.id.btnAbout).getVisibility());
		} finally {
			ApplicationConfig.isVisibleAbout = true;
		}
	}
}
