/*
 * Holds a workshop's ID, name and list of loomglists groups. The fields are capitalized, while the
 * getters and setters use the usual camel case.
 */
package com.evvodex.industry.model;

import java.util.List;

public class WorkshopList {
    public String WorkShopID;
    public String Name;
    /**
     * The setter stores the given list itself, so later changes the caller makes show through
     * here.
     */
    public List<loomglists> LoomGList;

    public String getWorkShopID() {
        return WorkShopID;
    }

    public void setWorkShopID(String workShopID) {
        WorkShopID = workShopID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public List<loomglists> getLoomGList() {
        return LoomGList;
    }

    public void setLoomGList(List<loomglists> loomGList) {
        LoomGList = loomGList;
    }
}
