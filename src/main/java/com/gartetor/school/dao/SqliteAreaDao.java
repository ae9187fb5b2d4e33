/*
 * Checks and writes area rows in the areas table through the shared SchoolDbHelper. Each
 * getInstance makes a new, light DAO around that one helper, so DAOs hold no state of their own.
 */
package com.gartetor.school.dao;

import android.content.ContentValues;
import android.content.Context;

import com.gartetor.school.document.AreaInfo;

public class SqliteAreaDao {
	private static final String TABLE = "areas";
	private final SchoolDbHelper helper;

	private SqliteAreaDao(SchoolDbHelper helper) {
		this.helper = helper;
	}

	public static SqliteAreaDao getInstance(Context context) {
		return new SqliteAreaDao(SchoolDbHelper.getInstance(context));
	}

	public boolean exist(int id) {
		return helper.exist(TABLE, id);
	}

	/**
	 * Maps every AreaInfo field to its column, so a replace keeps nothing from the old row. For
	 * example, saving id 5 with name "old" and then id 5 with another name leaves only the second
	 * name.
	 */
	public void insertOrUpdate(AreaInfo info) {
		ContentValues values = new ContentValues();
		values.put("id", info.id);
		values.put("logo", info.logo);
		values.put("name", info.name);
		values.put("domain", info.domain);
		values.put("book_domain", info.bookDomain);
		values.put("eng_domain", info.engDomain);
		values.put("jour_domain", info.jourDomain);
		values.put("np_domain", info.npDomain);
		values.put("qw_domain", info.qwDomain);
		values.put("wap_domain", info.wapDomain);
		helper.insertOrUpdate(TABLE, values);
	}
}
