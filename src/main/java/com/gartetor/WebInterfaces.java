package com.gartetor;

/**
 * Expand %s with String.format and the package name before requesting it.
 */
public class WebInterfaces {
	/** %s is the package name; the answer is JSON with verName, updateInfo and downloadUrl */
	public static String UPDATE_VERSION_URL = "http://apk.example/apis/other/version.jspx?apkid=%s";
}
