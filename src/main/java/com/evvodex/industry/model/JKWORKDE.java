/*
 * Mirrors Equipment field for field and accessor for accessor. It has the same eleven string
 * fields and the same getters and setters, with no defaults or conversions. The two types share no
 * supertype, so one cannot be passed where the other is expected. Copying between them means
 * calling each setter with the matching getter.
 */
package com.evvodex.industry.model;

public class JKWORKDE {
    /**
     * 车间id
     *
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
     *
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
     * Position values are text. Sorting rows by them without parsing puts "10" before "9".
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

    /**
     * NetNumber and ServerNum are kept as text, so leading zeros survive. Parsing to int would
     * turn "007" into 7.
     */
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
     * Public fields declared after their accessors, which Java allows. Direct writes skip the
     * setters with the same effect, since the setters only assign.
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
