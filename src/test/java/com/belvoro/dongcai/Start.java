/*
 * Walks through the app's screens without a device. Starting from the launcher intent, it builds
 * each activity under Robolectric, prints its class, whether it finished itself, and the text of
 * its visible views, then follows the next activity that screen started. main runs the same walk
 * through JUnit and exits with 0 on success and 1 otherwise.
 */
package com.belvoro.dongcai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app under Robolectric as a launcher tap would and prints each screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	public static void main(String[] args) {
		System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(BuildConfig.class.getPackage().getName());
		// The walk stops when a screen starts no other activity, because getNextStartedActivity
		// then returns null.
		while (intent != null) {
			// Needs an intent naming a component, and the class named there must be an Activity or
			// asSubclass throws.
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			// setup runs create, start, post-create, resume and visible, so a screen that finishes
			// in onCreate, such as a splash screen, is still printed with (finished).
			Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
			System.out.println("screen " + screen.getName() + (activity.isFinishing() ? " (finished)" : ""));
			print(activity.getWindow().getDecorView());
			intent = shadowOf(activity).getNextStartedActivity();
		}
	}

	private static void print(View view) {
		// Buttons are TextViews as well, so their labels print; isShown skips views hidden by
		// themselves or by any parent.
		if (view instanceof TextView && view.isShown()) {
			System.out.println("  " + ((TextView) view).getText());
		}
		// Depth first, in child order, so the text prints in layout order.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i));
		}
	}
}
