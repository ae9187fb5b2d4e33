/*
 * Plain holder for one schools row, filled through the constructor. SqliteSchoolsDao copies each
 * field into the column of matching name, for example opacUrl into opac_url and sortIndex into
 * sort_index.
 */
package com.gartetor.school.document;

public class SchoolInfo {
	public int id;
	public String name;
	public String logo;
	public String opacUrl;
	public String domain;
	public int areaId;
	public int cityId;
	public String phone;
	public String email;
	public String address;
	public String description;
	public int sortIndex;

	/**
	 * Argument order matches the schools table's column order. The String and int arguments
	 * alternate, so a swap between two of the same type compiles silently.
	 */
	public SchoolInfo(int id, String name, String logo, String opacUrl, String domain, int areaId,
			int cityId, String phone, String email, String address, String description, int sortIndex) {
		this.id = id;
		this.name = name;
		this.logo = logo;
		this.opacUrl = opacUrl;
		this.domain = domain;
		this.areaId = areaId;
		this.cityId = cityId;
		this.phone = phone;
		this.email = email;
		this.address = address;
		this.description = description;
		this.sortIndex = sortIndex;
	}
}
