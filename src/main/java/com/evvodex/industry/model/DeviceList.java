/*
 * Summary for a device group: group id, dates, update time, normal and abnormal counts as strings,
 * plus worknumlist and ablist. Only getSsxiaolvsum alters a value, writing "0.00" into a null
 * ssxiaolvsum before returning it. Every other accessor passes values through.
 */
package com.evvodex.industry.model;

import java.util.List;

public class DeviceList {
	public String groupid;

	public String getGroupid() {
		return groupid;
	}

	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}

	/**
	 * A group with no ssxiaolvsum returns "0.00", two decimals. DeviceDetail.getXiaoLv defaults to
	 * "0", so callers showing both get differently shaped text.
	 */
	public String getSsxiaolvsum() {
		if(ssxiaolvsum == null) {
			ssxiaolvsum = "0.00";
		}
		return ssxiaolvsum;
	}

	public void setSsxiaolvsum(String ssxiaolvsum) {
		this.ssxiaolvsum = ssxiaolvsum;
	}

	public String ssxiaolvsum;
	public String date;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getUptime() {
		return uptime;
	}

	public void setUptime(String uptime) {
		this.uptime = uptime;
	}

	public String uptime;

	public String getYesdate() {
		return yesdate;
	}

	public void setYesdate(String yesdate) {
		this.yesdate = yesdate;
	}

	public String yesdate;
    public String normalsum;
    public String abnormalsum;
    /**
     * The list getters return the stored references, so changing a returned list changes this
     * object's list.
     */
    public List<WorknumList> worknumlist;
    public List<ablist> ablist;
    public String getNormalsum() {
		return normalsum;
	}
	public void setNormalsum(String normalsum) {
		this.normalsum = normalsum;
	}
	public String getAbnormalsum() {
		return abnormalsum;
	}
	public void setAbnormalsum(String abnormalsum) {
		this.abnormalsum = abnormalsum;
	}
	public List<WorknumList> getWorknumlist() {
		return worknumlist;
	}
	public void setWorknumlist(List<WorknumList> worknumlist) {
		this.worknumlist = worknumlist;
	}
	public List<ablist> getAblist() {
		return ablist;
	}
	public void setAblist(List<ablist> ablist) {
		this.ablist = ablist;
	}



}
