/*
 * Summary counts and totals held as public strings, read directly since the class has no
 * accessors.
 */
package com.evvodex.industry.model;

public class HomeDate {
	public String order_count;

	/**
	 * 停机台数
	 */
	public  String stop_count;

	/**
	 * 产品总数
	 */
    public  String product_count;

	public String total_amount;

	/**
	 * 台数
	 */
	public  String loomnum;

	/**
	 * 效率
	 */
	public String xiaolv;
	


}
