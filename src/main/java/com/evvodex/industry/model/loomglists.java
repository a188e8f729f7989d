/*
 * Holds one loom group's ID, name and workshop ID; the field names match the keys of the sample
 * above.
 */
package com.evvodex.industry.model;

public class loomglists {
//    "LoomGroupID": "26",
//            "LoomGroupName": "5号4组",
//            "WorkShopID": "5"
//

    public String LoomGroupID;
    public String LoomGroupName;
    /**
     * Each setter stores the value as given, with no trim or check, so an ID like the sample's
     * "26" stays text and any numeric comparison needs parsing.
     */
    public String WorkShopID;

    public String getWorkShopID() {
        return WorkShopID;
    }

    public void setWorkShopID(String workShopID) {
        WorkShopID = workShopID;
    }

    public String getLoomGroupID() {
        return LoomGroupID;
    }

    public void setLoomGroupID(String loomGroupID) {
        LoomGroupID = loomGroupID;
    }

    public String getLoomGroupName() {
        return LoomGroupName;
    }

    public void setLoomGroupName(String loomGroupName) {
        LoomGroupName = loomGroupName;
    }
}
