/*
 * Holds current month and day values and a list of per-group rows.
 */
package com.evvodex.industry.model;

import java.util.List;

public class YieldData {
    public String cur_month;
    public String cur_day;
    public List<lists> list;  //封装组数据

    /**
     * A non-static inner class, so each row needs an enclosing YieldData; all nine row figures are
     * strings.
     */
    public class lists {
        public String groupname;
        public String effciency;
        public String total_amount;
        public String loom_count;
        public String stopnum;
        public String stoptime;
        public String total;
        public String speed;
        public String gongzi;

    }
}
