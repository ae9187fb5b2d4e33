/*
 * Main screen with a login button and an About button, both served by one click handler. The About
 * button is removed from the layout when ApplicationConfig.isVisibleAbout is false.
 */
package com.gartetor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvoro.R;
import com.chaoxing.core.DefaultActivity;
import com.gartetor.ApplicationConfig;
import com.gartetor.ui.settings.AboutBelvoroActivity;

public class MainActivity extends DefaultActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		findViewById(R.id.btnLogin).setOnClickListener(this);
		View btnAbout = findViewById(R.id.btnAbout);
		btnAbout.setOnClickListener(this);
		// GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
		if (!ApplicationConfig.isVisibleAbout) {
			btnAbout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnLogin) {
			// Opens login by action string, so the screen that answers is whichever activity
			// declares ApplicationConfig.LoginAction.
			startActivity(new Intent(ApplicationConfig.LoginAction));
		} else {
			// Any view other than the login button lands here, so a new view that uses this
			// handler would also open About.
			startActivity(new Intent(this, AboutBelvoroActivity.class));
		}
	}
}
