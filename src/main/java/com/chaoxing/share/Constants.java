/*
 * Holds the shared WeChat app id, which WXEntryActivity2 reads when it registers, and one
 * broadcast action name.
 */
package com.chaoxing.share;

public class Constants {
	public static String APP_ID_WEIXIN;

	public static class WxAction {
		public static final String WxGoRssAction = "com.chaoxing.share.WxGoRssAction";
	}
}
