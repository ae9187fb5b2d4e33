/*
 * Checks and writes school rows in the schools table through the shared SchoolDbHelper.
 * getInstance builds a new DAO each time, but every DAO shares the one helper and its database.
 */
package com.gartetor.school.dao;

import android.content.ContentValues;
import android.content.Context;

import com.gartetor.school.document.SchoolInfo;

public class SqliteSchoolsDao {
	private static final String TABLE = "schools";
	private final SchoolDbHelper helper;

	private SqliteSchoolsDao(SchoolDbHelper helper) {
		this.helper = helper;
	}

	public static SqliteSchoolsDao getInstance(Context context) {
		return new SqliteSchoolsDao(SchoolDbHelper.getInstance(context));
	}

	public boolean exist(int id) {
		return helper.exist(TABLE, id);
	}

	/**
	 * Every column gets a value, including the int area, city and sort fields, so a REPLACE on an
	 * existing id rewrites the whole row instead of merging it with the old one.
	 */
	public void insertOrUpdate(SchoolInfo info) {
		ContentValues values = new ContentValues();
		values.put("id", info.id);
		values.put("name", info.name);
		values.put("logo", info.logo);
		values.put("opac_url", info.opacUrl);
		values.put("domain", info.domain);
		values.put("area_id", info.areaId);
		values.put("city_id", info.cityId);
		values.put("phone", info.phone);
		values.put("email", info.email);
		values.put("address", info.address);
		values.put("description", info.description);
		values.put("sort_index", info.sortIndex);
		helper.insertOrUpdate(TABLE, values);
	}
}
