/*
 * Pairs a workshop ID with a list of strings, lglist, through public fields and plain accessors.
 */
package com.evvodex.industry.model;

import java.util.List;

public class Loomlist {

    public String workshopid;
    /**
     * The setter stores the caller's list itself, so later changes to that list show here.
     */
    public List<String> lglist;

    public String getWorkshopid() {
        return workshopid;
    }

    public void setWorkshopid(String workshopid) {
        this.workshopid = workshopid;
    }

    public List<String> getLglist() {
        return lglist;
    }

    public void setLglist(List<String> lglist) {
        this.lglist = lglist;
    }
}
