/*
 * Owns the schools.db file behind SqliteSchoolsDao and SqliteAreaDao. There is one shared helper
 * per application context, the tables are made on first open, and it offers two generic calls, an
 * id lookup and a replace-by-id write, that each DAO makes with its own table name.
 */
package com.gartetor.school.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The schools and areas tables, in one database for the application */
class SchoolDbHelper extends SQLiteOpenHelper {
	private static SchoolDbHelper instance;
	private final Context context;

	private SchoolDbHelper(Context context) {
		// The file name here is the one the start-up test opens directly, so renaming it moves
		// where the rows are stored.
		super(context, "schools.db", null, 1);
		this.context = context;
	}

	static synchronized SchoolDbHelper getInstance(Context context) {
		Context app = context.getApplicationContext();
		// A different application context gets a new helper, so the helper never keeps an older
		// context. synchronized stops two threads from each building their own.
		if (instance == null || instance.context != app) {
			instance = new SchoolDbHelper(app);
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE schools (id INTEGER PRIMARY KEY, name TEXT, logo TEXT, opac_url TEXT,"
				+ " domain TEXT, area_id INTEGER, city_id INTEGER, phone TEXT, email TEXT, address TEXT,"
				+ " description TEXT, sort_index INTEGER)");
		db.execSQL("CREATE TABLE areas (id INTEGER PRIMARY KEY, logo TEXT, name TEXT, domain TEXT,"
				+ " book_domain TEXT, eng_domain TEXT, jour_domain TEXT, np_domain TEXT, qw_domain TEXT,"
				+ " wap_domain TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Returns true when a row with this id exists. The table name goes into the SQL as written, so
	 * callers pass only their own table constant, while the id is bound as a parameter.
	 */
	boolean exist(String table, int id) {
		Cursor cursor = getReadableDatabase().rawQuery("SELECT 1 FROM " + table + " WHERE id = ?",
				new String[] { String.valueOf(id) });
		// finally closes the cursor both on return and on an exception from moveToFirst.
		try {
			return cursor.moveToFirst();
		} finally {
			cursor.close();
		}
	}

	void insertOrUpdate(String table, ContentValues values) {
		// CONFLICT_REPLACE deletes any row with the same id and inserts the new one, so a column
		// missing from values comes back null instead of keeping its old value.
		getWritableDatabase().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}
}
