package com.chaoxing.util;

/**
 * Not the com.gartetor.util StatWrapper; this one only holds a class.
 */
public class StatWrapper {
	/** The class that records the app's statistics events */
	public static Class<?> proxy;
}
