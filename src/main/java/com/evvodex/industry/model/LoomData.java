/*
 * Carries one loom's figures as strings, plus a list of ProList rows, through public fields with
 * matching getters and setters. Because the fields are public, callers can read or write them
 * directly and so bypass the getter logic. Only getStoptime adds any logic: it replaces a missing
 * value.
 */
package com.evvodex.industry.model;

import java.util.List;

public class LoomData {
    public String loomname;
    public String stoptime;
    public String stopsum;
    public String loompro;
    public String xiaolv;
    public String monpro;
    public String empname;

    public String getEmpname() {
        return empname;
    }

    public void setEmpname(String empname) {
        this.empname = empname;
    }

    public String getMonpro() {
        return monpro;
    }

    public void setMonpro(String monpro) {
        this.monpro = monpro;
    }

    public String getXiaolv() {
        return xiaolv;
    }

    public void setXiaolv(String xiaolv) {
        this.xiaolv = xiaolv;
    }

    public String getLoompro() {
        return loompro;
    }

    public void setLoompro(String loompro) {
        this.loompro = loompro;
    }

    public String getStopsum() {
        return stopsum;
    }

    public void setStopsum(String stopsum) {
        this.stopsum = stopsum;
    }

    /**
     * This field is declared between the accessors, which Java allows, so the class's field order
     * tells nothing about how it is used.
     */
    public String loomid;

    public String getLoomid() {
        return loomid;
    }

    public void setLoomid(String loomid) {
        this.loomid = loomid;
    }

    /**
     * Turns null or an empty string into a single space and stores it back in the field. After the
     * first call, a direct read of stoptime also sees the space. For example, an unset stoptime
     * returns a single space, and "12:30" comes back unchanged.
     */
    public String getStoptime() {
        if(stoptime==null||stoptime.equals("")){
            stoptime =" ";
        }
        return stoptime;
    }

    public void setStoptime(String stoptime) {
        this.stoptime = stoptime;
    }

    public String getLoomname() {
        return loomname;
    }

    public void setLoomname(String loomname) {
        this.loomname = loomname;
    }

    /**
     * The setter stores the caller's list reference itself, with no copy and no null check.
     */
    public List<ProList> prolist;

    public List<ProList> getProlist() {
        return prolist;
    }

    public void setProlist(List<ProList> prolist) {
        this.prolist = prolist;
    }
}
