package com.chaoxing.share.util;

import android.content.Context;
import android.content.Intent;

import com.chaoxing.share.document.ShareBean;

public class ShareUtil {

	/** Hands the text to the platform's own app; the chooser tells the user when it is not installed. */
	public static void shareByShareBean(Context context, ShareBean shareBean) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, shareBean.getContent());
		// Only 1 picks Sina Weibo; every other platform value, including 0 and unset, goes to
		// Tencent Weibo.
		intent.setPackage(shareBean.getPlatform() == 1 ? "com.sina.weibo" : "com.tencent.WBlog");
		context.startActivity(Intent.createChooser(intent, null));
	}
}
