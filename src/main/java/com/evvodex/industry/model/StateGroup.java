/*
 * Holds a group's ID, name and loomAbnormalNum, plus a list of per-loom rows.
 */
package com.evvodex.industry.model;

import java.util.List;

public class StateGroup {
    public String groupID;
    public String groupName;
    public String loomAbnormalNum;

    public List<loomList> loomList;

    /**
     * A non-static inner class with the same name as the field above; each row needs an enclosing
     * StateGroup instance.
     */
    public class loomList {
        public String loomid;
        public String loomname;           //织机id,织机名称
        public String workshopid;//车间id
        public String groupid;//组id
        public String status;//状态
    }
}
