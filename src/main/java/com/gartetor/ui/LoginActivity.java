/*
 * Login screen that loads the login layout and closes when its back button is tapped. The close
 * goes through onBackBtnPressed, the one place a subclass can override to change it.
 */
package com.gartetor.ui;

import android.os.Bundle;
import android.view.View;

import com.belvoro.R;
import com.chaoxing.core.DefaultActivity;

public class LoginActivity extends DefaultActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackBtnPressed();
			}
		});
	}

	public void onBackBtnPressed() {
		finish();
	}
}
