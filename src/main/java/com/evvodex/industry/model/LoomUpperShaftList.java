/*
 * Holds a loom's ID, code, name, loomNum and totalMeter as strings.
 */
package com.evvodex.industry.model;

public class LoomUpperShaftList {

    public String loomID;
    public String loomCode;
    public String loomName;
    public String loomNum;
    public String totalMeter;

}
