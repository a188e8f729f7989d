package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static standin.FzqStandIn.*;
import static standin.JsonStore.str;

/**
 * The trading API stand-in's content: dictionaries, ads, headlines, the feeds and searches over
 * videos, purchase requests, promotions and products, likes, follows, favourites, comments,
 * quotes, publishing, and the "mine" lists built from them.
 */
class FzqContent {

    static void register() {
        // dictionaries, regions, ads, headlines
        on("api/index/getDataDictionary", "index.DataDictionary", r -> dict(r.get("type")));
        on("api/index/getApplyBuyDataDictionary", "index.ApplyBuyDataDictionary", r -> dicts("applyBuyType", "productName"));
        on("api/index/getVedioDataDictionary", "index.VedioDataDictionary", r -> {
            JsonObject d = dicts("productName", "zhugongyi", "chuli", "classification");
            d.add("type", dict("videoType"));
            return d;
        });
        on("api/index/getFabricProductDictionary", "index.FabricProductDictionary", r -> dicts("productName", "zhugongyi", "chuli", "bianZhi", "classification"));
        on("api/index/getGreyProductDictionary", "index.GreyProductDictionary", r -> dicts("productName", "quality", "isGood"));
        on("api/index/getPromoteDictionary", "index.PromoteDictionary", r -> dicts("promotionLabel", "buyingLabel"));
        on("api/inforManager/getDistrict", "shop.District", r -> db.root.get("districts"));
        on("api/index/getAds", "index.Ads", r -> {
            String type = r.get("type").isEmpty() ? "1" : r.get("type");
            JsonArray out = new JsonArray();
            for (JsonObject a : db.where("ads", eq("type", type))) {
                JsonObject v = a.deepCopy();
                v.addProperty("picPath", OssStandIn.url(str(a, "picPath")));
                out.add(v);
            }
            return out;
        });
        on("api/index/getHeadline", "index.Headline", r -> listOf(page(headlines(r.get("type"), ""), r)));
        on("api/index/searchHeadline", "search.Headlines", r -> page(headlines("", r.get("content")), r));

        // feeds and searches
        on("api/index/getIndexAll", "index.IndexAll", r -> {
            String me = r.get("userID");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject v : db.where("videos", eq("status", "1"))) {
                items.add(feed("1", view(v, me, "0")));
            }
            for (JsonObject a : db.where("applyBuys", eq("sStatus", "1"))) {
                items.add(feed("2", applyBuyView(a, me)));
            }
            for (JsonObject p : promotions(me, "")) {
                items.add(feed("3", p));
            }
            for (JsonObject h : db.table("headlines")) {
                items.add(feed("4", view(h, me, null)));
            }
            return listOf(page(newest(items), r));
        });
        on("api/index/getVedio", "index.VedioList", r -> listOf(page(videos(r), r)));
        on("api/index/searchVedio", "search.SearchVedio", r -> {
            List<JsonObject> rows = videos(r);
            r.top.addProperty("Total", String.valueOf(rows.size()));
            return page(rows, r);
        });
        on("api/index/getVedioById", "index.Vedio", r -> {
            JsonObject v = db.find("videos", "id", r.get("id"));
            if (v == null) {
                throw new Biz(1, "当前视频不存在！");
            }
            if (!"1".equals(r.get("isAdmin"))) {
                v.addProperty("hitNum", String.valueOf(intOf(str(v, "hitNum")) + 1));
                visit(str(v, "shopID"), r.get("userID"));
            }
            JsonObject d = new JsonObject();
            JsonObject detail = view(v, r.get("userID"), "0");
            JsonObject product = db.find("products", "id", str(v, "productID"));
            if (product != null) {
                JsonObject pv = view(product, r.get("userID"), null);
                pv.entrySet().forEach(e -> {
                    if (!detail.has(e.getKey())) {
                        detail.add(e.getKey(), e.getValue());
                    }
                });
                detail.addProperty("prodcutTitle", str(product, "title"));
            }
            detail.addProperty("videoPathString", str(v, "videoPath"));
            d.add("detail", detail);
            return d;
        });
        on("api/index/getApplyBuy", "index.ApplyList", r -> {
            List<JsonObject> rows = newest(db.where("applyBuys", a -> "1".equals(str(a, "sStatus"))
                    && match(a, r.get("buyType"), "buyType") && match(a, r.get("productName"), "productName")));
            return listOf(applyBuyViews(page(rows, r), r.get("userID")));
        });
        on("api/index/searchApplyBuy", "my.BuyList", r -> applyBuyViews(page(newest(db.where("applyBuys",
                a -> !"0".equals(str(a, "sStatus")) && contains(a, r.get("content"), "productName", "buyContent", "buyType"))), r), r.get("userID")));
        on("api/index/getApplyBuyDetail", "index.ApplyBuyDetail", r -> {
            JsonObject a = db.find("applyBuys", "id", r.get("id"));
            if (a == null) {
                throw new Biz(1, "求购信息不存在");
            }
            JsonObject v = applyBuyView(a, r.get("userID"));
            v.add("picArray", a.get("pics"));
            return v;
        });
        on("api/index/getPopularize", "index.PopularizeList", r -> listOf(page(promotions(r.get("userID"), ""), r)));
        on("api/index/searchPopularize", "index.PopularizeList", r -> listOf(page(promotions(r.get("userID"), r.get("searchContent")), r)));
        on("api/index/getProductList", "index.ProductList", r -> listOf(page(shops(r, r.get("lable"), r.get("name")), r)));
        on("api/index/searchShop", "search.Shop", r -> page(shops(r, r.get("lable"), r.get("name") + r.get("content")), r));
        on("api/index/searchProduct", "my.CollectProductList", r -> page(products(r), r));
        on("api/index/searchProductByPage", "my.CollectProduct_List", r -> listOf(page(products(r), r)));
        on("api/index/getShopProductsByType", "my.CollectProduct_List", r -> {
            JsonObject shop = shopOfUser(r.get("userID"));
            String shopID = shop != null ? str(shop, "shopID") : r.get("id");
            List<JsonObject> rows = db.where("products", p -> shopID.equals(str(p, "shopID")) && r.get("type").equals(str(p, "productType")));
            rows = newest(rows);
            rows.sort((a, b) -> str(b, "top").compareTo(str(a, "top")));
            JsonArray out = new JsonArray();
            for (JsonElement p : page(rows, r)) {
                out.add(productView(p.getAsJsonObject(), r.get("userID")));
            }
            return listOf(out);
        });
        on("api/index/getProductDetail", "index.ProductDetail", r -> {
            JsonObject p = db.find("products", "id", r.get("id"));
            if (p == null) {
                throw new Biz(1, "产品不存在");
            }
            p.addProperty("hitNum", String.valueOf(intOf(str(p, "hitNum")) + 1));
            visit(str(p, "shopID"), r.get("userID"));
            JsonObject d = new JsonObject();
            JsonObject v = view(p, r.get("userID"), null);
            v.add("picArray", p.get("pics"));
            d.add("productAndShop", v);
            d.add("contact", contact(str(p, "publishUserID")));
            d.addProperty("isSale", str(v, "isSale"));
            return d;
        });
        on("api/index/getOwnProducts", "index.OwnProducts", r -> {
            JsonObject shop = shopOfUser(r.get("userID"));
            String shopID = shop != null ? str(shop, "shopID") : r.get("shopID");
            return arr(db.where("products", p -> shopID.equals(str(p, "shopID")) && match(p, r.get("productType"), "productType")
                    && contains(p, r.get("content"), "title", "mPingMing")));
        });
        on("api/index/productCode", "shop.productCode", r -> {
            JsonObject p = db.find("products", "id", r.get("id"));
            if (p == null) {
                throw new Biz(1, "产品不存在");
            }
            JsonObject d = new JsonObject();
            JsonObject v = view(p, r.get("userID"), null);
            v.addProperty("path", "https://" + HOST + "/#/details?id=" + str(p, "id") + "&shareUserID=" + r.get("userID"));
            d.add("productAndShop", v);
            d.add("contact", contact(r.get("userID")));
            d.addProperty("showLabel", str(p, "productType") + "|" + str(p, "mPingMing"));
            return d;
        });

