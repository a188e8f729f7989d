/*
 * Holds a search date and the detail rows found for it. Each detaillist row keeps its record id,
 * creation time, code, meter, flaw, product name and checker as strings.
 */
package com.evvodex.industry.model;

import java.util.List;

public class DetailDatas {

    public String searchdate;

    public List<detaillist> detaillist;

    public class detaillist{
        /**
         * createdate : 2018-12-11 11:14:00.0
         * code : 1
         * meter : 5863
         * flaw : 9
         * proname : 涤纶吸湿快干
         */

        public String reelrecordid;
        public String createdate;
        public String code;
        public String meter;
        public String flaw;
        public String proname;
        public String checkuser;
    }


}
