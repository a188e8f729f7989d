/*
 * Per-loom stop record: id, name, stop time, stop count, and the sumpercentage and timepercentage
 * strings. Accessors pass values through, and unset fields read as null.
 */
package com.evvodex.industry.model;

public class EquipmentDate {

	public String getLoomid() {
		return loomid;
	}

	public void setLoomid(String loomid) {
		this.loomid = loomid;
	}

	public String getLoomname() {
		return loomname;
	}

	public void setLoomname(String loomname) {
		this.loomname = loomname;
	}

	public String getStoptime() {
		return stoptime;
	}

	public void setStoptime(String stoptime) {
		this.stoptime = stoptime;
	}

	public String getStopsum() {
		return stopsum;
	}

	public void setStopsum(String stopsum) {
		this.stopsum = stopsum;
	}
	
	public String getSumpercentage() {
		return sumpercentage;
	}

	public void setSumpercentage(String sumpercentage) {
		this.sumpercentage = sumpercentage;
	}
	
	public String getTimepercentage() {
		return timepercentage;
	}

	public void setTimepercentage(String timepercentage) {
		this.timepercentage = timepercentage;
	}


	/**
	 * Both percentages are independent fields. Nothing here derives them from stoptime or stopsum,
	 * so they are set separately from those values.
	 */
	public  String timepercentage;
	

	public  String sumpercentage;

	public String  loomid;

    public String loomname;

    public String stoptime;

    public String stopsum;
	
}
