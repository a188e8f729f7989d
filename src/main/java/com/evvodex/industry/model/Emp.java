/*
 * Employee record of three public string fields with no accessors.
 */
package com.evvodex.industry.model;

public class Emp {
    /**
     * ID : 3
     * EmpCard : 123456
     */

    public String ID;
    public String EmpCard;
    public String EmpName;
}
