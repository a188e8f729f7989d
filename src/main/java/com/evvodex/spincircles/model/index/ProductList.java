/*
 * Holds a page of records as data.list. Each record mixes product fields such as pinMing, guiGe
 * and classType with company fields such as regName, regTime and picBusLicenss. Every field is a
 * String.
 */
package com.evvodex.spincircles.model.index;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class ProductList extends BaseModel{
    public data data;
    public class data{
        public List<list> list;
        public class list{
            /**
             * videoId and id are separate ids.
             */
            public String videoId;
            public String id;
            public String applyUserID;
            public String title;
            public String productType;
            public String guiGe;
            public String staffNumber;
            public String classType;
            public String pinMing;
            public String area;
            public String equipmentQty;
            public String busScope;
            public String regTime;
            public String regName;
            /**
             * tLable keeps that spelling, distinct from the label fields of the other models.
             */
            public String tLable;
            public String tel;
            public String address;
            public String picUrl;
            public String picBusLicenss;
            public String tContent;
            public String name;
            public String picLog;
            public String tSubLabelShow;
            public String chengFeng;
            /**
             * shopId here ends in a lowercase d, unlike shopID in the other models, so the names
             * are not shared.
             */
            public String shopId;
            public String jianCheng;
            public String isMallFollow;
            public String district;
            public String showTime;

            public String sStatus;
            /**
             * A String, so parse it before arithmetic.
             */
            public String count;
            public String uCode;

            public String mGongYi;
            public String mChuLi;

        }
    }
}
