package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;

import static standin.FzqStandIn.*;
import static standin.JsonStore.str;

/** The trading API stand-in's accounts, sign-in, settings, version check and messages. */
class FzqAccount {

    static void register() {
        on("api/user/sendSMS", "BaseModel", r -> {
            String phone = r.get("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new Biz(1, "请输入正确的手机号");
            }
            String code = newCode();
            smsCodes.put(phone, code);
            System.out.println("[standin] SMS to " + phone + ": 【纺织圈】您的验证码是" + code + "。");
            r.top.addProperty("msg", "验证码已发送");
            return null;
        });
        on("api/user/login", "login.User", r -> {
            checkCode(r);
            JsonObject u = db.find("users", "userName", r.get("phone"));
            if (u == null) {
                u = newUser(r.get("phone"));
            }
            return session(u, r);
        });
        on("api/user/loginByToken", "login.User", r -> {
            JsonObject u = db.find("users", "token", r.get("token"));
            if (u == null) {
                // a business error: the app's token-login callers wipe the session themselves
                throw new Biz(1, "登录已失效，请重新登录");
            }
            u.addProperty("deviceToken", r.get("deviceToken"));
            lastUser(str(u, "userID"));
            return userData(u);
        });
        on("api/user/logout", "BaseModel", r -> {
            JsonObject u = r.needUser();
            u.addProperty("token", "");
            lastUser("");
            return null;
        });
        on("api/user/loginByWeChat", "login.User", r -> {
            JsonObject u = db.find("users", "openid", r.get("openid"));
            if (u == null) {
                throw new Biz(2, "该微信未注册，请先绑定手机号注册");
            }
            return session(u, r);
        });
        on("api/user/registByWeChat", "login.User", r -> {
            checkCode(r);
            if (r.get("openid").isEmpty()) {
                throw new Biz(1, "微信授权信息缺失");
            }
            JsonObject u = db.find("users", "userName", r.get("phone"));
            if (u == null) {
                u = newUser(r.get("phone"));
                put(u, r, "nickname", "headerImg", "gender");
            }
            u.addProperty("openid", r.get("openid"));
            u.addProperty("unionID", r.get("unionID"));
            return session(u, r);
        });
        on("api/user/bindWeChat", "BaseModel", r -> {
            JsonObject u = r.needUser();
            JsonObject other = db.find("users", "openid", r.get("openID"));
            if (other != null && other != u) {
                throw new Biz(1, "该微信已绑定其他账号");
            }
            u.addProperty("openid", r.get("openID"));
            u.addProperty("unionID", r.get("unionID"));
            r.top.addProperty("msg", "绑定成功！");
            return null;
        });
        on("api/user/checkBindWeChat", "login.BindWeChat", r -> {
            JsonObject u = db.find("users", "userID", lastUser());
            if (u == null) {
                throw new Biz(100, "请先登录");
            }
            JsonObject d = new JsonObject();
            d.addProperty("isBind", str(u, "openid").isEmpty() ? "0" : "1");
            d.addProperty("isContactPublic", str(u, "isContactPublic"));
            return d;
        });
        on("api/user/editUserInfor", "my.HeaderData", r -> {
            JsonObject u = r.needUser();
            if (r.p.containsKey("nickname") && r.get("nickname").isEmpty()) {
                throw new Biz(1, "请输入姓名");
            }
            put(u, r, "headerImg", "nickname", "gender", "isContactPublic");
            JsonObject d = new JsonObject();
            d.addProperty("headerImg", OssStandIn.url(str(u, "headerImg")));
            return d;
        });
        on("api/user/changeBindingPhone", "BaseModel", r -> {
            checkCode(r);
            JsonObject u = r.user() != null ? r.user() : db.find("users", "userID", lastUser());
            if (u == null) {
                throw new Biz(100, "请先登录");
            }
            JsonObject other = db.find("users", "userName", r.get("phone"));
            if (other != null && other != u) {
                throw new Biz(1, "该手机号已被其他账号绑定");
            }
            u.addProperty("userName", r.get("phone"));
            u.addProperty("token", "");
            r.top.addProperty("msg", "手机号修改成功，请重新登录");
            return null;
        });
        on("api/user/setNotificationMessage", "BaseModel", r -> {
            JsonObject u = r.needUser();
            for (String f : new String[]{"pushPurchaseStatus", "pushHotStatus"}) {
                if (!r.get(f).isEmpty()) {
                    u.addProperty(f, r.get(f));
                }
            }
            return null;
        });
        on("api/app/checkVersion", "Version", r -> {
            JsonObject v = db.root.getAsJsonObject("version");
            JsonObject d = new JsonObject();
            d.addProperty("islastversion", compare(r.get("version"), str(v, "version")) >= 0 ? "1" : "0");
            d.addProperty("upgrade", compare(r.get("version"), str(v, "minVersion")) < 0 ? "1" : "0");
            d.addProperty("content", str(v, "content"));
            d.addProperty("appurl", "https://" + HOST + "/download/" + str(v, "file"));
            return d;
        });

        // messages: notices of types A (quotes) .. F (system), per user
        on("api/news/getNews", "index.News", r -> {
            String type = r.get("type");
            List<JsonObject> rows = newest(db.where("notices", n -> r.get("userID").equals(str(n, "userID"))
                    && str(n, "msgType").startsWith(type)));
            JsonArray list = new JsonArray();
            for (JsonElement e : page(rows, r)) {
                JsonObject n = e.getAsJsonObject().deepCopy();
                String target = !str(n, "popularID").isEmpty() ? "promotions:" + str(n, "popularID")
                        : !str(n, "vedioID").isEmpty() ? "videos:" + str(n, "vedioID")
                        : !str(n, "productID").isEmpty() ? "products:" + str(n, "productID")
                        : !str(n, "applyBuyID").isEmpty() ? "applyBuys:" + str(n, "applyBuyID") : "";
                n.addProperty("isExist", target.isEmpty() || db.find(target.split(":")[0], "id", target.split(":")[1]) != null ? "1" : "0");
                list.add(view(n, r.get("userID"), null));
            }
            return listOf(list);
        });
        on("api/news/readNew", "BaseModel", r -> {
            JsonObject n = db.find("notices", "id", r.get("id"));
            if (n == null) {
                throw new Biz(1, "消息不存在");
            }
            n.addProperty("isRead", "1");
            return null;
        });
        on("api/news/readAll", "BaseModel", r -> {
            r.needUser();
            db.where("notices", n -> r.get("userID").equals(str(n, "userID")) && str(n, "msgType").startsWith(r.get("type")))
                    .forEach(n -> n.addProperty("isRead", "1"));
            return null;
        });
        on("api/news/getUnReadNums", "index.MessageDate", r -> s(unread(r.get("userID"), "")));
        on("api/news/getAllNotifiesNumUnRead", "index.AllNotifiesNumUnRead", r -> {
            JsonObject d = new JsonObject();
            for (String t : new String[]{"A", "B", "C", "D", "E", "F"}) {
                d.addProperty("msgType" + t, String.valueOf(unread(r.get("userID"), t)));
            }
            return d;
        });
    }

