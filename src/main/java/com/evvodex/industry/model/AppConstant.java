/*
 * Static, mutable settings shared by every caller: paging defaults, product filter values, and the
 * current account and company, which stay null until assigned.
 */
package com.evvodex.industry.model;

import java.util.List;

public class AppConstant {
	public static int rows = 20;
	public static int page = 0;
	public static List<MyJPush> JpushList;
	public static String proSeriesID = "All";
	public static String proName = "";
	public static String proSpecification = "";
	public static String proWidth = "";


	public static AppAccount currAppAccount;//用户
	public static CompanyInfo currCompanyInfo;//企业


}
