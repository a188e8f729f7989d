/*
 * Row of public string fields for an employee's month: amounts, efficiency, machine name, shift,
 * totals, speed and stop data.
 */
package com.evvodex.industry.model;

public class EmpSalary {


    /**
     * total_amount : 0.00
     * gongzi : 0.00
     * effciency : 0
     * LoomName : 6号设备
     * Shift_Day : 早班
     * total : 25
     */
    public String total_amount;
    public String gongzi;
    public String effciency;
    public String LoomName;
    public String Shift_Day;
    public String total;
    public String emp_name;
    public String speed;
    public String YearMonth;
    public String stoptime;
    public String stopnum;
    /**
     * LoomName and loomname are separate fields that differ only in case.
     */
    public String loomname;
}
