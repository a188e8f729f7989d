/*
 * Holds one device status row; its five string fields match the keys of the sample record after
 * the class.
 */
package com.evvodex.industry.model;

public class LoomStatus {
    public String deviceID;
    public String deviceName;
    public String groupID;
    public String status;
    public String statusName;
}
//  {"deviceID":"452","deviceName":" 903-1","groupID":"8","status":"4","statusName":"[单断]"},
