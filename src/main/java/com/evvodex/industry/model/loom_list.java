/*
 * Holds one loom's name and ID with its list of StopList1 rows; StopListHAP and StopNum both keep
 * lists of these.
 */
package com.evvodex.industry.model;

import java.util.List;

public class loom_list {
    public String LoomName;
    public String LoomID;
    /**
     * Package-private, so outside this package it is reached only through getStopList and
     * setStopList.
     */
    List<StopList1> StopList;

    public String getLoomName() {
        return LoomName;
    }

    public void setLoomName(String loomName) {
        LoomName = loomName;
    }

    public String getLoomID() {
        return LoomID;
    }

    public void setLoomID(String loomID) {
        LoomID = loomID;
    }

    public List<StopList1> getStopList() {
        return StopList;
    }

    public void setStopList(List<StopList1> stopList) {
        StopList = stopList;
    }
}
