/*
 * Checks the start screen against the schools.db file: it must write the school row and the area
 * row named by the app's resources, open MainActivity and finish. The second test covers a partly
 * filled database, where only the area row exists beforehand, and both rows must end up with the
 * resource names.
 */
package com.belvoro.dongcai.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belvoro.dongcai.R;
import com.chaoxing.document.Global;
import com.chaoxing.util.ConstantModule;
import com.gartetor.ApplicationConfig;
import com.gartetor.school.dao.SqliteAreaDao;
import com.gartetor.school.document.AreaInfo;
import com.gartetor.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DongCaiLogoActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void startWritesSchoolAndAreaThenOpensMainScreen() {
		// These values are set during start-up before any screen opens; checking them first means
		// a wrong configuration fails here rather than in the database checks.
		assertEquals("com.belvoro.dongcai.login", ApplicationConfig.LoginAction);
		assertEquals("content://com.belvoro.dongcai.dao/books", ConstantModule.BooksProviderModel_ALL_BOOKS_URI.toString());
		assertEquals("6.2.5", Global.localVerName);

		// setup runs onCreate, where the rows are written and MainActivity is started.
		Activity logo = Robolectric.buildActivity(DongCaiLogoActivity.class).setup().get();

		// Both the row id and the expected name come from string resources, so the test follows
		// whatever the resources hold.
		assertEquals(app.getString(R.string.schoole_name), query("schools", R.string.school_id));
		assertEquals(app.getString(R.string.app_title), query("areas", R.string.area_id));
		assertEquals(MainActivity.class.getName(), shadowOf(logo).getNextStartedActivity().getComponent().getClassName());
		assertTrue(logo.isFinishing());
	}

	@Test
	public void aMissingSchoolWritesBothRowsAgain() {
		// Stores an area with the resource id and the name "old" but no school row, so the rewrite
		// must replace "old" with app_title.
		SqliteAreaDao.getInstance(app).insertOrUpdate(new AreaInfo(Integer.parseInt(app.getString(R.string.area_id)), "", "old", "", "", "", "", "", "", ""));

		Robolectric.buildActivity(DongCaiLogoActivity.class).setup();

		assertEquals(app.getString(R.string.schoole_name), query("schools", R.string.school_id));
		assertEquals(app.getString(R.string.app_title), query("areas", R.string.area_id));
	}

	/** The name in the table's row whose id is the given resource */
	private String query(String table, int idRes) {
		// Opens the file the helper created, read-write and separately from the helper, and the
		// finally block closes it.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("schools.db").getPath(), null, 0);
		try (Cursor cursor = db.rawQuery("SELECT name FROM " + table + " WHERE id = ?", new String[] { app.getString(idRes) })) {
			// Returns null when no row has that id, so a missing row fails assertEquals with null
			// as the actual value.
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			db.close();
		}
	}
}
