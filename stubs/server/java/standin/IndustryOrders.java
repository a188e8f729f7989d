package standin;

import com.evvodex.industry.model.LoomUpperShaftList;
import com.evvodex.industry.model.OrderDetailInfor;
import com.evvodex.industry.model.ShaftDetailRecordList;
import com.evvodex.industry.model.WeaveOrderDetailInfor;
import com.evvodex.industry.model.WeaveOrderList;
import com.evvodex.industry.model.WeaveOrderLoomOutputList;
import com.evvodex.industry.model.weaveOrderLists;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import static standin.IndustryStandIn.*;
import static standin.JsonStore.str;

/**
 * Factory-monitoring stand-in: weave orders. An order's looms are those that carried its beams;
 * its output is what they wove of its product since it was taken, which gives its progress and
 * state (0 not started, 1 weaving, 2 done; the "newjk" screens send these plus one).
 */
class IndustryOrders {

    static void register() {
        // mode "newjk" (JK_Order_HOST)
        on("/datacenter/getCompanyWeaveOrderList", weaveOrderLists.class, r -> {
            int state = (int) num(r.get("completeStatus")) - 1;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : orders(r.companyid())) {
                JsonObject p = product(str(o, "productid"));
                if (state(o) == state && like(str(o, "customerName"), r.get("customerName")) && like(str(o, "orderCode"), r.get("orderCode"))
                        && like(str(p, "name"), r.get("productName")) && like(str(p, "code"), r.get("productCode"))
                        && like(str(o, "factoryCode"), r.get("factoryCode"))) {
                    out.add(view(o));
                }
            }
            return page(out, r);
        });
        on("/datacenter/getCompanyWeaveOrderAssociationContent", null, r -> {
            int state = (int) num(r.get("completeStatus")) - 1;
            String field = new String[]{"customerName", "productName", "productCode", "factoryCode", "orderCode"}[(int) Math.min(4, num(r.get("contentType")))];
            return suggest(r, o -> state(o) == state, field);
        });
        on("/datacenter/getWeaveOrderDetailInfor", OrderDetailInfor.class, r -> view(order(r)));
        on("/datacenter/getOrderDetailLoomUpperShaftList", LoomUpperShaftList.class, r -> {
            JsonObject o = order(r);
            JsonArray out = new JsonArray();
            group(beams(o), b -> str(b, "loomid")).forEach((id, bs) -> {
                JsonObject l = db.find("looms", "loomid", id);
                out.add(obj("loomID", id, "loomCode", str(l, "loomcode"), "loomName", str(l, "loomname"), "loomNum", bs.size(),
                        "totalMeter", n(sum(woven(o, List.of(l)), "meters"))));
            });
            return out;
        });
        on("/datacenter/getOrderDetailLoomUpperShaftDetailRecordList", ShaftDetailRecordList.class, r -> {
            JsonArray out = new JsonArray();
            beams(order(r)).stream().filter(b -> r.get("loomID").equals(str(b, "loomid"))).forEach(b -> out.add(obj(
                    "shangZhouShiJian", dateOf(b).format(DAY) + " " + str(b, "time"), "jingZhouChangDu", str(b, "length"),
                    "shengYuJingZhouChangDu", str(b, "remaining"))));
            return out;
        });
        // park mode "newjk_yj" (JKHOST38 /yjdatacenter): orders looked up by product
        on("/yjdatacenter/getWeaveOrderList_5_2", WeaveOrderList.class, r -> {
            int state = (int) num(r.get("completeStatus"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : orders(r.companyid())) {
                if (state(o) == state && like(str(o, "customerName"), r.get("customerName")) && like(str(o, "orderCode"), r.get("orderCode"))
                        && like(str(product(str(o, "productid")), "name"), r.get("productName"))) {
                    out.add(view(o));
                }
            }
            return page(out, r);
        });
        on("/yjdatacenter/getCompanyWeaveOrderAssociationContent", null, r ->
                suggest(r, o -> true, new String[]{"customerName", "orderCode", "productName"}[(int) Math.min(2, num(r.get("contentType")))]));
        on("/yjdatacenter/getWeaveOrderDetailInfor", WeaveOrderDetailInfor.class, r -> view(order(r)));
        on("/yjdatacenter/getWeaveOrderLoomOutputList", WeaveOrderLoomOutputList.class, r -> {
            JsonObject o = order(r);
            JsonObject v = view(o);
            List<JsonObject> looms = looms(o);
            JsonArray out = new JsonArray();
            for (JsonObject l : looms) {
                double plan = num(str(v, "orderWeight")) / looms.size(), done = sum(woven(o, List.of(l)), "meters") * num(str(v, "weightRatio"));
                out.add(obj("loomID", str(l, "loomid"), "loomCode", str(l, "loomcode"), "loomName", str(l, "loomname"),
                        "planWeight", f2(plan), "completionWeight", f2(done), "overPercentage", f2(plan == 0 ? 0 : done * 100 / plan)));
            }
            return out;
        });
    }

