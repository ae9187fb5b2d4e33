/*
 * Holds a favourite flag, false by default, and an action string that stays null until set.
 */
package com.gartetor.scholarship;

public class ScholarshipConfig {
	public static boolean isAddResourceToFavorite;
	public static String titledWebviewerAction;
}
