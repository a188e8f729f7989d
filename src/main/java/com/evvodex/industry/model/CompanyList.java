/*
 * Company entry with an id, a name and three string flags. Every field is public and has a getter
 * and setter that pass values through unchanged, so unset fields read as null.
 */
package com.evvodex.industry.model;

public class CompanyList {
    public String companyid;
    public String companyname;

    public String getIsProVersion() {
        return isProVersion;
    }

    public void setIsProVersion(String isProVersion) {
        this.isProVersion = isProVersion;
    }

    /**
     * The flags are strings, not booleans, so callers compare their text rather than testing true
     * or false.
     */
    public String isProVersion;

    public String getIsyj() {
        return isyj;
    }

    public void setIsyj(String isyj) {
        this.isyj = isyj;
    }

    public String isyj;

    public String getHasdutydata() {
        return hasdutydata;
    }

    public void setHasdutydata(String hasdutydata) {
        this.hasdutydata = hasdutydata;
    }

    public String hasdutydata;
    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }
}
