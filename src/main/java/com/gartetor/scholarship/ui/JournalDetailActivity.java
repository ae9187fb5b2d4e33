/*
 * Screen class holding its intent extra keys; D and DX_NUMBER have the same values as
 * BookDetailActivity's.
 */
package com.gartetor.scholarship.ui;

import com.chaoxing.core.DefaultActivity;

public class JournalDetailActivity extends DefaultActivity {
	public static final String D = "d";
	public static final String DX_NUMBER = "dxNumber";
	public static final String KEY_FROM_WHERE = "fromWhere";
}
