/*
 * Product id, client type and version; they stay zero or null until assigned.
 */
package com.gartetor.util;

public class ProductConfig {
	public static int productId;
	public static String clientType;
	public static String version;
}
