/*
 * Login screen that closes with a left/right transition and reports RESULT_CANCELED, whether the
 * user presses the system back key or the on-screen back button.
 */
package com.belvoro.dongcai.ui;

import com.gartetor.ui.LoginActivity;
import com.belvoro.dongcai.R;

public class DongCaiLoginActivity extends LoginActivity{

	@Override
	public void onBackPressed(){
		super.onBackPressed();
		overridePendingTransition(R.anim.scale_in_left, R.anim.slide_out_right);
		setResult(RESULT_CANCELED);
	}

	@Override
	public void onBackBtnPressed() {
		finish();
		overridePendingTransition(R.anim.scale_in_left, R.anim.slide_out_right);
		setResult(RESULT_CANCELED);
	}

}
