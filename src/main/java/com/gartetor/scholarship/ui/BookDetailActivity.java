/*
 * Screen class holding its intent extra keys; the WeChat test reads D, DX_NUMBER and LANGUAGE from
 * the loading intent.
 */
package com.gartetor.scholarship.ui;

import com.chaoxing.core.DefaultActivity;

public class BookDetailActivity extends DefaultActivity {
	public static final String D = "d";
	public static final String DX_NUMBER = "dxNumber";
	public static final String LANGUAGE = "BookDetailActivity_language_chinese";
}
