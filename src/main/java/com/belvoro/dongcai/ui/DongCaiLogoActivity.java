/*
 * Splash screen that makes sure this app's own school and area records exist in the local SQLite
 * store. The overridden updateSchools hook reads the school and area ids from string resources. If
 * either record is absent, insertSchoolInfo builds a SchoolInfo and an AreaInfo from those
 * resources and the fixed address fields below, then writes both.
 */
package com.belvoro.dongcai.ui;

import android.os.Bundle;

import com.gartetor.school.dao.SqliteAreaDao;
import com.gartetor.school.dao.SqliteSchoolsDao;
import com.gartetor.school.document.AreaInfo;
import com.gartetor.school.document.SchoolInfo;
import com.gartetor.ui.Logo;
import com.belvoro.dongcai.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class DongCaiLogoActivity extends Logo{
	
	private String LOGO = "";
	private String OPACURL = "http://203.0.113.29:8080/sms/opac/search/showiphoneSearch.action?";
	private String URL = "203.0.113.154:8080";
	private String DOMAIN = "m.library.example";
	private String BOOK_DOMAIN = "book.m.library.example";
	private String ENG_DOMAIN = "eng.m.library.example";
	private String JOUR_DOMAIN = "jour.m.library.example";
	private String NP_DOMAIN = "newspaper.m.library.example";
	private String QW_DOMAIN = "qw.m.library.example";
	private String WAP_DOMAIN = "mc.m.library.example";
	
	
	private SqliteSchoolsDao schoolsDao;
	private SqliteAreaDao areaDao;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void updateSchools() {
		schoolsDao = SqliteSchoolsDao.getInstance(getApplicationContext());
		areaDao = SqliteAreaDao.getInstance(getApplicationContext());
		// Both records are rewritten when either one is missing, because insertSchoolInfo always
		// writes the pair together. The ids come from string resources, so a non-numeric value
		// throws NumberFormatException here.
		if (!schoolsDao.exist(Integer.parseInt(getResources().getString(
				R.string.school_id)))
				|| !areaDao.exist(Integer.parseInt(getResources().getString(
						R.string.area_id)))) {
			insertSchoolInfo();
		}
	}

	private void insertSchoolInfo() {
		String domainString = null;
		try {
			// Only the host:port value is URL-encoded for the school's domain field. If the
			// charset were rejected, domainString would stay null and null would be stored.
			domainString = URLEncoder.encode(URL, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		SchoolInfo info = new SchoolInfo(Integer.parseInt(getResources()
				.getString(R.string.school_id)), getResources().getString(
				R.string.schoole_name), "http://"+DOMAIN+LOGO, OPACURL,
				domainString, Integer.parseInt(getResources().getString(
						R.string.area_id)), Integer.parseInt(getResources()
						.getString(R.string.city_id)), "", "", "", "", 0);
		schoolsDao.insertOrUpdate(info);

		// The area record takes area_id from the same resource, so it matches the area id stored
		// in the school record above.
		AreaInfo areaInfo = new AreaInfo(Integer.parseInt(getResources()
				.getString(R.string.area_id)), LOGO, getResources().getString(
				R.string.app_title), DOMAIN, BOOK_DOMAIN, ENG_DOMAIN,
				JOUR_DOMAIN, NP_DOMAIN, QW_DOMAIN, WAP_DOMAIN);
		areaDao.insertOrUpdate(areaInfo);

	}
	
}
