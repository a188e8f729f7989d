/*
 * Holds a stop summary made of stopnum, stoptimesum and a list of StopList rows, matching the
 * outer keys of the sample above. The getters and setters are plain and add no defaults. Both
 * counts stay text: stopnum "103" must be parsed before it is compared or summed.
 */
package com.evvodex.industry.model;

import java.util.List;

public class StopDate {

    //{"stopnum": "103", "stoptimesum": "292:44", "stoplist": [{"stopnum": "1", "stopsource": "经检查确认属正常停车", "stoptime": 4}, {"stopnum": "1", "stopsource": "第四个", "stoptime": 4}]}
    public String stopnum;
    /**
     * Kept as text such as 292:44 in the sample, so it is not a number, and any arithmetic needs
     * it split and parsed first.
     */
    public String stoptimesum;
    /**
     * The setter stores the given list reference itself; it makes no copy and does no null check.
     */
    public List<StopList> stoplist;

    public List<StopList> getStoplist() {
        return stoplist;
    }

    public void setStoplist(List<StopList> stoplist) {
        this.stoplist = stoplist;
    }

    public String getStopnum() {
        return stopnum;
    }

    public void setStopnum(String stopnum) {
        this.stopnum = stopnum;
    }

    public String getStoptimesum() {
        return stoptimesum;
    }

    public void setStoptimesum(String stoptimesum) {
        this.stoptimesum = stoptimesum;
    }
}




  //{"StopListAPP":[{"StopListAPPItem":null}]}
  //{"StopListAPP":[{"StopListAPPItem":{"stopnum":"103","loomid":"101","loomname":"wn-2","stopsource":"经检查确认属正常停车","stoptime":"4"}},{"StopListAPPItem":{"stopnum":"103","loomid":"101","loomname":"wn-2","stopsource":"第四个","stoptime":"4"}}],"stopnum":"103","stoptimesum":"292:44","groupid":"26"}
