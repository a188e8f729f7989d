/*
 * Same shape as WorkshopList: a workshop's ID, name and list of loomglists groups, with
 * capitalized fields and camel-case accessors.
 */
package com.evvodex.industry.model;

import java.util.List;

public class jkthree {
    public String WorkShopID;
    public String Name;
    /**
     * The setter stores the given list itself; it makes no copy and does no null check.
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
