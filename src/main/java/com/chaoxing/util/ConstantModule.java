/*
 * Process-wide settings, all static and unset here, that other code must assign before they are
 * read: package and provider names, storage folders, request strings, behaviour flags, intent
 * action names and content URIs for books and shelves. Until assigned, each string, File and Uri
 * is null and each boolean is false.
 */
package com.chaoxing.util;

import android.net.Uri;

import java.io.File;

public class ConstantModule {
	public static String packageName;
	public static String provider_package_name;
	public static File homeFolder;
	public static String USER_ROOT_DIR;
	public static String USER_AGENT;
	public static String SS_VER;
	public static boolean oneUserDb;
	public static boolean isAutoRetryDownload;
	public static boolean isReisterShuCangShow;

	/**
	 * Intent action strings; a screen started through one of these depends on whichever activity
	 * declares that action.
	 */
	public static String ReaderExAction;
	public static String PathRequestActivityAction;
	public static String BookShelfAction;
	public static String HttpServerAction;
	public static String BookDownloadManagerAction;
	public static String BookUploadManagerAction;
	public static String RSSDownloadServiceAction;
	public static String HostActivityAction;

	/**
	 * Content URIs for the book and shelf providers; the start-up test expects the all-books URI
	 * to use the app's own provider authority.
	 */
	public static Uri BooksProviderModel_ALL_BOOKS_URI;
	public static Uri BooksProviderModel_BOOK_BY_ID_URI;
	public static Uri BooksProviderModel_BOOK_BY_PATH_URI;
	public static Uri ShlefProviderModel_ALL_BOOKS_URI_S;
	public static Uri ShlefProviderModel_BOOK_BY_ID_URI_S;
	public static Uri ShlefProviderModel_ALL_BOOKS_URI;
	public static Uri ShlefProviderModel_BOOK_BY_ID_URI;
}
