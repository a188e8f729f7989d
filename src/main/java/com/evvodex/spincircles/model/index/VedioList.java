/*
 * Holds a page of video items as data.list, each a flat record of the video, its product summary,
 * the shop and profile, and per-user flags. Counts, prices and flags are all Strings, so sorting
 * by hitNum or upNum needs parsing first: as text, "9" sorts after "10".
 */
package com.evvodex.spincircles.model.index;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class VedioList extends BaseModel {
    public data data;
    public class data{
        public List<list> list;
        public class list{
            public String id;
            /**
             * picUrl and videoPath are independent strings.
             */
            public String picUrl;
            public String videoPath;
            public String title;
            public String pinMing;
            /**
             * 成分
             */
            public String chengFeng;
            /**
             * 规格
             */
            public String guiGe;
            public String proContent;
            /**
             * price, postPrice and isTax are text, so parse price before comparing numerically.
             */
            public String price;
            public String nickname;
            public String showTime;
            public String commentNum;
            public String upNum;
            public String hitNum;
            public String companyName;
            public String shopID;
            public String publishUserID;
            public String productID;
            public String productType;
            public String headerImg;
            public String picLog;
            public String classType;
            /**
             * 是否关注
             */
            public String isMallFollow;
            /**
             * 是否收藏
             */
            public String isCollect;
            /**
             * 是否点赞
             */
            public String isThumbsUp;
            /**
             * isFree and postType are separate fields; neither is derived from the other.
             */
            public String isFree;
            /**
             * 是否关注
             */
            public String isUserFollow;
            /**
             * isOrder and isSale are independent text flags.
             */
            public String isOrder;
            public String isSale;
            /**
             * 开票
             */
            public String isTax;
            /**
             * 包邮
             */
            public String postType;
            /**
             * 包邮的价格
             */
            public String postPrice;
            /**
             * 加工工艺
             */
            public String mGongYi;
            /**
             * 处理
             */
            public String mChuLi;

        }
    }
}
