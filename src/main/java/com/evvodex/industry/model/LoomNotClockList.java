/*
 * Holds a loom's ID, code, name, group ID and status fields as strings. The first four match the
 * keys of the sample record after the class.
 */
package com.evvodex.industry.model;

public class LoomNotClockList {

    public String loomID;
    public String loomCode;
    public String loomName;
    public String loomGroupID;
    public String status;
    public String statusName;
}
//        {"loomID":"909","loomCode":"911","loomName":"托2010\n909","loomGroupID":"4"}
