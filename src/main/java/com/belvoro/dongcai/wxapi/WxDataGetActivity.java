/*
 * Turns a link shared through WeChat into a screen of this app. On creation it reads the extInfo
 * extra as a URI and picks a target from its shareMediaType query value. It copies that target's
 * query parameters into an Intent and starts it. If no target is built, it shows a loading-failed
 * toast and finishes. onStart sends any later return to this screen on to MainActivity.
 */
package com.belvoro.dongcai.wxapi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.chaoxing.core.DefaultActivity;
import com.chaoxing.share.Constants;
import com.gartetor.bookstore.document.BookInfo;
import com.gartetor.bookstore.ui.OpdsBookDetailActivity;
import com.gartetor.scholarship.ui.BookDetailActivity;
import com.gartetor.scholarship.ui.JournalDetailActivity;
import com.gartetor.ui.MainActivity;
import com.gartetor.ui.WeiXinLoadingActivity;
import com.belvoro.dongcai.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class WxDataGetActivity extends DefaultActivity{
	/**
	 * Key used both to read the id query parameter and to store that value in the bundle for the
	 * RSS action.
	 */
	public static final String RSS_UUID = "id"; 
	 public static final String key_p = "&&_&&";  
	 
	 /**
	  * Cleared by the first onStart, so only later starts, such as returning from the launched
	  * screen, reach the MainActivity branch.
	  */
	 private boolean firstOpen = true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		getIntentData();
	}
	
	// When the user comes back to this screen, go to the main screen instead
	@Override
	protected void onStart(){
		super.onStart();
		if(!firstOpen){
			Intent intent = new Intent(WxDataGetActivity.this, MainActivity.class);
			startActivity(intent);
			finish();
		}else {
			firstOpen = false;
		}
	}
	private void getIntentData() {
		Intent fromIntent = getIntent();
		Bundle data = fromIntent.getExtras();
		// Without extras nothing is started and the activity stays open, so the next return to it
		// redirects through onStart.
		if(data != null) {
			String extInfo = data.getString("extInfo");  
			
			Bundle toBundle = new Bundle();
			Intent toIntent = null;
			Uri uri = Uri.parse(extInfo);
			// shareMediaType must be present and numeric, or parseInt throws. A value outside 0 to
			// 4 leaves toIntent null and ends in the failure toast.
			int type = Integer.parseInt(uri.getQueryParameter("shareMediaType"));
			if(type == 1 || type == 4){
				toIntent = new Intent(Constants.WxAction.WxGoRssAction);				
				toBundle.putString(WxDataGetActivity.RSS_UUID, uri.getQueryParameter(WxDataGetActivity.RSS_UUID));
				toIntent.putExtras(toBundle);
			} else if (type == 0){
				String d = uri.getQueryParameter("d");
				String dxNumber = uri.getQueryParameter("dxNumber");
				String language = uri.getQueryParameter("languageType");
				Bundle bundle = new Bundle();
	    		bundle.putCharSequence(BookDetailActivity.D, d);
	            bundle.putCharSequence(BookDetailActivity.DX_NUMBER, dxNumber);
	            // The flag is true only when languageType is exactly "0". A missing languageType
	            // makes equals throw.
	            bundle.putBoolean(BookDetailActivity.LANGUAGE, language.equals("0"));
	            bundle.putInt("_key_WeiXinLoading_type", 1);
	            toIntent = new Intent();
	            toIntent.putExtras(bundle);
	            toIntent.setClass(WxDataGetActivity.this, WeiXinLoadingActivity.class);
			} else if (type == 2) {
				String d = uri.getQueryParameter("d");
				String dxNumber = uri.getQueryParameter("dxNumber");
				String language = uri.getQueryParameter("languageType");
				Bundle bundle = new Bundle();
				bundle.putCharSequence(JournalDetailActivity.D, d);
				bundle.putCharSequence(JournalDetailActivity.DX_NUMBER, dxNumber);
				bundle.putBoolean("JournalDetailActivity_lanuage_chinese",language
						.equals("0"));
				bundle.putInt(JournalDetailActivity.KEY_FROM_WHERE, 3);
				toIntent = new Intent();
				toIntent.putExtras(bundle);
				toIntent.setClass(WxDataGetActivity.this,
						JournalDetailActivity.class);
			} else if (type == 3) {
				String strJson = null;
				try {
					strJson = URLDecoder.decode(uri.getQueryParameter("json"),
							"utf-8");
					// the json may arrive encoded twice
					if (strJson.startsWith("%")) {
						strJson = URLDecoder.decode(strJson, "utf-8");
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				// When getObjectByJson returns null, toIntent stays null and the failure branch
				// below runs.
				BookInfo bookInfo = BookInfo.getObjectByJson(strJson);
				if (bookInfo != null) {
					toIntent = new Intent(WxDataGetActivity.this,
							OpdsBookDetailActivity.class);
					toIntent.putExtra("type", 2);
					toIntent.putExtra("bookInfo", bookInfo);
				}
			}
			
			if(toIntent != null){
				this.startActivity(toIntent);
			} else {
				Toast.makeText(this,R.string.loading_failed,Toast.LENGTH_SHORT).show();
				finish();
			}
		}
	}
}
