/*
 * Plain holder for one areas row, filled through the constructor. SqliteAreaDao copies each field
 * into the column of matching name, for example bookDomain into book_domain.
 */
package com.gartetor.school.document;

public class AreaInfo {
	public int id;
	public String logo;
	public String name;
	public String domain;
	public String bookDomain;
	public String engDomain;
	public String jourDomain;
	public String npDomain;
	public String qwDomain;
	public String wapDomain;

	/**
	 * Argument order follows the areas table's column order. Swapping two String arguments would
	 * still compile and would store them in the wrong columns.
	 */
	public AreaInfo(int id, String logo, String name, String domain, String bookDomain,
			String engDomain, String jourDomain, String npDomain, String qwDomain, String wapDomain) {
		this.id = id;
		this.logo = logo;
		this.name = name;
		this.domain = domain;
		this.bookDomain = bookDomain;
		this.engDomain = engDomain;
		this.jourDomain = jourDomain;
		this.npDomain = npDomain;
		this.qwDomain = qwDomain;
		this.wapDomain = wapDomain;
	}
}
