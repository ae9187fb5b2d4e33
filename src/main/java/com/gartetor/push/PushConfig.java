package com.gartetor.push;

public class PushConfig {
	/**
	 * False unless set; the application then skips push registration entirely.
	 */
	public static boolean OPEN_PUSH;
	/** Class name of the screen a notification click opens */
	public static String APP_MAIN_ACTIVITY;
}
