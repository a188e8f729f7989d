/*
 * Holds a page of purchase requests as data.list. Each element is a flat record that joins the
 * request with its publisher's shop and profile fields. Counts, dates and yes/no flags are all
 * Strings.
 */
package com.evvodex.spincircles.model.index;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class ApplyList extends BaseModel {
    public data data;
    public class data{
        public List<list> list;
        public class list{
            public String id;
            public String productName;
            public String buyType;
            public String applyBuyPriceCount;
            public String buyQty;
            public String buyDate;
            public String buyContent;
            public String companyName;
            public String publishUserID;
            /**
             * label is an array here, unlike the single label String in ApplyBuyDetail, so the two
             * need converting before they can share display code.
             */
            public String[] label;
            public String[] pics;
            public String showTime;
            public String sStatus;
            public String headerImg;
            public String picLog;
            public String hitNum;
            public String nickname;
            /**
             * isUserFollow and isMallFollow are separate text flags; one does not imply the other.
             */
            public String isUserFollow;
            public String isMallFollow;
            public String isSale;
            public String shopID;

        }
    }
}
