/*
 * Holds one row of four public strings. proname, prostandard and pronum have a getter and setter;
 * proTime has none and is reached only through the field.
 */
package com.evvodex.industry.model;

public class ProList {
    public String proTime;//"所有","翻纱","修边","修纬","打剪","卷布","待入库","已入库"
    public String proname;
    public String prostandard;
    public String pronum;

    public String getProname() {
        return proname;
    }

    public void setProname(String proname) {
        this.proname = proname;
    }

    public String getProstandard() {
        return prostandard;
    }

    public void setProstandard(String prostandard) {
        this.prostandard = prostandard;
    }

    public String getPronum() {
        return pronum;
    }

    public void setPronum(String pronum) {
        this.pronum = pronum;
    }
}