    static List<JsonObject> orders(String companyid) {
        return db.where("orders", o -> companyid.equals(str(o, "companyid")));
    }

    /** The company's order named by orderID, else its first order of productID in the state asked for (park mode). */
    private static JsonObject order(Req r) {
        String cid = r.companyid();
        JsonObject o = db.find("orders", "orderid", r.get("orderID"));
        if (o == null) {
            int state = r.get("completeStatus").isEmpty() ? -1 : (int) num(r.get("completeStatus"));
            o = orders(cid).stream().filter(x -> r.get("productID").equals(str(x, "productid")) && (state < 0 || state(x) == state))
                    .findFirst().orElse(orders(cid).stream().filter(x -> r.get("productID").equals(str(x, "productid"))).findFirst().orElse(null));
        }
        if (o == null || !cid.equals(str(o, "companyid"))) {
            throw new Biz("2", "订单不存在");
        }
        return o;
    }

    private static List<JsonObject> beams(JsonObject o) {
        return db.where("beams", b -> str(o, "orderid").equals(str(b, "orderid")));
    }

    private static List<JsonObject> looms(JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : beams(o)) {
            JsonObject l = db.find("looms", "loomid", str(b, "loomid"));
            if (!out.contains(l)) {
                out.add(l);
            }
        }
        return out;
    }

    /** The output of the order's product on the looms since the order was taken. */
    private static List<JsonObject> woven(JsonObject o, List<JsonObject> looms) {
        double from = num(str(o, "createDay"));
        return outputs(looms, x -> str(o, "productid").equals(str(x, "productid")) && num(str(x, "day")) >= from);
    }

    private static double woven(JsonObject o) {
        return sum(woven(o, looms(o)), "meters");
    }

    static int state(JsonObject o) {
        double done = woven(o);
        return done <= 0 ? 0 : done >= num(str(o, "quantity")) ? 2 : 1;
    }

    /** An order with its product's details and its progress, in the fields the order models read. */
    private static JsonObject view(JsonObject o) {
        JsonObject p = product(str(o, "productid"));
        double done = woven(o), quantity = num(str(o, "quantity"));
        double ratio = num(str(p, "breadth")) / 100 * num(str(p, "gramWeight")) / 1000;
        double perDay = sum(outputs(looms(o), x -> num(str(x, "day")) == -1 && str(o, "productid").equals(str(x, "productid"))), "meters");
        LocalDate delivery = today().plusDays((long) num(str(o, "deliveryDay")));
        String expect = done >= quantity ? "" : perDay > 0 ? today().plusDays((long) Math.ceil((quantity - done) / perDay)).format(DAY) : "";
        JsonObject v = obj("orderID", str(o, "orderid"), "productID", str(o, "productid"), "customerName", str(o, "customerName"),
                "orderCode", str(o, "orderCode"), "factoryCode", str(o, "factoryCode"), "productName", str(p, "name"), "name", str(p, "name"),
                "companyCode", str(o, "companyid"), "prodStandard", str(p, "standard"), "breadth", str(p, "breadth"), "gramWeight", str(p, "gramWeight"),
                "orderNum", str(o, "quantity"), "orderQuantity", str(o, "quantity"), "totalMeter", n(done), "deliveryTime", delivery.format(DAY),
                "residueDay", ChronoUnit.DAYS.between(today(), delivery), "weftYarnQuantity", str(o, "weftYarn"),
                "overPercentage", f2(Math.min(100, quantity == 0 ? 0 : done * 100 / quantity)), "loomNum", looms(o).size(),
                "shangZhouShu", beams(o).size(), "gongZiXiShu", str(p, "wage"), "zhongLiangXiShu", f2(ratio), "weightRatio", f2(ratio),
                "orderWeight", f2(quantity * ratio), "completionWeight", f2(done * ratio), "speed", n(perDay), "rollRatio", "1",
                "expectOverTime", expect, "remark", str(o, "remark"));
        if (state(o) == 0) {
            v.addProperty("loomNum", "");
        }
        return v;
    }

    private static boolean like(String value, String term) {
        return term.isEmpty() || value.contains(term);
    }

    /** Distinct values of a field of the orders' views that contain the typed text. */
    private static JsonArray suggest(Req r, java.util.function.Predicate<JsonObject> test, String field) {
        List<JsonPrimitive> out = new ArrayList<>();
        for (JsonObject o : orders(r.companyid())) {
            JsonObject v = view(o);
            v.addProperty("productCode", str(product(str(o, "productid")), "code"));
            JsonPrimitive s = new JsonPrimitive(str(v, field));
            if (test.test(o) && str(v, field).contains(r.get("content")) && !out.contains(s)) {
                out.add(s);
            }
        }
        return page(out, r);
    }
}
