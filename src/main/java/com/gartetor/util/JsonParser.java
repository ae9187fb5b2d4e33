/*
 * Fetches the update server's JSON over HTTP on the calling thread and copies three fields into
 * Global. The call must run off the main thread, because Android refuses network access there.
 * Every failure, from the network to bad JSON, is only logged.
 */
package com.gartetor.util;

import com.chaoxing.document.Global;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public class JsonParser {
	private static final String TAG = JsonParser.class.getSimpleName();

	/** Sets Global.verName, updateInfo and downloadUrl from the update server; leaves them as they are when it fails. */
	public static void getUpdateVersion(String url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// Ten seconds each for connecting and for reading.
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			try (InputStream in = connection.getInputStream()) {
				// The \A delimiter makes next() return the whole body as a single token. An empty
				// body throws NoSuchElementException, which the catch below takes.
				JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
				// optString gives "" for a missing key, so a reply without a key sets that field
				// to "" instead of keeping the old value.
				Global.updateInfo = json.optString("updateInfo");
				Global.downloadUrl = json.optString("downloadUrl");
				Global.verName = json.optString("verName");
			}
		} catch (Exception e) {
			L.i(TAG, "update check failed: " + e);
		}
	}
}
