/*
 * Holds a clock record with a time, employee name and loom ID, all kept as strings.
 */
package com.evvodex.industry.model;

//详细的考勤记录
public class LoomClockRecordListandinfo {
    public  String time;
    public  String empName;//员工名字
    public  String loomID;//织机号
}
