/*
 * Holds a company ID string and an int notification ID behind private fields with getters and
 * setters.
 */
package com.evvodex.industry.model;

public class MyJPush {

    private String companyId;
    /**
     * As a primitive int, it is 0 when never set, never null.
     */
    private int notifactionId ;

    public int getNotifactionId() {
        return notifactionId;
    }

    public void setNotifactionId(int notifactionId) {
        this.notifactionId = notifactionId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
