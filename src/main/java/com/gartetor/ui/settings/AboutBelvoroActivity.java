/*
 * Shows the About screen: title, version label, three phone rows, an email row and optional share,
 * address and update-check entries, switched by ApplicationConfig flags. A check-update tap starts
 * a background thread. The thread clears Global.verName and Global.updateInfo, calls
 * JsonParser.getUpdateVersion, then posts FINISH to updateVersionHandler. The handler, running on
 * the main thread, clears isStarted and calls updateVersion, which compares the remote version
 * name with the installed one and shows a toast or an update dialog. isStarted blocks overlapping
 * checks, and isPaused drops the result while the screen is paused.
 */
package com.gartetor.ui.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chaoxing.core.DefaultActivity;
import com.chaoxing.core.util.StringUtil;
import com.chaoxing.document.Global;
import com.chaoxing.share.document.ShareBean;
import com.chaoxing.share.util.ShareUtil;
import com.chaoxing.util.ConstantModule;
import com.gartetor.ApplicationConfig;
import com.gartetor.WebInterfaces;
import com.gartetor.dao.RssSharedData;
import com.gartetor.util.AnimationHelper;
import com.gartetor.util.JsonParser;
import com.gartetor.util.L;
import com.gartetor.util.MyGestureListener;
import com.gartetor.util.StatWrapper;
import com.gartetor.util.ToastManager;
import com.belvoro.R;

