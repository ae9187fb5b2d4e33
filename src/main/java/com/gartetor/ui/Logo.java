package com.gartetor.ui;

import android.content.Intent;
import android.os.Bundle;

import com.chaoxing.core.DefaultActivity;

/** The splash: brings the local school data up to date, then opens the main screen. */
public class Logo extends DefaultActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must complete before MainActivity is started; this base version does nothing.
		updateSchools();
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}

	protected void updateSchools() {
	}
}
