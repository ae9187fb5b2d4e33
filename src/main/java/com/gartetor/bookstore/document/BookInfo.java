package com.gartetor.bookstore.document;

import org.json.JSONObject;

import java.io.Serializable;

public class BookInfo implements Serializable {
	public String title;

	/** The book in an OPDS share's JSON, or null when the text is missing or not JSON */
	public static BookInfo getObjectByJson(String json) {
		try {
			// Malformed text throws here, and the method returns null.
			JSONObject object = new JSONObject(json);
			BookInfo bookInfo = new BookInfo();
			// A missing title gives the empty string rather than null.
			bookInfo.title = object.optString("title");
			return bookInfo;
		} catch (Exception e) {
			return null;
		}
	}
}