public class AboutBelvoroActivity extends DefaultActivity implements
		View.OnClickListener {

	/**
	 * Tag for the version log line in updateVersion.
	 */
	private static final String TAG = AboutBelvoroActivity.class
			.getSimpleName();
	private Context context;
	/**
	 * True from the check-update tap until FINISH is handled. Both writes happen on the main
	 * thread.
	 */
	private boolean isStarted = false;
	private static final int UPDATE_VERSION_START = 0;
	private static final int UPDATE_VERSION_FINISH = 1;
	private GestureDetector gestureDetector;
	/**
	 * Set by onPause and cleared by onResume. While it is true, updateVersion shows nothing, and a
	 * result that arrives in that window is not shown later.
	 */
	private boolean isPaused;
	private TextView tvVersion;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.setting_about);
		injectView();
		setGestureDetector();
	}

	private void injectView() {
		((TextView) findViewById(R.id.tvTitle)).setText("关于");
		findViewById(R.id.btnDone).setVisibility(View.GONE);
		// When the flag is false, the button keeps whatever visibility the layout gives it and
		// gets no listener.
		if (ApplicationConfig.isUpdateVersion) {
			Button btnCheckVersion = findViewById(R.id.btnCheckUpdate);
			btnCheckVersion.setVisibility(View.VISIBLE);
			btnCheckVersion.setOnClickListener(this);
		}
		Button btnBack = findViewById(R.id.btnBack);
		btnBack.setVisibility(View.VISIBLE);
		btnBack.setOnClickListener(this);
		tvVersion = findViewById(R.id.tvVersion);
		// The label uses Global.localVerName, not getLocalVersion, so it can differ from the value
		// the update check compares.
		tvVersion.setText(getString(R.string.showversion, Global.localVerName));

		TextView tv_1 = findViewById(R.id.tv_1);
		TextView tv_2 = findViewById(R.id.tv_2);
		TextView tv_3 = findViewById(R.id.tv_3);
		tv_1.setOnClickListener(this);
		tv_2.setOnClickListener(this);
		tv_3.setOnClickListener(this);
		View contactUsEmail = findViewById(R.id.contactUsEmail);
		contactUsEmail.setOnClickListener(this);
		if (!ApplicationConfig.isVisibleContactUsEmail) {
			contactUsEmail.setVisibility(View.GONE);
		}
		if (ApplicationConfig.isVisibleContactUsWeibo) {
			findViewById(R.id.ivSina).setOnClickListener(this);
			findViewById(R.id.ivTencent).setOnClickListener(this);
		} else {
			findViewById(R.id.contactUsShare).setVisibility(View.GONE);
		}
		if (ApplicationConfig.isVisibleContactUsAddress) {
			findViewById(R.id.contactUsAddress).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.contactUsAddress).setVisibility(View.GONE);
		}
	}

	// 显示版本更新内容
	private void updateVersion() {
		if (!this.isPaused) {
			String localVersion = getLocalVersion();
			// An empty remote version means the fetch set nothing. updateInfo then decides the
			// toast: its own text if present, otherwise the no-network message.
			if (StringUtil.isEmpty(Global.verName)) {
				// 服务器最新的版本信息为空，检查是否有网络连接
				if (StringUtil.isEmpty(Global.updateInfo)) {
					ToastManager.showTextToast(context, R.string.no_network);
				} else {
					ToastManager.showTextToast(context, Global.updateInfo);
				}
			} else {
				// The ignored version name is only logged here; the comparison below does not read
				// it.
				L.i(TAG, "version local:" + localVersion + ", remote:"
						+ Global.verName + ", ignore:"
						+ RssSharedData.getIgnoreVersionName(context));
				// An exact string match short-circuits. Otherwise the parts are compared as
				// numbers, so "6.10" counts as newer than "6.9" even though it sorts lower as
				// text.
				if (Global.verName.equals(localVersion)) {
					ToastManager.showTextToast(context,
							R.string.no_need_to_update);
				} else if (isRemoteVerLargerThanLocal(localVersion)) {
					showUpdateVersionDialog();
				} else {
					ToastManager
							.showTextToast(context, R.string.no_need_to_update);
				}
			}
		}
	}

	private void showUpdateVersionDialog() {
		// The message is tip1 plus the remote version, a blank line, then tip2 and the server's
		// update text.
		String updateInfo = getString(R.string.update_tip1) + Global.verName
				+ "\n\n" + getString(R.string.update_tip2) + "\n"
				+ Global.updateInfo;
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(getString(R.string.update_title))
				.setMessage(updateInfo)
				.setPositiveButton(getString(R.string.update_ok),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								Intent updateIntent = new Intent();
								updateIntent.setAction(Intent.ACTION_VIEW);
								// Opens the download URL with ACTION_VIEW in whatever app handles
								// it.
								Uri uri = Uri.parse(Global.downloadUrl);
								updateIntent.setData(uri);
								startActivity(updateIntent);
							}
						})
				.setNegativeButton(getString(R.string.update_cancel),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						})
				.setNeutralButton(getString(R.string.update_ignore),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// Stores the remote version name as ignored and closes the dialog.
								RssSharedData.saveIgnoreVersionName(context,
										Global.verName);
								dialog.dismiss();
							}
						});
		alert.create().show();
	}

	private boolean isRemoteVerLargerThanLocal(String localVersion) {
		// 根据版本int类型比较,如果1000大于999
		boolean update = false;
		int index = -1;
		String[] localNums = localVersion.split("\\.");
		String[] remoteServiceNums = Global.verName.split("\\.");
		int length = Math.min(remoteServiceNums.length, localNums.length);
		for (int i = 0; i < length; i++) {
			if (Integer.parseInt(remoteServiceNums[i]) > Integer
					.parseInt(localNums[i])) {
				update = true;
				index = i;
				break;
			} else if (Integer.parseInt(remoteServiceNums[i]) < Integer
					.parseInt(localNums[i])) {// 同一位数，新版本低于当前版本，不需要升级
				update = false;
				index = i;
				break;
			}
		}
		if (index == -1) {
			if (remoteServiceNums.length > localNums.length) {
				update = true;
			} else {
				update = false;
			}
		}
		return update;
	}

	/**
	 * Returns the first space-separated token of the installed versionName, so "6.2.5 beta"
	 * becomes "6.2.5". Any exception, including a null versionName, yields "".
	 */
	private String getLocalVersion() {
		String localVersion = "";
		try {
			localVersion = getPackageManager().getPackageInfo(getPackageName(),
					0).versionName;
			localVersion = localVersion.split(" ")[0];
		} catch (Exception e) {
			e.printStackTrace();
		}
		return localVersion;
	}

	@Override
	protected void onPause() {
		super.onPause();
		isPaused = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		isPaused = false;
	}

	// 开始一个新线程检查版本
	private void startCheckVersionThread() {
		// isStarted is set here on the main thread, so a second quick tap sees the check busy.
		if (!isStarted) {
			isStarted = true;
			Thread thread = new Thread() {
				@Override
				public void run() {
					// START is posted before the globals are cleared; the caller has already
					// marked the check busy.
					updateVersionHandler.obtainMessage(UPDATE_VERSION_START)
							.sendToTarget();
					// Clearing these first means that if the fetch sets nothing, updateVersion
					// sees empty values instead of a previous check's result.
					Global.updateInfo = "";
					Global.verName = "";
					JsonParser
							.getUpdateVersion(String.format(
									WebInterfaces.UPDATE_VERSION_URL,
									ConstantModule.packageName));
					// Posted only after getUpdateVersion returns. Handling FINISH is the only
					// place isStarted goes back to false.
					updateVersionHandler.obtainMessage(UPDATE_VERSION_FINISH)
							.sendToTarget();
				}
			};
			thread.start();
		} else {
			ToastManager.showTextToast(context, R.string.checking_version);
		}
	}

	/**
	 * Created during field initialization with no Looper argument, so it binds to the thread that
	 * builds the activity. handleMessage therefore runs on the main thread, where toasts and
	 * dialogs can be shown.
	 */
	private Handler updateVersionHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case UPDATE_VERSION_START:
				// The flag is already true from the tap; this sets it again.
				isStarted = true;
				break;
			case UPDATE_VERSION_FINISH:
				isStarted = false;
				updateVersion();
				break;
			default:
				break;
			}
		}
	};

	private void setGestureDetector() {
		gestureDetector = new GestureDetector(this, new MyGestureListener(this) {
			@Override
			public void onFling2RightDetected() {
				AnimationHelper.finishWithAnimation(AboutBelvoroActivity.this);
			}
		});
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Guards events that come before setGestureDetector runs. Events always go on to super, so
		// taps still reach the views.
		if (gestureDetector != null) {
			gestureDetector.onTouchEvent(ev);
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onBackPressed() {
		finish();

		overridePendingTransition(R.anim.scale_in_left, R.anim.slide_out_right);

		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		// Each of the three phone rows reads contact_us_phone_call first. When that string is
		// non-empty, all three rows dial the same number; otherwise each falls back to its own
		// resource.
		int id = v.getId();
		if (id == R.id.tv_1) {
			try {
				String phoneCall = getString(R.string.contact_us_phone_call);
				if (StringUtil.isEmpty(phoneCall)) {
					phoneCall = getString(R.string.contact_us_phone);
				}
				// ACTION_CALL dials directly and needs the call-phone permission. Without it,
				// startActivity throws a SecurityException, which the catch turns into the
				// permission-denied toast.
				Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
						+ phoneCall));
				startActivity(intent);
				StatWrapper.onCallUs(this);
			} catch (Exception e) {
				e.printStackTrace();
				ToastManager.showTextToast(context,
						R.string.message_phone_permission_denied);
			}
		} else if (id == R.id.tv_2) {
			try {
				String phoneCall = getString(R.string.contact_us_phone_call);
				if (StringUtil.isEmpty(phoneCall)) {
					phoneCall = getString(R.string.contact_us_phone1);
				}
				Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
						+ phoneCall));
				startActivity(intent);
				StatWrapper.onCallUs(this);
			} catch (Exception e) {
				e.printStackTrace();
				ToastManager.showTextToast(context,
						R.string.message_phone_permission_denied);
			}
		} else if (id == R.id.tv_3) {
			try {
				String phoneCall = getString(R.string.contact_us_phone_call);
				if (StringUtil.isEmpty(phoneCall)) {
					phoneCall = getString(R.string.contact_us_phone2);
				}
				Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
						+ phoneCall));
				startActivity(intent);
				StatWrapper.onCallUs(this);
			} catch (Exception e) {
				e.printStackTrace();
				ToastManager.showTextToast(context,
						R.string.message_phone_permission_denied);
			}
		} else if (id == R.id.contactUsEmail) {
			// Builds a mailto: URI and sends it through a chooser titled with send_email, so the
			// user picks the mail app.
			Uri uri = Uri.parse("mailto:"
					+ getString(R.string.contact_us_email));
			Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
			emailIntent.setData(uri);
			startActivity(Intent.createChooser(emailIntent, getResources()
					.getString(R.string.send_email)));
			StatWrapper.onEmailUs(this);
		} else if (id == R.id.ivSina) {
			ShareBean shareBean = getShareBean();
			// Both share rows use the same bean from getShareBean and differ only in the platform
			// code passed to setPlatform.
			shareBean.setPlatform(1);
			ShareUtil.shareByShareBean(context, shareBean);
		} else if (id == R.id.ivTencent) {
			ShareBean shareBean = getShareBean();
			shareBean.setPlatform(2);
			ShareUtil.shareByShareBean(context, shareBean);
		} else if (id == R.id.btnCheckUpdate) {
			// The statistics call runs on every tap, even when the tap only shows the "checking"
			// toast.
			startCheckVersionThread();
			StatWrapper.onCheckUpdate(context);
		} else if (id == R.id.btnBack) {
			onBackPressed();
		}
	}

	public ShareBean getShareBean() {
		// The share text is the weibo detail string followed by one space.
		ShareBean shareBean = new ShareBean();
		shareBean.setContent(getString(R.string.contact_us_weibo_detail) + " ");
		return shareBean;
	}
}