        // follows, favourites, likes
        on("api/index/follow", "BaseModel", r -> mark(r, "follows", true));
        on("api/index/cancelFollow", "BaseModel", r -> mark(r, "follows", false));
        on("api/index/collectVedio", "BaseModel", r -> mark(r, "collects", true));
        on("api/index/cancelCollect", "BaseModel", r -> mark(r, "collects", false));
        on("api/index/thumbsUp", "BaseModel", r -> mark(r, "thumbs", !has("thumbs", r.get("userID"), r.get("id"), r.get("type"))));

        // comments: a thread is the comments on one video or promotion, replies name their comment
        on("api/comment/comment", "BaseModel", r -> {
            r.needUser();
            if (r.get("msgContent").isEmpty()) {
                throw new Biz(1, "请输入内容");
            }
            JsonObject parent = db.find("comments", "commentID", r.get("replyID"));
            JsonObject c = new JsonObject();
            put(c, r, "userID", "receiverID", "shopID", "msgContent", "msgType", "replyID");
            c.addProperty("targetType", parent != null ? str(parent, "targetType") : "0");
            c.addProperty("targetID", parent != null ? str(parent, "targetID") : r.get("id"));
            if (db.find(str(c, "targetType").equals("3") ? "promotions" : "videos", "id", str(c, "targetID")) == null) {
                throw new Biz(1, "评论的内容不存在");
            }
            c.addProperty("isRead", "0");
            c.addProperty("createDate", now());
            db.add("comments", "commentID", c);
            notice(r.get("receiverID"), "B", "互动消息", r.get("msgContent"), c);
            customer(str(c, "shopID"), r.get("userID"));
            if (parent != null) {
                parent.addProperty("hasNewReply", "1");
            }
            r.top.addProperty("msg", "回复成功！");
            return null;
        });
        on("api/index/getComment", "shop.CustomerChatContnet", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : db.where("comments", c -> r.get("id").equals(str(c, "targetID")) && !"3".equals(str(c, "targetType"))
                    && str(c, "replyID").isEmpty())) {
                out.add(comment(c, true));
                if (r.get("userID").equals(str(c, "receiverID"))) {
                    c.addProperty("isRead", "1");
                }
            }
            return out;
        });

        // purchase requests and quotes
        on("api/inforManager/pushApplyBuy", "BaseModel", r -> {
            JsonObject u = r.needUser();
            if (r.get("buyQty").isEmpty() || r.get("buyContent").isEmpty()) {
                throw new Biz(1, "求购数量和求购详情必填！");
            }
            JsonObject a = r.get("applyBuyID").isEmpty() ? new JsonObject() : own("applyBuys", r.get("applyBuyID"), u);
            put(a, r, "shopID", "buyType", "productName", "buyContent", "buyQty", "buyDate", "endType");
            a.add("pics", names(r.get("picList")));
            a.add("label", names(r.get("label")));
            if (!a.has("id")) {
                a.addProperty("publishUserID", str(u, "userID"));
                a.addProperty("sStatus", "1");
                a.addProperty("hitNum", "0");
                a.addProperty("createDate", now());
                db.add("applyBuys", "id", a);
                for (JsonObject s : db.where("shops", s -> str(s, "followApplyBuyType").contains(str(a, "buyType")))) {
                    JsonObject n = a.deepCopy();
                    n.addProperty("applyBuyID", str(a, "id"));
                    int kind = Arrays.asList("坯布", "面料", "其他", "辅料", "原料纱线").indexOf(str(a, "buyType"));
                    notice(str(s, "userID"), "E0" + (kind < 0 ? 3 : kind + 1), "求购邀请", "有新的" + str(a, "buyType") + "求购：" + str(a, "productName"), n);
                }
            }
            r.top.addProperty("msg", "发布成功！");
            return null;
        });
        on("api/applyBuyRequest/invalidApplyBuy", "BaseModel", r -> {
            JsonObject a = db.find("applyBuys", "id", r.get("id"));
            if (a == null) {
                throw new Biz(1, "求购信息不存在");
            }
            a.addProperty("sStatus", "1".equals(r.get("status")) ? "1" : "2");
            return null;
        });
        on("api/applyBuyRequest/delApplyBuy", "BaseModel", r -> delete("applyBuys", "id", r.get("id")));
        on("api/inforManager/offerApplyBuyPrice", "BaseModel", r -> {
            JsonObject u = r.needUser();
            JsonObject a = db.find("applyBuys", "id", r.get("appkyBuyID"));
            JsonObject q = db.find("quotes", "applyBuyPriceID", r.get("applyBuyPriceID"));
            if (q == null) {
                if (a == null || !"1".equals(str(a, "sStatus"))) {
                    throw new Biz(1, "该求购已结束报价");
                }
                q = new JsonObject();
                q.addProperty("applyBuyID", str(a, "id"));
                q.addProperty("userID", str(u, "userID"));
                JsonObject shop = shopOfUser(str(u, "userID"));
                q.addProperty("shopID", str(shop, "shopID"));
                q.addProperty("createDate", now());
                db.add("quotes", "applyBuyPriceID", q);
            }
            put(q, r, "price", "isTax", "isGood", "remark");
            a = db.find("applyBuys", "id", str(q, "applyBuyID"));
            JsonObject n = a == null ? new JsonObject() : a.deepCopy();
            n.add("applyBuyID", n.remove("id"));
            n.addProperty("applyBuyPriceID", str(q, "applyBuyPriceID"));
            put(n, r, "price", "isTax", "isGood", "remark");
            n.addProperty("publishUserID", str(u, "userID"));
            n.addProperty("phone", str(u, "userName"));
            notice(str(a, "publishUserID"), "A", "报价通知", str(u, "nickname") + "报价" + r.get("price") + "元", n);
            r.top.addProperty("msg", "报价成功！");
            return null;
        });

        // videos, products, promotions
        on("api/inforManager/pushVideo", "BaseModel", r -> {
            JsonObject u = r.needUser();
            JsonObject shop = needShop(u);
            JsonObject v = r.get("videoID").isEmpty() ? new JsonObject() : own("videos", r.get("videoID"), u);
            put(v, r, "title", "picUrl", "videoPath", "productType", "classType", "pinMing", "productID", "mGongYi", "mChuLi",
                    "proContent", "isOrder", "isFree", "orderPrice", "postType", "postPrice");
            JsonObject p = db.find("products", "id", str(v, "productID"));
            v.addProperty("price", str(p, "price"));
            v.addProperty("isTax", str(p, "isTax"));
            v.addProperty("status", "1");
            publish("videos", v, u, shop, "D01", "新视频");
            return null;
        });
        on("api/video/upVideo", "BaseModel", r -> status("videos", r.get("id"), "3", "1", "当前视频不符合上下架条件"));
        on("api/video/downVideo", "BaseModel", r -> status("videos", r.get("id"), "1", "3", "当前视频不符合上下架条件"));
        on("api/video/deleteVideo", "BaseModel", r -> delete("videos", "id", r.get("id")));
        on("api/video/getVideoList", "my.VideoLists", r -> {
            JsonObject shop = shopOfUser(r.get("userID"));
            String shopID = shop != null ? str(shop, "shopID") : r.get("shopID");
            return listOf(page(rows(views(newest(db.where("videos", v -> shopID.equals(str(v, "shopID"))
                    && match(v, r.get("status"), "status"))), r.get("userID"), "0")), r));
        });
        on("api/product/pushFabricProduct", "BaseModel", r -> pushProduct(r, "面料"));
        on("api/product/pushGrayFabricProduct", "BaseModel", r -> pushProduct(r, "坯布"));
        on("api/index/topProductStatus", "BaseModel", r -> {
            JsonObject p = db.find("products", "id", r.get("id"));
            if (p == null || !"1".equals(str(p, "status"))) {
                throw new Biz(1, "只有已上架的产品可以置顶");
            }
            p.addProperty("top", "1");
            p.addProperty("topDate", now());
            r.top.addProperty("msg", "置顶成功！");
            return null;
        });
        on("api/index/updateProductStatus", "BaseModel", r -> status("products", r.get("id"),
                "1".equals(r.get("status")) ? "3" : "1", r.get("status"), "当前产品不符合上下架条件"));
        on("api/index/delProduct", "BaseModel", r -> delete("products", "id", r.get("id")));
        on("api/inforManager/pushPopularize", "BaseModel", r -> {
            JsonObject u = r.needUser();
            if (r.get("sType").isEmpty() || r.get("tgContent").isEmpty()) {
                throw new Biz(1, "类型和内容必填！");
            }
            JsonObject p = new JsonObject();
            put(p, r, "sType", "sLabel", "tgContent", "shopID");
            p.addProperty("authorID", str(u, "userID"));
            p.addProperty("publishUserID", r.get("shopID").isEmpty() ? str(u, "userID") : "");
            p.add("pics", names(r.get("picList")));
            p.addProperty("sStatus", "1");
            p.addProperty("hitNum", "0");
            p.addProperty("createDate", now());
            db.add("promotions", "id", p);
            r.top.addProperty("msg", "发布成功！");
            return null;
        });
        on("api/user/delPopularize", "BaseModel", r -> delete("promotions", "id", r.get("id")));

        // the "mine" lists
        on("api/user/mineCollectVideoList", "my.VideoList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : db.where("collects", c -> r.get("userID").equals(str(c, "userID")) && "0".equals(str(c, "type")))) {
                JsonObject v = db.find("videos", "id", str(c, "id"));
                if (v != null) {
                    JsonObject w = view(v, r.get("userID"), "0");
                    w.addProperty("videoID", str(v, "id"));
                    // the app reads isSc "1" as not collected (its button then offers to collect)
                    w.addProperty("isSc", "0");
                    out.add(w);
                }
            }
            return page(rows(out), r);
        });
        on("api/user/mineCollectProductList", "my.CollectProductList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : db.where("collects", c -> r.get("userID").equals(str(c, "userID")) && "1".equals(str(c, "type")))) {
                JsonObject p = db.find("products", "id", str(c, "id"));
                if (p != null && match(p, r.get("type"), "productType")) {
                    out.add(productView(p, r.get("userID")));
                }
            }
            return page(out, r);
        });
        on("api/user/mineAttentionShopList", "shop.AttShopList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : db.where("follows", f -> r.get("userID").equals(str(f, "userID")) && "2".equals(str(f, "type")))) {
                JsonObject s = db.find("shops", "shopID", str(f, "id"));
                if (s != null) {
                    List<JsonObject> latest = newest(db.where("videos", p -> str(s, "shopID").equals(str(p, "shopID")) && "1".equals(str(p, "status"))));
                    JsonObject v = latest.isEmpty() ? new JsonObject() : view(latest.get(0), r.get("userID"), null);
                    v.addProperty("shopID", str(s, "shopID"));
                    v.addProperty("shopName", str(s, "name"));
                    v.addProperty("jianCheng", str(s, "jianCheng"));
                    v.addProperty("shopLogo", OssStandIn.url(str(s, "picLog")));
                    v.addProperty("followCount", String.valueOf(count("follows", str(s, "shopID"), "2")));
                    // the app reads isfollow "1" as not followed (its rows then offer to follow)
                    v.addProperty("isfollow", "0");
                    out.add(v);
                }
            }
            return out;
        });
        on("api/user/mineAttentionSaleList", "shop.SaleList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : db.where("follows", f -> r.get("userID").equals(str(f, "userID")) && "1".equals(str(f, "type")))) {
                JsonObject u = db.find("users", "userID", str(f, "id"));
                if (u != null) {
                    JsonObject s = shopOfUser(str(u, "userID"));
                    JsonObject v = new JsonObject();
                    v.addProperty("userID", str(u, "userID"));
                    v.addProperty("userName", str(u, "nickname"));
                    v.addProperty("phone", "1".equals(str(u, "isContactPublic")) ? str(u, "userName") : "");
                    v.addProperty("headerImg", OssStandIn.url(str(u, "headerImg")));
                    v.addProperty("isfollow", "0");
                    v.addProperty("shopID", str(s, "shopID"));
                    v.addProperty("shopName", str(s, "name"));
                    v.addProperty("shopLogo", OssStandIn.url(str(s, "picLog")));
                    out.add(v);
                }
            }
            JsonObject d = new JsonObject();
            d.add("shopSaleList", out);
            return d;
        });
        on("api/user/mineApplyBuyList", "my.BuyList", r -> applyBuyViews(page(newest(db.where("applyBuys",
                a -> r.get("userID").equals(str(a, "publishUserID")) && match(a, r.get("status"), "sStatus"))), r), r.get("userID")));
        on("api/user/mineApplyBuyPriceList", "my.ApplyBuy", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : page(newest(db.where("quotes", eq("userID", r.get("userID")))), r)) {
                JsonObject q = e.getAsJsonObject();
                JsonObject a = db.find("applyBuys", "id", str(q, "applyBuyID"));
                JsonObject v = a == null ? new JsonObject() : applyBuyView(a, r.get("userID"));
                v.entrySet().removeIf(x -> q.has(x.getKey()) && !x.getKey().equals("createDate"));
                q.entrySet().forEach(x -> v.add(x.getKey(), x.getValue()));
                v.addProperty("id", str(q, "applyBuyID"));
                out.add(v);
            }
            return out;
        });
        on("api/user/mineVideoCommentList", "my.VideoComment", r -> threads(r, "0", c -> r.get("userID").equals(str(c, "userID"))));
        on("api/user/minePopularizeCommentList", "my.Popularize", r -> threads(r, "3", c -> r.get("userID").equals(str(c, "userID"))));
        on("api/user/minePopularizeList", "my.larizeList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : newest(db.where("promotions", eq("authorID", r.get("userID"))))) {
                JsonObject v = view(p, r.get("userID"), "3");
                v.addProperty("popularizeID", str(p, "id"));
                out.add(v);
            }
            return page(rows(out), r);
        });
        on("api/user/mineViewMessageTipInfor", "my.MessageTipInfor", r -> {
            String me = r.get("userID");
            JsonObject d = new JsonObject();
            d.addProperty("saleNum", String.valueOf(db.where("follows", f -> me.equals(str(f, "userID")) && "1".equals(str(f, "type"))).size()));
            d.addProperty("shopNum", String.valueOf(db.where("follows", f -> me.equals(str(f, "userID")) && "2".equals(str(f, "type"))).size()));
            d.addProperty("applyBuyNum", String.valueOf(db.where("applyBuys", eq("publishUserID", me)).size()));
            d.addProperty("applyBuyPriceNum", String.valueOf(db.where("quotes", eq("userID", me)).size()));
            d.addProperty("commentNum", String.valueOf(db.where("comments", eq("userID", me)).size()));
            d.addProperty("productNum", String.valueOf(db.where("collects", eq("userID", me)).size()));
            d.addProperty("hasNewComment", db.where("comments", c -> me.equals(str(c, "receiverID")) && !"1".equals(str(c, "isRead"))).isEmpty() ? "0" : "1");
            d.addProperty("hasNewPrice", FzqAccount.unread(me, "A") > 0 ? "1" : "0");
            return d;
        });
    }

    // ---- helpers ----

    static JsonArray dict(String type) {
        JsonArray out = new JsonArray();
        JsonObject all = db.root.getAsJsonObject("dict");
        if (all.has(type)) {
            for (JsonElement e : all.getAsJsonArray(type)) {
                JsonObject o = new JsonObject();
                o.add("PName", e);
                o.add("PValue", e);
                out.add(o);
            }
        }
        return out;
    }

    static JsonObject dicts(String... types) {
        JsonObject d = new JsonObject();
        for (String t : types) {
            d.add(t, dict(t));
        }
        return d;
    }

    /** A filter value (one name or a comma list) matches when empty or when one of its names is in the field. */
    static boolean match(JsonObject row, String value, String... fields) {
        if (value.isEmpty()) {
            return true;
        }
        for (JsonElement name : names(value)) {
            for (String f : fields) {
                if (str(row, f).contains(name.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    static List<JsonObject> headlines(String type, String text) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : newest(db.where("headlines", h -> match(h, type, "type", "typeLabel") && contains(h, text, "title", "content", "label")))) {
            out.add(view(h, "", null));
        }
        return out;
    }

    static JsonObject feed(String modelType, JsonObject v) {
        v.addProperty("modelType", modelType);
        v.add("promote", v.deepCopy());
        v.add("product", v.deepCopy());
        v.add("applyBuy", v.deepCopy());
        return v;
    }

    static List<JsonObject> videos(Req r) {
        String me = r.get("userID");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : newest(db.where("videos", v -> "1".equals(str(v, "status"))
                && match(v, r.get("type"), "productType") && match(v, r.get("classification"), "classType")
                && match(v, r.get("classType"), "pinMing") && match(v, r.get("gongYi"), "mGongYi") && match(v, r.get("chuLi"), "mChuLi")
                && contains(v, r.get("content"), "title", "proContent", "pinMing")))) {
            JsonObject w = view(v, me, "0");
            JsonObject p = db.find("products", "id", str(v, "productID"));
            w.addProperty("guiGe", str(p, "guiGe"));
            w.addProperty("chengFeng", str(p, "chengFeng"));
            w.addProperty("MGongYi", str(v, "mGongYi"));
            w.addProperty("MChuLi", str(v, "mChuLi"));
            out.add(w);
        }
        return out;
    }

    static JsonObject applyBuyView(JsonObject a, String me) {
        JsonObject v = view(a, me, null);
        String id = str(a, "id");
        int quotes = db.where("quotes", eq("applyBuyID", id)).size();
        v.addProperty("applyPriceCount", String.valueOf(quotes));
        v.addProperty("applyBuyPriceCount", String.valueOf(quotes));
        v.addProperty("applyBuyID", id);
        v.add("label", a.get("label"));
        return v;
    }

    static JsonArray applyBuyViews(JsonArray rows, String me) {
        JsonArray out = new JsonArray();
        rows.forEach(e -> out.add(applyBuyView(e.getAsJsonObject(), me)));
        return out;
    }

    static JsonObject productView(JsonObject p, String me) {
        JsonObject v = view(p, me, null);
        v.addProperty("productID", str(p, "id"));
        v.addProperty("isSc", has("collects", me, str(p, "id"), "1") ? "0" : "1");
        return v;
    }

    /** Promotions (tSrc 0), promoted purchase requests (1) and products pinned to the top (2). */
    static List<JsonObject> promotions(String me, String text) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : db.where("promotions", p -> "1".equals(str(p, "sStatus")) && contains(p, text, "tgContent", "sType", "sLabel"))) {
            JsonObject v = view(p, me, "3");
            v.addProperty("tSrc", "0");
            v.addProperty("popularizeID", str(p, "id"));
            out.add(feed("3", v));
        }
        for (JsonObject a : db.where("applyBuys", a -> "1".equals(str(a, "isPromotion")) && "1".equals(str(a, "sStatus"))
                && contains(a, text, "productName", "buyContent"))) {
            JsonObject v = applyBuyView(a, me);
            v.addProperty("tSrc", "1");
            out.add(feed("3", v));
        }
        for (JsonObject p : db.where("products", p -> "1".equals(str(p, "top")) && "1".equals(str(p, "status"))
                && contains(p, text, "title", "mPingMing", "proContent"))) {
            JsonObject v = productView(p, me);
            v.addProperty("tSrc", "2");
            v.addProperty("createDate", str(p, "topDate"));
            out.add(feed("3", v));
        }
        return newest(out);
    }

    /** Shops as the factory lists show them (labels, region, name filters). */
    static List<JsonObject> shops(Req r, String label, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : db.where("shops", s -> "1".equals(str(s, "shopStatus")) && match(s, label, "tLable", "tSubLabel")
                && contains(s, name, "name", "jianCheng", "tContent") && match(s, r.get("province"), "province")
                && match(s, r.get("city"), "city") && match(s, r.get("district"), "district"))) {
            JsonObject v = view(s, r.get("userID"), null);
            v.addProperty("id", str(s, "shopID"));
            v.addProperty("shopId", str(s, "shopID"));
            v.addProperty("companyName", str(s, "name"));
            v.addProperty("picLog", OssStandIn.url(str(s, "picLog")));
            v.addProperty("picBusLicenss", OssStandIn.url(str(s, "picBusLicenss")));
            v.addProperty("tSubLabelShow", str(s, "tSubLabel").replace("|", " "));
            v.addProperty("count", String.valueOf(count("follows", str(s, "shopID"), "2")));
            v.addProperty("isMallFollow", has("follows", r.get("userID"), str(s, "shopID"), "2") ? "1" : "0");
            v.addProperty("sStatus", str(s, "shopStatus"));
            List<JsonObject> products = newest(db.where("products", p -> str(s, "shopID").equals(str(p, "shopID")) && "1".equals(str(p, "status"))));
            if (!products.isEmpty()) {
                JsonObject p = products.get(0);
                for (String f : new String[]{"title", "productType", "guiGe", "classType", "pinMing", "chengFeng", "mGongYi", "mChuLi"}) {
                    v.addProperty(f, str(p, f));
                }
                v.addProperty("picUrl", OssStandIn.url(str(p, "picUrl")));
            }
            JsonObject video = db.find("videos", "shopID", str(s, "shopID"));
            v.addProperty("videoId", str(video, "id"));
            out.add(v);
        }
        return out;
    }

    static List<JsonObject> products(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : newest(db.where("products", p -> "1".equals(str(p, "status")) && match(p, r.get("type"), "productType")
                && contains(p, r.get("content"), "title", "mPingMing", "proContent", "guiGe")
                && match(p, r.get("classification"), "classType") && match(p, r.get("productName"), "mPingMing", "pinMing")
                && match(p, r.get("gongYi"), "mGongYi") && match(p, r.get("chuLi"), "mChuLi")
                && match(p, r.get("bianzhi"), "mBianZhiFangShi") && match(p, r.get("isGood"), "goodType")
                && match(p, r.get("quality"), "pinZhi") && match(p, r.get("category"), "yongTu", "piType", "classType")))) {
            out.add(productView(p, r.get("userID")));
        }
        return out;
    }

    static JsonObject contact(String userID) {
        JsonObject u = db.find("users", "userID", userID);
        JsonObject c = new JsonObject();
        c.addProperty("userID", userID);
        c.addProperty("nickname", str(u, "nickname"));
        c.addProperty("userName", "1".equals(str(u, "isContactPublic")) ? str(u, "userName") : "");
        c.addProperty("headerImg", OssStandIn.url(str(u, "headerImg")));
        c.addProperty("status", u == null ? "0" : "1");
        c.addProperty("delFlag", u == null ? "1" : "0");
        return c;
    }

    /** follows / collects / thumbs: one mark per user, id and type. */
    static JsonElement mark(Req r, String table, boolean on) {
        r.needUser();
        String me = r.get("userID"), id = r.get("id"), type = r.get("type");
        boolean marked = has(table, me, id, type);
        if (on && !marked) {
            JsonObject m = new JsonObject();
            put(m, r, "userID", "id", "type");
            m.addProperty("createDate", now());
            db.add(table, null, m);
        } else if (!on) {
            db.where(table, m -> me.equals(str(m, "userID")) && id.equals(str(m, "id")) && type.equals(str(m, "type")))
                    .forEach(m -> db.remove(table, m));
        }
        r.top.addProperty("msg", on ? (table.equals("follows") ? "关注成功" : table.equals("collects") ? "收藏成功" : "点赞成功")
                : (table.equals("follows") ? "取消关注成功" : table.equals("collects") ? "取消收藏成功" : "取消点赞成功"));
        return null;
    }

    static JsonObject comment(JsonObject c, boolean withReplies) {
        JsonObject v = c.deepCopy();
        JsonObject u = db.find("users", "userID", str(c, "userID"));
        v.addProperty("id", str(c, "commentID"));
        v.addProperty("nickname", str(u, "nickname"));
        v.addProperty("userName", str(u, "nickname"));
        v.addProperty("headerImg", OssStandIn.url(str(u, "headerImg")));
        v.addProperty("time", str(c, "createDate"));
        v.addProperty("showTime", str(c, "createDate"));
        v.addProperty("hasNewReply", str(c, "hasNewReply").isEmpty() ? "0" : str(c, "hasNewReply"));
        if (withReplies) {
            JsonArray replies = new JsonArray();
            for (JsonObject reply : db.where("comments", eq("replyID", str(c, "commentID")))) {
                replies.add(comment(reply, false));
            }
            v.add("replies", replies);
            v.add("replyList", replies);
        }
        return v;
    }

    /** Videos (type 0) or promotions (3) with the comments that pass test, newest thread first. */
    static JsonArray threads(Req r, String type, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        String table = type.equals("3") ? "promotions" : "videos";
        for (JsonObject t : db.table(table)) {
            JsonArray list = new JsonArray();
            String last = "";
            for (JsonObject c : db.where("comments", c -> type.equals(str(c, "targetType")) && str(t, "id").equals(str(c, "targetID"))
                    && str(c, "replyID").isEmpty() && test.test(c))) {
                list.add(comment(c, true));
                last = str(c, "createDate").compareTo(last) > 0 ? str(c, "createDate") : last;
            }
            if (list.size() > 0) {
                JsonObject v = view(t, r.get("userID"), type);
                v.addProperty("videoID", str(t, "id"));
                v.addProperty("popularizeID", str(t, "id"));
                v.addProperty("delFlag", "0");
                v.add("commentList", list);
                v.addProperty("createDate", last);
                out.add(v);
            }
        }
        return page(newest(out), r);
    }

    /** A signed-in viewer of a shop's video or product counts as a visit to the shop. */
    static void visit(String shopID, String userID) {
        if (!shopID.isEmpty() && db.find("users", "userID", userID) != null) {
            JsonObject v = new JsonObject();
            v.addProperty("shopID", shopID);
            v.addProperty("userID", userID);
            v.addProperty("date", now().substring(0, 10));
            db.add("visits", null, v);
        }
    }

    /** A user who writes to a shop becomes its customer (once), looked after by the shop's consultant. */
    static void customer(String shopID, String userID) {
        JsonObject shop = db.find("shops", "shopID", shopID);
        JsonObject u = db.find("users", "userID", userID);
        if (shop == null || u == null || shop == shopOfUser(userID)
                || !db.where("customers", c -> shopID.equals(str(c, "shopID")) && userID.equals(str(c, "userID"))).isEmpty()) {
            return;
        }
        JsonObject c = new JsonObject();
        c.addProperty("shopID", shopID);
        c.addProperty("userID", userID);
        c.addProperty("customerName", str(u, "nickname"));
        c.addProperty("linkTel", str(u, "userName"));
        c.addProperty("saleID", names(str(shop, "saleIDList")).size() > 0 ? names(str(shop, "saleIDList")).get(0).getAsString() : str(shop, "userID"));
        c.addProperty("joinTime", now());
        db.add("customers", "shopCustomerID", c);
    }

    static JsonObject own(String table, String id, JsonObject u) {
        JsonObject row = db.find(table, "id", id);
        if (row == null) {
            throw new Biz(1, "要编辑的内容不存在");
        }
        JsonObject shop = shopOfUser(str(u, "userID"));
        if (!str(u, "userID").equals(str(row, "publishUserID")) && (shop == null || !str(shop, "shopID").equals(str(row, "shopID")))) {
            throw new Biz(1, "无权编辑此内容");
        }
        return row;
    }

    static JsonObject needShop(JsonObject u) {
        JsonObject shop = shopOfUser(str(u, "userID"));
        if (shop == null || !"1".equals(str(shop, "shopStatus"))) {
            throw new Biz(1, "请先完成企业店铺认证");
        }
        return shop;
    }

    /** Saves a new or edited video or product and tells the shop's followers of a new one. */
    static void publish(String table, JsonObject row, JsonObject u, JsonObject shop, String msgType, String title) {
        row.addProperty("shopID", str(shop, "shopID"));
        if (!row.has("id")) {
            row.addProperty("publishUserID", str(u, "userID"));
            row.addProperty("hitNum", "0");
            row.addProperty("createDate", now());
            db.add(table, "id", row);
            for (JsonObject f : db.where("follows", f -> str(shop, "shopID").equals(str(f, "id")) && "2".equals(str(f, "type")))) {
                JsonObject n = row.deepCopy();
                n.addProperty(table.equals("videos") ? "vedioID" : "productID", str(row, "id"));
                n.addProperty("vTitle", str(row, "title"));
                notice(str(f, "userID"), msgType, title, str(shop, "jianCheng") + "发布了" + str(row, "title"), n);
            }
        }
    }

    static JsonElement pushProduct(Req r, String type) {
        JsonObject u = r.needUser();
        JsonObject shop = needShop(u);
        JsonObject p = r.get("productID").isEmpty() ? new JsonObject() : own("products", r.get("productID"), u);
        for (String k : r.p.keySet()) {
            if (!k.equals("userID") && !k.equals("productID") && !k.equals("picList") && !k.equals("themeLogo")) {
                p.addProperty(k, r.get(k));
            }
        }
        p.addProperty("productType", type);
        p.addProperty("picUrl", r.get("themeLogo"));
        JsonArray pics = names(r.get("picList"));
        if (pics.size() == 0 && !r.get("themeLogo").isEmpty()) {
            pics.add(r.get("themeLogo"));
        }
        p.add("pics", pics);
        p.addProperty("pinMing", type.equals("面料") ? str(p, "mPingMing") : str(p, "mPingMing").isEmpty() ? str(p, "classType") : str(p, "mPingMing"));
        p.addProperty("chengFeng", type.equals("面料") ? str(p, "mChengFen") : str(p, "jShaChengFen"));
        p.addProperty("status", "0".equals(r.get("isPushToMarket")) || r.get("isPushToMarket").isEmpty() ? "1" : "3");
        publish("products", p, u, shop, type.equals("面料") ? "D02" : "D03", "新产品");
        r.top.addProperty("msg", "发布成功！");
        return null;
    }

    static JsonElement status(String table, String id, String from, String to, String refusal) {
        JsonObject row = db.find(table, "id", id);
        if (row == null || !from.equals(str(row, "status"))) {
            throw new Biz(1, refusal);
        }
        row.addProperty("status", to);
        return null;
    }

    static JsonElement delete(String table, String idField, String id) {
        JsonObject row = db.find(table, idField, id);
        if (row == null) {
            throw new Biz(1, "内容不存在或已删除");
        }
        db.remove(table, row);
        return null;
    }
}
