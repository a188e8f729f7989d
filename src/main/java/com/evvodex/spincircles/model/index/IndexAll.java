/*
 * Holds the home feed as data.list, where each element is one wide record able to carry a purchase
 * request, a product, a promotion or a circle post. Three nested objects, applyBuy, product and
 * promote, sit beside many top-level fields with the same or similar names. They are separate
 * storage, so a value read from one place is not seen in the other. Any reference field left
 * unfilled stays null, so readers check before use.
 */
package com.evvodex.spincircles.model.index;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class IndexAll extends BaseModel {
    public data data;

    /**
     * Non-static inner class, as are list and its nested types, so building one in code needs an
     * enclosing instance, e.g. indexAll.new data().
     */
    public class data {
        /**
         * May be empty, in which case the feed has no items to show.
         */
        public List<list> list;

        public class list {
            /**
             * id belongs to the feed element itself. applyBuy has no id of its own, product has
             * productID, and promote has its own id.
             */
            public String id;
            /**
             * 申购item数据封装
             */
            public applyBuy applyBuy;

            /**
             * Nested request data. productName, buyType, buyDate, buyQty and buyContent are also
             * declared at the top level of list, and the two copies are independent fields.
             */
            public class applyBuy {
                public String productName;
                public String buyType;
                public String buyDate;
                public String buyQty;
                public String buyContent;
                /**
                 * An array, as is the top-level label.
                 */
                public String[] label;
            }
            /**
             * 品名
             */
            public String pinMing;
            /**
             * 原始商品id
             */
            public String productID;
            /**
             * 发售价格
             */
            public String price;
            /**
             * 有无发票
             */
            public String isTax;
            /**
             * 是否预定
             */
            public String isOrder;
            /**
             * 加工工艺
             */
            public String mGongYi;
            /**
             * 成分
             */
            public String mChengFeng;
            /**
             * 处理
             */
            public String mChuLi;
            /**
             * 等级
             */
            public String classType;
            /**
             * Null when the element carries no product. productID, price, isTax and classType are
             * also declared at top level as separate fields.
             */
            public product product;

            /**
             * Names differ slightly from the top level: mPingMing and mChengFen here versus
             * pinMing and mChengFeng above. They are different keys, not aliases.
             */
            public class product {
                /**
                 * 商品id
                 */
                public String productID;
                /**
                 * 品名
                 */
                public String mPingMing;
                /**
                 * 商品库存
                 */
                public String store;
                /**
                 * 成分
                 */
                public String mChengFen;
                /**
                 * 加工的字符串
                 */
                public String mGongYi;
                /**
                 * 匹重/公斤
                 */
                public String piType;
                /**
                 * 处理的字符串
                 */
                public String mChuLi;
                /**
                 *颜色
                 */
                public String color;
                /**
                 * 规格
                 */
                public String guiGe;
                /**
                 * 等级
                 */
                public String classType;
                /**
                 * 是否有发票
                 */
                public String isTax;
                /**
                 * 品质等级
                 */
                public String pinZhi;
                /**
                 * 是否允许预定
                 */
                public String isOrder;
                /**
                 * The product's own title, separate from the top-level title used for circle
                 * posts.
                 */
                public String title;
                /**
                 * 铺的用途
                 */
                public String yongTu;
                /**
                 * 商品价格
                 */
                public String price;
                /**
                 * goodType exists only in this nested class, not at the top level of list.
                 */
                public String goodType;
                public String picUrl;
                /**
                 * This productType and the top-level productType are independent strings.
                 */
                public String productType;
            }

            /**
             * Null when the element carries no promotion.
             */
            public promote promote;

            /**
             * Has the same fields as PopularizeList's promote except isThumbsUp, but it is a
             * distinct type, so an object of one cannot be assigned to the other.
             */
            public class promote {
                public String id;
                public String publishUserID;
                public String shopID;
                public String pDate;
                public String sType;
                public String tgContent;
                public String sLabel;
                public String showTime;
                /**
                 * An array here, while the top-level pic is a single String.
                 */
                public String[] pic;
                public String hitNum;
                public String upNum;
                public String commentNum;
                public String linkID;
                /**
                 * tSrc is also declared at top level; the two are read separately.
                 */
                public String tSrc;
            }

            /**
             * promoteType and productType are plain strings, and this class defines no set of
             * allowed values for them.
             */
            public String promoteType;
            public String productType;

            /**
             * 商品的标签
             */
            public String[] label;
            /**
             * 申请购入类型字符串中文名
             */
            public String buyType;
            /**
             * 原始图片picArray
             */
            public String[] pics;
            /**
             * 视频图片
             */
            public String pic;
            /**
             * 申购数量和购买内容字符串
             */
            public String buyQty;
            /**
             * Independent of applyBuy.buyContent above.
             */
            public String buyContent;
            /**
             * 推广的视频路径专用
             */
            public String videoPath;
            /**
             * 图片路径
             */
            public String picUrl;
            /**
             * 现货视频图片
             */
            public String tSrc;
            /**
             * 商品状态
             */
            public String sStatus;
            /**
             * 显示时间
             */
            public String showTime;
            /**
             * 圈子的上传路径专用
             */
            public String newsContent;
            /**
             * 圈子的标题
             */
            public String title;
            /**
             * 圈子的标签内容
             */
            public String typeLabel;
            /**
             * 成交价格
             */
            public String postPrice;
            /**
             * 展示状态
             */
            public String showStatus;
            /**
             * 成交类型
             */
            public String postType;
            /**
             * product.guiGe is a separate field with the same name.
             */
            public String guiGe;
            /**
             * 申购品名扫盲专用字段
             */
            public String productName;
            /**
             * 申购日期
             */
            public String buyDate;
            /**
             * 配置的价格
             */
            public String applyBuyPriceCount;
            /**
             * A text flag, parsed or compared as a String.
             */
            public String isFree;
            /**
             * 申购发布id
             */
            public String publishUserID;
            /**
             * 店铺id
             */
            public String shopID;
            /**
             * isUserFollow, isMallFollow and UsMallFollow are three separate fields; none is
             * derived from another.
             */
            public String isUserFollow;
            /**
             * 店铺名称
             */
            public String companyName;
            /**
             * A free string; nothing in this class maps it to the nested objects.
             */
            public String modelType;
            /**
             * 头像
             */
            public String headerImg;
            /**
             * 发售的内容
             */
            public String proContent;
            /**
             * 图片路径
             */
            public String picLog;
            /**
             * 点击数量
             */
            public String hitNum;
            /**
             * 昵称
             */
            public String nickname;
            /**
             * 是否关注
             */
            public String isMallFollow;
            /**
             * 是否出售
             */
            public String isSale;
            /**
             * createDate and createTime are both kept, as two unrelated strings.
             */
            public String createDate;
            /**
             * 创建时间
             */
            public String createTime;

            /**
             * pubushDate keeps the same spelling as in Headline.
             */
            public String pubushDate;

            /**
             * A String count, like hitNum and upNum, so parse it before doing arithmetic.
             */
            public String visitNumber;

            /**
             * promote.upNum is a separate field with the same name.
             */
            public String upNum;
            /**
             * 是否点赞
             */
            public String isThumbsUp;
            /**
             * 是否收藏
             */
            public String isCollect;
            /**
             * 是否关注商城
             */
            public String UsMallFollow;
            /**
             *评论数量
             */
            public String commentNum;


        }
    }
}