    static int unread(String userID, String type) {
        return db.where("notices", n -> userID.equals(str(n, "userID")) && str(n, "msgType").startsWith(type)
                && !"1".equals(str(n, "isRead"))).size();
    }

    private static void checkCode(Req r) {
        String phone = r.get("phone");
        if (phone.isEmpty()) {
            throw new Biz(1, "手机号不能为空");
        }
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(r.get("code"))) {
            throw new Biz(1, "验证码错误");
        }
        smsCodes.remove(phone);
    }

    private static JsonObject newUser(String phone) {
        JsonObject u = new JsonObject();
        u.addProperty("userName", phone);
        u.addProperty("nickname", "用户" + phone.substring(phone.length() - 4));
        u.addProperty("headerImg", "");
        u.addProperty("gender", "1");
        u.addProperty("isContactPublic", "1");
        u.addProperty("pushHotStatus", "1");
        u.addProperty("pushPurchaseStatus", "1");
        u.addProperty("createDate", now());
        return db.add("users", "userID", u);
    }

    private static JsonObject session(JsonObject u, Req r) {
        u.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        u.addProperty("deviceToken", r.get("deviceToken"));
        lastUser(str(u, "userID"));
        return userData(u);
    }

    /** User.data: the account, its token and its shop (owned, or joined as a salesperson). */
    static JsonObject userData(JsonObject u) {
        JsonObject d = u.deepCopy();
        d.remove("openid");
        d.addProperty("headerImg", OssStandIn.url(str(u, "headerImg")));
        JsonObject owned = db.find("shops", "userID", str(u, "userID"));
        JsonObject shop = shopOfUser(str(u, "userID"));
        d.addProperty("isShopOwner", owned != null ? "0" : "1");
        d.addProperty("isSale", owned == null && shop != null ? "1" : "0");
        d.addProperty("shopID", str(shop, "shopID"));
        d.addProperty("shopName", str(shop, "name"));
        d.addProperty("shopStatus", str(shop, "shopStatus"));
        return d;
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = (i < x.length ? intOf(x[i]) : 0) - (i < y.length ? intOf(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }
}
