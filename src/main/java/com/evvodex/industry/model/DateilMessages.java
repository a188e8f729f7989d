/*
 * Detail record of one inspected item: text fields for product, users, code, meter, flaw and
 * level, plus a defectlist of defect entries.
 */
package com.evvodex.industry.model;

import java.util.List;

public class DateilMessages {

    public String promane;
    /**
     * defectlist : [{"defectivename":"扎洞","deductionscores":0,"createdate":"2018-12-4 00:45","pointx":"150,140"}]
     */

    public List<defectlists> defectlist;

    public String badreason;
    /**
     * createdate : 2018-12-04 02:26:00.0
     * code : 52
     * meter : 289
     * flaw : 56
     * level : 3
     */


    public String createdate;
    public String code;
    public String meter;
    public String flaw;
    public String dcguser;
    public String level;

    public String checkuser;

    /**
     * Inner non-static class, so each instance needs an enclosing DateilMessages.
     */
    public class defectlists{

        /**
         * defectivename : 扎洞
         * deductionscores : 0
         * createdate : 2018-12-4 00:45
         * pointx : 150,140
         */

        public String defectivename;
        public double deductionscores;
        public String createdate;
        /**
         * Holds both values in one string, as in the sample "150,140", so readers split it on the
         * comma themselves.
         */
        public String pointx;
    }

}
