/*
 * Robolectric tests of the about screen. Update checks run against a local UpdateServer, which
 * answers a package-name query with the version JSON it was given, or 404. The tests then wait on
 * the main looper for the resulting toast or dialog. Other tests call the private version
 * comparison by reflection and check the version label and the phone-call link.
 */
package com.gartetor.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belvoro.R;
import com.chaoxing.document.Global;
import com.chaoxing.util.ConstantModule;
import com.gartetor.WebInterfaces;
import com.gartetor.dao.RssSharedData;
import com.gartetor.server.UpdateServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AboutBelvoroActivityTest {
	/**
	 * JUnit makes a new test instance for each test method, so every test gets its own freshly
	 * set-up activity.
	 */
	private final AboutBelvoroActivity about = Robolectric.buildActivity(AboutBelvoroActivity.class).setup().get();

	private static UpdateServer serve(String verName) throws Exception {
		// Only the current package's ID is served, with verName as the remote version plus update
		// text and a download link.
		return new UpdateServer(Map.of(ConstantModule.packageName, new JSONObject().put("verName", verName)
				.put("updateInfo", "fixes").put("downloadUrl", "http://apk.example/dongcai.apk")));
	}

	/** Taps "check for update" against url and waits for its toast or dialog. */
	private void checkUpdate(String url) throws Exception {
		// The URL keeps %s for the package name, as returned by UpdateServer.url().
		WebInterfaces.UPDATE_VERSION_URL = url;
		about.findViewById(R.id.btnCheckUpdate).performClick();
		// The loop waits at most 500 rounds of 20 ms, about 10 seconds, and runs pending
		// main-thread work each round so the posted result can appear.
		for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null
				&& ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void newerVersionShowsDialogWhoseIgnoreButtonSavesIt() throws Exception {
		try (UpdateServer server = serve("6.3")) {
			checkUpdate(server.url());
		}
		// The neutral button is the ignore choice; idling lets its click handler finish before the
		// stored ignored version is read back.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("6.3", RssSharedData.getIgnoreVersionName(about));
	}

	@Test
	public void sameVersionNeedsNoUpdate() throws Exception {
		// "6.2.5" matches the local version shown by showsVersionAndCallsAPhoneLine, so no dialog
		// is expected.
		try (UpdateServer server = serve("6.2.5")) {
			checkUpdate(server.url());
		}
		assertEquals(about.getString(R.string.no_need_to_update), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unreachableServerMeansNoNetwork() throws Exception {
		String url;
		// The server is closed before the check, so the request reaches a port with no listener
		// and must end in the no-network toast.
		try (UpdateServer server = serve("6.3")) {
			url = server.url();
		}
		checkUpdate(url);
		assertEquals(about.getString(R.string.no_network), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void versionRules() throws Exception {
		Method newer = AboutBelvoroActivity.class.getDeclaredMethod("isRemoteVerLargerThanLocal", String.class);
		newer.setAccessible(true);
		// Global.verName is read as the local version; each assertion fixes the method's result
		// for one local and remote pair.
		Global.verName = "1.10";
		assertTrue((Boolean) newer.invoke(about, "1.9"));
		Global.verName = "1.2.1";
		assertTrue((Boolean) newer.invoke(about, "1.2"));
		Global.verName = "1.2";
		assertFalse((Boolean) newer.invoke(about, "1.2.0"));
	}

	@Test
	public void showsVersionAndCallsAPhoneLine() {
		assertEquals(about.getString(R.string.showversion, "6.2.5"), ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
		// tv_2 is the view whose click starts a call to the first contact number.
		about.findViewById(R.id.tv_2).performClick();
		Intent call = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:" + about.getString(R.string.contact_us_phone1), call.getDataString());
	}
}
