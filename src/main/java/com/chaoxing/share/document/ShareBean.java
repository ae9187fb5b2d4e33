/*
 * Carries one share: its text and the platform it goes to. ShareUtil sends platform 1 to one
 * package and every other value, 0 included, to the other.
 */
package com.chaoxing.share.document;

public class ShareBean {
	/** 1 Sina Weibo, 2 Tencent Weibo */
	private int platform;
	private String content;

	public int getPlatform() {
		return platform;
	}

	public void setPlatform(int platform) {
		this.platform = platform;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
