/*
 * Device status record with public fields and accessors. Two getters supply defaults:
 * getDeviceName turns null into "" and getXiaoLv turns it into "0". Each stores the default back
 * in its field, so after the call the field is no longer null. Other getters return null for unset
 * fields.
 */
package com.evvodex.industry.model;

public class DeviceDetail {

	public String getWorkShopID() {
		return WorkShopID;
	}

	public void setWorkShopID(String workShopID) {
		WorkShopID = workShopID;
	}

	public String WorkShopID;

	public String getDeviceID() {
		return DeviceID;
	}
	public String getDeviceName() {
		if(DeviceName == null) {
			DeviceName = "";
		}
		return DeviceName;
	}
	public void setDeviceName(String deviceName) {
		DeviceName = deviceName;
	}
	public void setDeviceID(String deviceID) {
		DeviceID = deviceID;
	}
	public String getLoomSpeed() {
		return LoomSpeed;
	}
	public void setLoomSpeed(String loomSpeed) {
		LoomSpeed = loomSpeed;
	}
	public String getStatus() {
		return Status;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public String getGroupID() {
		return GroupID;
	}
	public void setGroupID(String groupID) {
		GroupID = groupID;
	}
	/**
	 * A record whose XiaoLv was never set returns "0" here. Reading the field directly before this
	 * call gives null.
	 */
	public String getXiaoLv() {
		if(XiaoLv == null) {
			XiaoLv = "0";
		}
		return XiaoLv;
	}
	public void setXiaoLv(String xiaoLv) {
		XiaoLv = xiaoLv;
	}
	public String DeviceID;
	public String LoomSpeed;
	public String Status;
	public String GroupID;
	public String XiaoLv;
	public String DeviceName;
}
