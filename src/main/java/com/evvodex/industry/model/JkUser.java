/*
 * Holds the monitoring login's answer; the response fills the public fields, and the getters
 * return them as held, the lists included. isfirst and onlyone are kept as strings rather than
 * booleans. A list field stays null when the answer leaves it out.
 */
package com.evvodex.industry.model;

import java.util.List;

/**
 * The monitoring login's answer: the user, the session token, the user's companies, loom groups
 * and work list.
 */
public class JkUser {
    public String userid;
    public String username;
    public String oatokenid;
    public String isfirst;
    public String onlyone;
    public List<CompanyList> companylist;
    public List<Loomlist> loomglist;
    public List<String> worklist;

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getOatokenid() {
        return oatokenid;
    }

    public String getIsfirst() {
        return isfirst;
    }

    public String getOnlyone() {
        return onlyone;
    }

    public List<CompanyList> getCompanylist() {
        return companylist;
    }

    public List<Loomlist> getLoomglist() {
        return loomglist;
    }

    public List<String> getWorklist() {
        return worklist;
    }
}
