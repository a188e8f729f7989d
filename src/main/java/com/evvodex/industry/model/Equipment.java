/*
 * Device description whose fields and accessors are all strings that pass values through: group,
 * id, code, name, type, level, grid row and column, network and server numbers, and length unit.
 * No accessor supplies a default, so unset fields read as null.
 */
package com.evvodex.industry.model;

public class Equipment {

	/**
	 * 车间id
	 * @return
	 */
	public String getGroupID() {
		return GroupID;
	}
	public void setGroupID(String groupID) {
		GroupID = groupID;
	}
	/**
	 * 设备id
	 * @return
	 */
	public String getDeviceID() {
		return DeviceID;
	}
	public void setDeviceID(String deviceID) {
		DeviceID = deviceID;
	}
	public String getDeviceCode() {
		return DeviceCode;
	}
	public void setDeviceCode(String deviceCode) {
		DeviceCode = deviceCode;
	}
	public String getDeviceName() {
		return DeviceName;
	}
	public void setDeviceName(String deviceName) {
		DeviceName = deviceName;
	}
	public String getDeviceType() {
		return DeviceType;
	}
	public void setDeviceType(String deviceType) {
		DeviceType = deviceType;
	}
	public String getDeviceLevel() {
		return DeviceLevel;
	}
	public void setDeviceLevel(String deviceLevel) {
		DeviceLevel = deviceLevel;
	}
	/**
	 * Row and column are strings, so ordering devices by position needs numeric parsing. Compared
	 * as text, "10" sorts before "9".
	 */
	public String getPositionRow() {
		return PositionRow;
	}
	public void setPositionRow(String positionRow) {
		PositionRow = positionRow;
	}
	public String getPositionColumn() {
		return PositionColumn;
	}
	public void setPositionColumn(String positionColumn) {
		PositionColumn = positionColumn;
	}
	public String getNetNumber() {
		return NetNumber;
	}
	public void setNetNumber(String netNumber) {
		NetNumber = netNumber;
	}
	public String getServerNum() {
		return ServerNum;
	}
	public void setServerNum(String serverNum) {
		ServerNum = serverNum;
	}
	public String getLengthUnit() {
		return LengthUnit;
	}
	public void setLengthUnit(String lengthUnit) {
		LengthUnit = lengthUnit;
	}
	/**
	 * The fields are public, so assigning them directly bypasses the setters. Because the setters
	 * only assign, both paths leave the same result.
	 */
	public String GroupID;
	public String DeviceID;
	public String DeviceCode;
	public String DeviceName;
	public String DeviceType;
	public String DeviceLevel;
	public String PositionRow;
	public String PositionColumn;
	public String NetNumber;
	public String ServerNum;
	public String LengthUnit;

}
