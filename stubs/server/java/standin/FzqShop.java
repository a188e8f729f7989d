/*
 * Registers the shop endpoints into the shared endpoint table, so it needs the store loaded before
 * `register()` runs. Each handler reads trimmed fields from its `Req`, reads and changes records
 * in the store's shops, sales, customers, orders, visits, follows and comments tables, and returns
 * JSON that the dispatcher then shapes. The helpers find the shop a request means: first by
 * `shopID`, then by the caller's own shop, then by one they joined as an accepted salesperson.
 * Edits through `ownShop` and `update` are refused when a `userID` is given that does not own the
 * shop. Sales applications move through `applyStatus` "0" (pending) and "1" (member); an
 * application at "2" is dropped before the user may apply again.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.FzqStandIn.*;
import static standin.JsonStore.str;

/**
 * The trading API stand-in's shops: certification and edits (approved at once unless the data
 * file's "review" says "hold"), salespeople and their applications, showcase and settings,
 * customers, customer messages, sample orders and the shop dashboard counts.
 */
class FzqShop {

    static void register() {
        on("api/inforManager/checkShopAndJoinComanySaleStatus", "shop.SaleStatus", r -> {
            r.needUser();
            String me = r.get("userID");
            JsonObject d = new JsonObject();
            JsonObject owned = db.find("shops", "userID", me);
            List<JsonObject> applied = db.where("sales", eq("userID", me));
            if (owned != null) {
                d.addProperty("status", "1");
                d.addProperty("shopID", str(owned, "shopID"));
                d.addProperty("shopName", str(owned, "name"));
                d.addProperty("shopStatus", str(owned, "shopStatus"));
            } else if (!applied.isEmpty()) {
                JsonObject s = db.find("shops", "shopID", str(applied.get(0), "shopID"));
                d.addProperty("status", "2");
                d.addProperty("applySaleStatus", str(applied.get(0), "applyStatus"));
                d.addProperty("applyShopID", str(s, "shopID"));
                d.addProperty("applyShopName", str(s, "name"));
                d.addProperty("shopID", "1".equals(str(applied.get(0), "applyStatus")) ? str(s, "shopID") : "");
                d.addProperty("shopName", str(s, "name"));
            } else {
                d.addProperty("status", "0");
            }
            return d;
        });
        on("api/inforManager/checkShopAuthStatus", "shop.ShopAuthStatus", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("shopStatus", str(shop(r), "shopStatus"));
            return d;
        });
        on("api/inforManager/getSalesByInviteCode", "my.ByInviteCode", r -> {
            JsonObject s = db.find("sales", "inviteCode", r.get("code"));
            if (s == null) {
                throw new Biz(1, "此码不存在");
            }
            JsonObject u = db.find("users", "userID", str(s, "userID"));
            JsonObject d = new JsonObject();
            d.addProperty("id", str(u, "userID"));
            d.addProperty("phone", str(u, "userName"));
            d.addProperty("name", str(u, "nickname"));
            return d;
        });
        on("api/inforManager/checkShopUCode", "shop.ShopUCode", r -> {
            JsonObject s = db.find("shops", "uCode", r.get("uCode"));
            JsonObject d = new JsonObject();
            boolean taken = s != null && !str(s, "shopID").equals(r.get("shopID"));
            d.addProperty("status", taken ? "1" : "0");
            if (taken) {
                d.addProperty("shopID", str(s, "shopID"));
                d.addProperty("shopName", str(s, "name"));
                d.addProperty("shopPhone", str(s, "tel"));
                d.addProperty("servicePhone", str(db.root.getAsJsonObject("review"), "servicePhone"));
            }
            return d;
        });
        on("api/inforManager/applyCompanyShop", "shop.CompanyShop", r -> {
            JsonObject u = r.needUser();
            JsonObject s = db.find("shops", "userID", str(u, "userID"));
            JsonObject other = db.find("shops", "uCode", r.get("uCode"));
            if (other != null && other != s) {
                throw new Biz(1, "该企业已认证，可申请加入");
            }
            if (s == null) {
                s = new JsonObject();
                s.addProperty("userID", str(u, "userID"));
                s.addProperty("createDate", now());
                s.addProperty("isOpenSale", "0");
                db.add("shops", "shopID", s);
            }
            info(s, r);
            s.addProperty("shopStatus", review());
            s.addProperty("editInforStatus", "1");
            JsonObject d = new JsonObject();
            d.addProperty("shopID", str(s, "shopID"));
            d.addProperty("shopStatus", str(s, "shopStatus"));
            r.top.addProperty("msg", "提交成功，等待审核");
            return d;
        });
        on("api/inforManager/editShopInfor", "shop.MapBaseModel", r -> {
            JsonObject s = ownShop(r);
            info(s, r);
            s.addProperty("editInforStatus", "1".equals(review()) ? "1" : "0");
            JsonObject d = new JsonObject();
            d.addProperty("shopID", str(s, "shopID"));
            r.top.addProperty("msg", "修改完成");
            return d;
        });
        on("api/inforManager/getCompanyShopInfor", "shop.CompanyShopInfor", r -> {
            JsonObject s = shop(r);
            if (s == null) {
                throw new Biz(1, "店铺不存在");
            }
            JsonObject v = s.deepCopy();
            v.addProperty("picLog", OssStandIn.url(str(s, "picLog")));
            v.addProperty("picLogString", str(s, "picLog"));
            v.addProperty("picBusLicenss", OssStandIn.url(str(s, "picBusLicenss")));
            v.addProperty("picBusLicenssString", str(s, "picBusLicenss"));
            JsonObject inviter = db.find("sales", "inviteCode", str(s, "inviteCode"));
            v.addProperty("inviteName", str(db.find("users", "userID", str(inviter, "userID")), "nickname"));
            v.addProperty("mainIsSaler", str(s, "userID").equals(r.get("userID")) ? "0" : "1");
            return v;
        });
        on("api/inforManager/checkShopEditInforAuthStatus", "shop.EditInforAuthStatus", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("editInforStatus", str(shop(r), "editInforStatus"));
            return d;
        });
        on("api/inforManager/cancelApplyCompanyShop", "BaseModel", r -> {
            JsonObject s = db.find("shops", "shopID", r.get("shopID"));
            if (s == null) {
                throw new Biz(1, "店铺不存在");
            }
            if ("1".equals(str(s, "shopStatus"))) {
                s.addProperty("shopStatus", "3");
            } else {
                db.remove("shops", s);
            }
            return null;
        });

        // salespeople
        on("api/inforManager/getApplyJoinCompanyShopList", "shop.JoinCompanyShop", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject s : db.where("shops", s -> "1".equals(str(s, "shopStatus")) && contains(s, r.get("searchContent"), "name", "jianCheng", "uCode"))) {
                JsonObject v = s.deepCopy();
                v.addProperty("id", str(s, "shopID"));
                v.addProperty("picLog", OssStandIn.url(str(s, "picLog")));
                v.addProperty("picBusLicenss", OssStandIn.url(str(s, "picBusLicenss")));
                v.addProperty("followCount", String.valueOf(count("follows", str(s, "shopID"), "2")));
                JsonObject a = sale(str(s, "shopID"), r.get("userID"));
                v.addProperty("applyStatus", a == null ? "" : str(a, "applyStatus"));
                out.add(v);
            }
            return out;
        });
        on("api/inforManager/applyOrCancelJoinCompanySale", "BaseModel", r -> {
            JsonObject u = r.needUser();
            String shopID = r.get("shopID");
            JsonObject a = sale(shopID, str(u, "userID"));
            if ("1".equals(r.get("type"))) {
                if (a != null) {
                    db.remove("sales", a);
                }
                r.top.addProperty("msg", "已撤销");
                return null;
            }
            if (db.find("shops", "shopID", shopID) == null) {
                throw new Biz(1, "店铺不存在");
            }
            if (a != null && "2".equals(str(a, "applyStatus"))) {
                db.remove("sales", a);
            }
            if (db.find("shops", "userID", str(u, "userID")) != null || !db.where("sales", eq("userID", str(u, "userID"))).isEmpty()) {
                throw new Biz(1, "当前正在申请中！");
            }
            JsonObject s = new JsonObject();
            s.addProperty("shopID", shopID);
            s.addProperty("userID", str(u, "userID"));
            s.addProperty("applyStatus", "0");
            s.addProperty("position", "");
            s.addProperty("joinTime", now());
            db.add("sales", "shopSaleID", s);
            r.top.addProperty("msg", "申请已提交");
            return null;
        });
        on("api/inforManager/shopSaleApplyList", "shop.SaleApplyList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject s : db.where("sales", eq("shopID", r.get("shopID")))) {
                out.add(saleView(s));
            }
            return out;
        });
        on("api/inforManager/checkJoinCompanySale", "BaseModel", r -> {
            JsonObject a = db.find("sales", "shopSaleID", r.get("applySaleID"));
            if (a == null) {
                a = sale(r.get("shopID"), r.get("applyUserID"));
            }
            if (a == null) {
                throw new Biz(1, "申请不存在");
            }
            if ("1".equals(r.get("applyStatus")) && r.get("position").isEmpty()) {
                throw new Biz(1, "请先设置职位！");
            }
            a.addProperty("applyStatus", r.get("applyStatus"));
            a.addProperty("position", r.get("position"));
            a.addProperty("joinTime", now());
            return null;
        });
        on("api/inforManager/deleteCompantSale", "BaseModel", r -> {
            JsonObject a = db.find("sales", "shopSaleID", r.get("shopSaleID"));
            if (a == null || !r.get("shopID").equals(str(a, "shopID"))) {
                a = sale(r.get("shopID"), r.get("shopSaleID"));
            }
            if (a == null) {
                throw new Biz(1, "业务员不存在");
            }
            db.remove("sales", a);
            return null;
        });
        on("api/inforManager/changeSalePosition", "BaseModel", r -> {
            JsonObject a = db.find("sales", "shopSaleID", r.get("shopSaleID"));
            if (a == null) {
                throw new Biz(1, "业务员不存在");
            }
            a.addProperty("position", r.get("position"));
            return null;
        });
        on("api/shopSale/getShopSaleList", "shop.ShopSaleList", r -> {
            JsonObject s = shop(r);
            JsonArray out = new JsonArray();
            for (JsonObject a : members(str(s, "shopID"))) {
                JsonObject v = saleView(a);
                v.addProperty("stu", names(str(s, "saleIDList")).contains(new com.google.gson.JsonPrimitive(str(a, "userID"))) ? "1" : "0");
                out.add(v);
            }
            return out;
        });
        on("api/index/getShopSales", "shop.ShopSales", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : members(r.get("id"))) {
                out.add(saleView(a));
            }
            return out;
        });

        // showcase and settings
        on("api/inforManager/updateCompanyLogo", "BaseModel", r -> update(r, "logo:picLog"));
        on("api/inforManager/updateCompanyTLabel", "BaseModel", r -> {
            if (names(r.get("tSubLabel")).size() > 4) {
                throw new Biz(1, "当前标签已满");
            }
            return update(r, "tLable", "tSubLabel");
        });
        on("api/inforManager/updateCompanyTContent", "BaseModel", r -> update(r, "tContent"));
        on("api/inforManager/updateCompanyConsulting", "BaseModel", r -> {
            if (names(r.get("saleIDList")).size() == 0) {
                throw new Biz(1, "请先选择业务员");
            }
            return update(r, "businessConsulting", "saleIDList");
        });
        on("api/inforManager/updateCompanyProductionCapacity", "BaseModel", r -> update(r, "area", "staffNumber", "equipmentQty", "assemblyLine", "isOrder"));
        on("api/inforManager/getCompanyShopShowInfo", "shop.ShopShowDate", r -> {
            JsonObject s = shop(r);
            if (s == null) {
                throw new Biz(1, "店铺不存在");
            }
            JsonObject v = s.deepCopy();
            v.addProperty("picLog", OssStandIn.url(str(s, "picLog")));
            v.add("tSubLabelArray", names(str(s, "tSubLabel")));
            v.add("saleIDArray", names(str(s, "saleIDList")));
            StringBuilder saleName = new StringBuilder();
            for (JsonElement id : names(str(s, "saleIDList"))) {
                saleName.append(saleName.length() > 0 ? "," : "").append(str(db.find("users", "userID", id.getAsString()), "nickname"));
            }
            v.addProperty("saleName", saleName.toString());
            return v;
        });
        on("api/inforManager/editShopSetting", "BaseModel", r -> r.get("logo").isEmpty() ? update(r, "isOpenSale") : update(r, "logo:picLog", "isOpenSale"));
        on("api/inforManager/editFollowApplyBuyType", "BaseModel", r -> {
            JsonObject target = shop(r) != null ? shop(r) : r.needUser();
            put(target, r, "followApplyBuyType", "followPinMing");
            return null;
        });
        on("api/inforManager/getScope", "shop.Scope", r -> {
            JsonObject target = shop(r) != null ? shop(r) : r.user();
            JsonObject d = new JsonObject();
            d.addProperty("type", str(target, "followApplyBuyType"));
            d.addProperty("pinMing", str(target, "followPinMing"));
            return d;
        });
        on("api/inforManager/searchBusinessScope", "my.BusinessScope", r -> s(str(shop(r), "businessScope")));

        // dashboard, customers, customer messages, sample orders
        on("api/user/mineShopViewMessageTipInfor", "shop.ShopViewMessage", r -> {
            JsonObject s = shop(r);
            String id = str(s, "shopID"), today = now().substring(0, 10);
            List<JsonObject> visits = db.where("visits", eq("shopID", id));
            List<JsonObject> customers = db.where("customers", eq("shopID", id));
            List<JsonObject> follows = db.where("follows", f -> id.equals(str(f, "id")) && "2".equals(str(f, "type")));
            List<JsonObject> chats = db.where("comments", eq("shopID", id));
            JsonObject d = new JsonObject();
            d.addProperty("totalVisitNum", String.valueOf(visits.size()));
            d.addProperty("todayVisitNum", String.valueOf(visits.stream().filter(v -> str(v, "date").equals(today)).count()));
            d.addProperty("totalVisitShopNum", String.valueOf(visits.stream().map(v -> str(v, "userID")).distinct().count()));
            d.addProperty("todayVisitShopNum", String.valueOf(visits.stream().filter(v -> str(v, "date").equals(today)).map(v -> str(v, "userID")).distinct().count()));
            d.addProperty("totalCustomerNum", String.valueOf(customers.size()));
            d.addProperty("todayCustomerNum", String.valueOf(customers.stream().filter(c -> str(c, "joinTime").startsWith(today)).count()));
            d.addProperty("totalFollowNum", String.valueOf(follows.size()));
            d.addProperty("todayFollowNum", String.valueOf(follows.stream().filter(f -> str(f, "createDate").startsWith(today)).count()));
            d.addProperty("totalChatNum", String.valueOf(chats.size()));
            d.addProperty("todayChatNum", String.valueOf(chats.stream().filter(c -> str(c, "createDate").startsWith(today)).count()));
            d.addProperty("commentNum", String.valueOf(chats.stream().filter(c -> r.get("userID").equals(str(c, "receiverID")) && !"1".equals(str(c, "isRead"))).count()));
            d.addProperty("orderNum", String.valueOf(db.where("orders", o -> id.equals(str(o, "shopID")) && "0".equals(str(o, "sStatus"))).size()));
            d.addProperty("hasNewSaleApply", db.where("sales", a -> id.equals(str(a, "shopID")) && "0".equals(str(a, "applyStatus"))).isEmpty() ? "0" : "1");
            return d;
        });
        on("api/inforManager/mineCustomerList", "shop.CustomerList", r -> {
            JsonObject s = shop(r);
            boolean owner = s != null && str(s, "userID").equals(r.get("userID"));
            List<JsonObject> rows = db.where("customers", c -> str(s, "shopID").equals(str(c, "shopID"))
                    && (owner || r.get("userID").equals(str(c, "saleID"))) && contains(c, r.get("searchContent"), "customerName", "linkTel", "companyRemark"));
            rows.sort((a, b) -> str(b, "joinTime").compareTo(str(a, "joinTime")));
            JsonArray out = new JsonArray();
            for (JsonElement e : page(rows, r)) {
                JsonObject c = e.getAsJsonObject();
                JsonObject u = db.find("users", "userID", str(c, "userID"));
                JsonObject v = c.deepCopy();
                v.addProperty("id", str(c, "shopCustomerID"));
                v.addProperty("userName", str(u, "nickname"));
                v.addProperty("headerImg", OssStandIn.url(str(u, "headerImg")));
                v.addProperty("companyName", str(shopOfUser(str(c, "userID")), "name"));
                v.addProperty("saleName", str(db.find("users", "userID", str(c, "saleID")), "nickname"));
                v.addProperty("isNewCustomer", str(c, "joinTime").startsWith(now().substring(0, 10)) ? "1" : "0");
                v.addProperty("shopName", str(s, "name"));
                v.addProperty("shopLogo", OssStandIn.url(str(s, "picLog")));
                out.add(v);
            }
            return out;
        });
        on("api/inforManager/editCustomerInfor", "BaseModel", r -> {
            JsonObject c = db.find("customers", "shopCustomerID", r.get("shopCustomerID"));
            if (c == null) {
                throw new Biz(1, "客户不存在");
            }
            put(c, r, "customerName", "purpose", "picCard", "remark", "companyRemark", "saleID");
            if (r.p.containsKey("phone")) {
                c.addProperty("linkTel", r.get("phone"));
            }
            r.top.addProperty("msg", "编辑成功！");
            return null;
        });
        on("api/user/mineCustomerChatList", "shop.CustomerChat", r -> {
            JsonObject s = shop(r);
            return FzqContent.threads(r, "0", c -> str(s, "shopID").equals(str(c, "shopID")) && !r.get("userID").equals(str(c, "userID")));
        });
        on("api/user/mineCustomerChatDetailInfor", "shop.MyCustomerChat", r -> {
            Req all = new Req();
            all.p.put("userID", r.get("userID"));
            all.p.put("pageSize", "1000");
            for (JsonElement e : FzqContent.threads(all, "0", c -> true)) {
                if (r.get("videoID").equals(str(e.getAsJsonObject(), "videoID"))) {
                    return e;
                }
            }
            JsonObject v = db.find("videos", "id", r.get("videoID"));
            if (v == null) {
                throw new Biz(1, "当前视频不存在！");
            }
            JsonObject w = view(v, r.get("userID"), "0");
            w.addProperty("videoID", str(v, "id"));
            w.add("commentList", new JsonArray());
            return w;
        });
        on("api/product/applyOrderList", "my.ApplyOrderList", r -> {
            JsonObject s = shop(r);
            boolean owner = s != null && str(s, "userID").equals(r.get("userID"));
            List<JsonObject> rows = db.where("orders", o -> str(s, "shopID").equals(str(o, "shopID"))
                    && (owner || r.get("userID").equals(str(o, "saleID"))) && FzqContent.match(o, r.get("status"), "sStatus"));
            rows.sort((a, b) -> str(b, "orderDate").compareTo(str(a, "orderDate")));
            JsonArray out = new JsonArray();
            for (JsonElement e : page(rows, r)) {
                JsonObject o = e.getAsJsonObject();
                JsonObject v = o.deepCopy();
                JsonObject u = db.find("users", "userID", str(o, "userID"));
                v.addProperty("userName", str(u, "nickname"));
                v.addProperty("headerImg", OssStandIn.url(str(u, "headerImg")));
                v.addProperty("saleName", str(db.find("users", "userID", str(o, "saleID")), "nickname"));
                v.addProperty("publishUserID", str(s, "userID"));
                JsonObject p = db.find("products", "id", str(o, "productID"));
                JsonObject vid = db.find("videos", "id", str(o, "videoID"));
                JsonObject pv = p == null ? new JsonObject() : view(p, r.get("userID"), null);
                pv.addProperty("productID", str(p, "id"));
                JsonObject vv = vid == null ? new JsonObject() : view(vid, r.get("userID"), null);
                vv.addProperty("videoID", str(vid, "id"));
                v.add("product", pv);
                v.add("video", vv);
                out.add(v);
            }
            return out;
        });
        on("api/product/updateOrderStatus", "BaseModel", r -> {
            JsonObject o = db.find("orders", "orderID", r.get("orderID"));
            if (o == null || !"0".equals(str(o, "sStatus"))) {
                throw new Biz(1, "当前订单不能操作");
            }
            o.addProperty("sStatus", r.get("status"));
            notice(str(o, "userID"), "C", "拿样通知", "1".equals(r.get("status")) ? "样品已寄出" : "拿样申请已作废", o);
            return null;
        });
        on("api/product/editOrder", "BaseModel", r -> {
            JsonObject o = db.find("orders", "orderID", r.get("orderID"));
            if (o == null) {
                throw new Biz(1, "订单不存在");
            }
            if (r.get("recUser").isEmpty() || r.get("recTel").isEmpty() || r.get("recAddress").isEmpty()) {
                throw new Biz(1, "联系人、手机号和收货地址必填");
            }
            put(o, r, "recUser", "recTel", "recAddress", "remark");
            return null;
        });
    }

    // ---- helpers ----

    /** The shop a request names (shopID, or the user's own or joined shop). */
    static JsonObject shop(Req r) {
        JsonObject s = db.find("shops", "shopID", r.get("shopID"));
        return s != null ? s : shopOfUser(r.get("userID"));
    }

    static JsonObject ownShop(Req r) {
        JsonObject s = shop(r);
        if (s == null) {
            throw new Biz(1, "店铺不存在");
        }
        if (!r.get("userID").isEmpty() && !str(s, "userID").equals(r.get("userID"))) {
            throw new Biz(1, "只有店铺管理员可以修改");
        }
        return s;
    }

    static String review() {
        return "hold".equals(str(db.root.getAsJsonObject("review"), "shops")) ? "0" : "1";
    }

    static void info(JsonObject s, Req r) {
        put(s, r, "name", "uCode", "jianCheng", "address", "regName", "tel", "tContent", "picLog", "picBusLicenss", "tLable",
                "inviteCode", "province", "city", "district");
    }

    /** Updates shop fields from the request; "logo:picLog" stores request field logo as picLog. */
    static JsonElement update(Req r, String... fields) {
        JsonObject s = ownShop(r);
        for (String f : fields) {
            String[] from = f.split(":");
            if (r.p.containsKey(from[0])) {
                s.addProperty(from[from.length - 1], r.get(from[0]));
            }
        }
        return null;
    }

    static JsonObject sale(String shopID, String userID) {
        List<JsonObject> rows = db.where("sales", a -> shopID.equals(str(a, "shopID")) && userID.equals(str(a, "userID")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    static List<JsonObject> members(String shopID) {
        return new ArrayList<>(db.where("sales", a -> shopID.equals(str(a, "shopID")) && "1".equals(str(a, "applyStatus"))));
    }

    static JsonObject saleView(JsonObject a) {
        JsonObject v = a.deepCopy();
        JsonObject u = db.find("users", "userID", str(a, "userID"));
        v.addProperty("shopSaleApplyID", str(a, "shopSaleID"));
        v.addProperty("nickname", str(u, "nickname"));
        v.addProperty("headerImg", OssStandIn.url(str(u, "headerImg")));
        return v;
    }
}
