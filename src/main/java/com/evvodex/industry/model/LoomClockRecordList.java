/*
 * Holds one clock record as six public strings for time, employee and loom.
 */
package com.evvodex.industry.model;

public class LoomClockRecordList {
    public  String time;
    public  String empName;
    public  String loomID;
    public  String loomName;
    public  String loomGroupID;
    public  String loomCode;
}
