/*
 * Holds one loom list row as strings for loom name, ID, loompro, percentage and xiaolv, with
 * public fields and plain getters and setters that add no checks or defaults.
 */
package com.evvodex.industry.model;

public class LoomListDate {


    public String loomname;

    public String loomid;

    public String loompro;
    /**
     * Stored exactly as set; no formatting or range check is applied, so it can hold any text.
     */
    public String percentage;

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String xiaolv;

    public String getLoomid() {
        return loomid;
    }

    public void setLoomid(String loomid) {
        this.loomid = loomid;
    }

    public String getLoomname() {
        return loomname;
    }

    public void setLoomname(String loomname) {
        this.loomname = loomname;
    }

    public String getLoompro() {
        return loompro;
    }

    public void setLoompro(String loompro) {
        this.loompro = loompro;
    }

    public String getXiaolv() {
        return xiaolv;
    }

    public void setXiaolv(String xiaolv) {
        this.xiaolv = xiaolv;
    }
}
