package com.gartetor;

/**
 * Feature switches and action strings that decide which screens and buttons appear. MainActivity
 * removes its About button when isVisibleAbout is false and starts login through LoginAction;
 * switches default to false.
 */
public class ApplicationConfig {
	public static boolean isUpdateVersion;
	public static boolean isVisibleHomeButton;
	public static boolean isVisibleAbout;
	public static boolean isShowNewsNavigationActivity;
	public static String LoginAction;
	public static boolean isVisibleContactUsWeibo;
	public static boolean isVisibleContactUsEmail;
	public static boolean isVisibleContactUsAddress;
	public static boolean isUpdateVersionInGartetor;
	public static String loadNextPageAction;
	public static String notifyDataAction;
}
