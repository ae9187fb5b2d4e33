/*
 * Runs once when the process starts. It records the installed versionName in Global.localVerName
 * and, only when PushConfig.OPEN_PUSH is true, hands a PushMessageListener to the push proxy so
 * that notification clicks open the main screen.
 */
package com.gartetor;

import android.app.Application;
import android.content.pm.PackageManager;

import com.chaoxing.document.Global;
import com.gartetor.message.push.PushMessageListener;
import com.gartetor.push.PushConfig;
import com.gartetor.push.PushProxy;

public class GarteTorRoboApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// A missing package entry leaves localVerName at its previous value, "" by default, and
		// start-up goes on.
		try {
			Global.localVerName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		if (PushConfig.OPEN_PUSH) {
			PushProxy.getInstance().initPushService(this, new PushMessageListener());
		}
	}
}
