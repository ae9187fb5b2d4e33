/*
 * Keeps one version name in the private rss preferences file; it reads back as "" until one is
 * saved.
 */
package com.gartetor.dao;

import android.content.Context;
import android.content.SharedPreferences;

public class RssSharedData {
	private static final String IGNORE_VERSION_NAME = "ignoreVersionName";

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences("rss", Context.MODE_PRIVATE);
	}

	public static String getIgnoreVersionName(Context context) {
		return getPreferences(context).getString(IGNORE_VERSION_NAME, "");
	}

	public static void saveIgnoreVersionName(Context context, String versionName) {
		// apply writes to disk in the background, but a get made right after already sees the new
		// value from memory.
		getPreferences(context).edit().putString(IGNORE_VERSION_NAME, versionName).apply();
	}
}
