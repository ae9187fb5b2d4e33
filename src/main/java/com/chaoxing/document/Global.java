package com.chaoxing.document;

public class Global {
	/** versionName of the installed package */
	public static String localVerName = "";
	/** Latest version, its notes and its download URL, as the update server gave them */
	public static String verName = "";
	/**
	 * JsonParser.getUpdateVersion sets these three together, or leaves all three unchanged.
	 */
	public static String updateInfo = "";
	public static String downloadUrl = "";
}
