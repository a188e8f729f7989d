/*
 * Holds a stopnum and a list of loom_list rows, shaped like the sample above. Both fields are
 * package-private, so code outside this package reaches them only through the getters and setters.
 */
package com.evvodex.industry.model;

import java.util.List;

public class StopListHAP {
//stopnum: "103", loom_list: [{LoomName: "wn-2", LoomID: "101",
// StopList: [{GoodLoomID: "101",GoodLoomName: "wn-2",StopReason: "经检查确认属正常停车",StopTime: "4"},

    String stopnum;
    List<loom_list> loom_list;

    public String getStopnum() {
        return stopnum;
    }

    public void setStopnum(String stopnum) {
        this.stopnum = stopnum;
    }

    public List<loom_list> getLoom_list() {
        return loom_list;
    }

    public void setLoom_list(List<loom_list> loom_list) {
        this.loom_list = loom_list;
    }
}
