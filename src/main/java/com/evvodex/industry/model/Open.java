/*
 * Holds six public string fields; even ischeck and isOpen are text, not booleans.
 */
package com.evvodex.industry.model;

public class Open {

    public String openStatus;
    public String apiurl;
    public String apicom;
    public String ischeck;
    public String isOpen;
    public String companycode;
}
