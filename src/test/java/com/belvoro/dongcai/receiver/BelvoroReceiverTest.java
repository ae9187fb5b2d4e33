/*
 * Checks what a push notification click does when no listener was registered beforehand: a
 * listener must exist afterwards, and the main screen must start in a new task.
 */
package com.belvoro.dongcai.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.gartetor.ui.MainActivity;
import com.qq.xg.PushMessageManager;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BelvoroReceiverTest {

	@Test
	public void clickWithNoListenerSetsOneAndOpensMainScreen() {
		Application app = RuntimeEnvironment.getApplication();
		// Starts from no listener, so the assertion below shows the click path set one itself.
		PushMessageManager.getInstance().setListener(null);

		// ACTION_CLICK is limited to this package, so only the app's own receivers get it.
		app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_CLICK).setPackage(app.getPackageName()));
		// Broadcasts are delivered on the main looper, and idling it runs the receiver before the
		// assertions.
		shadowOf(Looper.getMainLooper()).idle();

		assertNotNull(PushMessageManager.getInstance().getListener());
		Intent main = shadowOf(app).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		// Masks the flags, so other flags may be set too; only NEW_TASK is required.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, main.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
	}
}
