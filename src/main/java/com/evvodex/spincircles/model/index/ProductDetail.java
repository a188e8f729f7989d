/*
 * Holds one product detail reply. data has an isSale flag, a contact object with the publishing
 * account's user fields, and productAndShop, one wide record that merges product specs, pricing,
 * counters and shop info. Almost every value is a String, including prices, stock and counts, so
 * arithmetic needs parsing first. Images come as four independent fields: picArray, a List; pics,
 * an ArrayList; and the single strings picUrl and picUrlString.
 */
package com.evvodex.spincircles.model.index;

import com.evvodex.spincircles.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class ProductDetail extends BaseModel {
    public data data;
    public class data{
        /**
         * Sits on data itself, outside productAndShop, so it is read as data.isSale.
         */
        public String isSale;
        /**
         * Null when the reply has no contact.
         */
        public contact contact;
        public class contact{
            public String userID;
            public String password;
            public String status;
            /**
             * contact.delFlag and productAndShop.delFlag are separate fields.
             */
            public String delFlag;
            public String headerImg;
            public String userName;
            public String nickname;
            public String userCode;
        }
        public productAndShop productAndShop;
        /**
         * Non-static inner class of data, so building one in code needs an enclosing data
         * instance.
         */
        public class productAndShop{
            /**
             * 订单价格
             */
            public String orderPrice;
            /**
             * 商品id
             */
            public String id;
            /**
             * 商品编号
             */
            public String mHuoHao;
            /**
             * 品名
             */
            public String mPingMing;
            /**
             * 是否预定
             */
            public String isOrder;
            /**
             * 店主
             */
            public String publishUserID;
            /**
             * 用途
             */
            public String yongTu;
            /**
             * 组织方式
             */
            public String mZuZhi;
            /**
             * 库存
             */
            public String store;
            /**
             * 克重
             */
            public String keZhong;
            /**
             * 克重单位
             */
            public String keZhongUnit;
            /**
             * 门幅
             */
            public String menFu;
            /**
             * 门幅类型
             */
            public String menFuType;
            /**
             * 成分
             */
            public String mChengFen;
            /**
             * These six w- and j-prefixed strings pair up by name and have no unit fields of their
             * own, unlike keZhong and keZhongUnit. chengFeng and mChengFen are also two separate
             * fields.
             */
            public String wShaChengFen;
            public String jShaChengFen;
            public String jingMi;
            /**
             * Separate from wShaMiDu and jShaMiDu; no field is computed from the others.
             */
            public String mMiDu;
            public String wShaMiDu;
            public String jShaMiDu;
            /**
             * A plain string; its allowed values are not defined here.
             */
            public String piType;
            /**
             * 成本价格
             */
            public String price;
            /**
             * Text, unrelated to isPushToMarket or status.
             */
            public String delFlag;
            /**
             * 加工工艺
             */
            public String mGongYi;
            /**
             * 特殊工艺
             */
            public String mSGongYi;
            public String mTuAn;
            /**
             * Separate from mPingMing; both may be present.
             */
            public String title;
            /**
             * 色牢度
             */
            public String mShaZhi;
            /**
             * 成分
             */
            public String chengFeng;
            /**
             * 编织方式
             */
            public String mBianZhiFangShi;
            /**
             * 颜色
             */
            public String color;
            /**
             * A plain string, distinct from contact.userCode.
             */
            public String uCode;
            /**
             * 规格
             */
            public String guiGe;
            /**
             * 包邮对应的价格
             * postPrice
             */
            public String postPrice;
            /**
             * 是否包邮
             * postType
             */
            public String postType;
            /**
             * 含税
             */
            public String isTax;
            /**
             * 商品类别_码表使用
             */
            public String classType;
            /**
             * 其他规格
             */
            public String mOtherGuiGe;
            /**
             * 加工的字符串
             */
            public String mChuLi;
            /**
             * A String, so parse it before using it as a number, e.g. "12" to 12.
             */
            public String count;
            /**
             * 创建时间
             */
            public String createDate;
            /**
             * 品质等级
             */
            public String pinZhi;
            /**
             * 现货图片路径
             */
            public String picUrl;
            /**
             * 上架状态 上架为1为0
             */
            public String isPushToMarket;
            /**
             * 点赞
             */
            public String upNum;
            /**
             * 评论数量
             */
            public String commentNum;
            /**
             * 点击数量
             */
            public String hitNum;
            /**
             * 是否收藏
             */
            public String isCollect;
            /**
             * 商品图片路径
             */
            public List<String> picArray;
            /**
             * 图片路径
             */
            public String picUrlString;

            /**
             * Kept under the exact name themeLoge.
             */
            public String themeLoge;
            /**
             * 店铺id
             */
            public String shopID;
            /**
             * 是否关注商城
             */
            public String isMallFollow;
            /**
             * 店铺名称
             */
            public String companyName;
            /**
             * 商品成色
             */
            public String goodType;
            /**
             * 详情页功能的描述
             */
            public String proContent;
            /**
             * 是否包邮
             */
            public String isFree;
            /**
             * Declared as ArrayList while picArray is a List, so anything assigned to pics must be
             * an ArrayList. This field is the only use of the ArrayList import.
             */
            public ArrayList<String> pics;
            /**
             * A plain string, separate from companyName.
             */
            public String jianCheng;
            public String productType;
            /**
             * Text, separate from createDate; neither is parsed here.
             */
            public String showTime;
            /**
             * Separate from contact.status and from isPushToMarket.
             */
            public String status;

        }
    }
}
