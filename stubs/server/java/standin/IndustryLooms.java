package standin;

import com.evvodex.industry.model.Abnormal;
import com.evvodex.industry.model.ByDate;
import com.evvodex.industry.model.DeviceDetail;
import com.evvodex.industry.model.Efficiency;
import com.evvodex.industry.model.Equipment;
import com.evvodex.industry.model.EquipmentDate;
import com.evvodex.industry.model.JkUser;
import com.evvodex.industry.model.LoomData;
import com.evvodex.industry.model.LoomListDate;
import com.evvodex.industry.model.LoomStatus;
import com.evvodex.industry.model.OApic;
import com.evvodex.industry.model.Open;
import com.evvodex.industry.model.OpenStatus;
import com.evvodex.industry.model.ProductList;
import com.evvodex.industry.model.StateGroup;
import com.evvodex.industry.model.StopDate;
import com.evvodex.industry.model.StopNum;
import com.evvodex.industry.model.SzhomeInfo;
import com.evvodex.industry.model.TestData;
import com.evvodex.industry.model.WorkshopList;
import com.evvodex.industry.model.Yield;
import com.evvodex.industry.model.YieldDayDate;
import com.evvodex.industry.model.ablist;
import com.evvodex.industry.model.home;
import com.evvodex.industry.model.shangzhou;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static standin.IndustryStandIn.*;
import static standin.JsonStore.str;

/** Factory-monitoring stand-in: the login, the company's switches, and the loom monitoring paths (mode "newjk"). */
class IndustryLooms {

    /** Logins per monitoring user since the server started (the first one answers isfirst "0"). */
    private static final Map<String, Integer> logins = new HashMap<>();

    static void register() {
        open("/productionmonitor/login", JkUser.class, IndustryLooms::login);
        open("/storeMonitor/getcompanybyid", Open.class, r -> r.company());
        open("/ad/GetAdDCList", OApic.class, r -> arr(db.table("ads")));
        on("/checkstoreMonitorService/getcompanyids", TestData.class, r -> r.company());
        on("/datacenter/checkCompanyOrderOperationOpenStatus", OpenStatus.class, r -> r.company());

        on("/datacenter/getindex_5_2", home.class, r -> {
            List<JsonObject> looms = r.looms(null, null);
            return obj("allLoomNum", looms.size(), "abnormalnum", looms.stream().filter(l -> !"0".equals(str(l, "status"))).count(),
                    "todayamount", n(sum(outputs(looms, o -> num(str(o, "day")) == 0), "meters")),
                    "orderNum", IndustryOrders.orders(r.companyid()).stream().filter(o -> IndustryOrders.state(o) == 1).count(),
                    "shifteffi", f2(avg(current(looms), "xiaolv")), "yeseffi", f2(avg(yesterday(looms), "xiaolv")));
        });
        on("/datacenter/getworkshoplist", WorkshopList.class, r -> {
            String cid = r.companyid();
            JsonArray out = new JsonArray();
            for (JsonObject w : db.where("workshops", w -> cid.equals(str(w, "companyid")))) {
                JsonObject o = w.deepCopy();
                o.add("LoomGList", arr(db.where("groups", g -> str(w, "WorkShopID").equals(str(g, "WorkShopID")))));
                out.add(o);
            }
            return out;
        });
        on("/datacenter/getworkshopstatusnum", ablist.class, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : r.looms("workshopid", null)) {
                if (!"0".equals(str(l, "status"))) {
                    long min = (long) num(str(l, "since"));
                    out.add(obj("workshopid", str(l, "workshopid"), "workshopname", str(db.find("workshops", "WorkShopID", str(l, "workshopid")), "Name"),
                            "groupid", str(l, "groupid"), "groupname", str(db.find("groups", "LoomGroupID", str(l, "groupid")), "LoomGroupName"),
                            "loomid", str(l, "loomid"), "loomname", str(l, "loomname"), "status", str(l, "status"),
                            "statusname", statusName(str(l, "companyid"), str(l, "status")), "stoptime", min + "分钟", "stoptime_new", min + "分钟",
                            "stop_sec", min * 60, "definitestoptime", now().minusMinutes(min).format(MINUTE)));
                }
            }
            return out;
        });
        on("/datacenter/getgrouploomsstatusbygroup", StateGroup.class, r -> {
            List<JsonObject> looms = r.looms("workshopid", null);
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> g : group(looms, l -> str(l, "groupid")).entrySet()) {
                JsonArray list = new JsonArray();
                g.getValue().forEach(l -> list.add(obj("loomid", str(l, "loomid"), "loomname", str(l, "loomname"),
                        "workshopid", str(l, "workshopid"), "groupid", g.getKey(), "status", str(l, "status"))));
                out.add(obj("groupID", g.getKey(), "groupName", str(db.find("groups", "LoomGroupID", g.getKey()), "LoomGroupName"),
                        "loomAbnormalNum", g.getValue().stream().filter(l -> !"0".equals(str(l, "status"))).count(), "loomList", list));
            }
            return page(out, r);
        });
        on("/datacenter/getgrouploomslistbyefficiency", Abnormal.class, r -> {
            String band = r.get("searchtype");
            JsonArray list = new JsonArray();
            int abnormal = 0;
            for (JsonObject l : r.looms("workshopid", null)) {
                double x = avg(current(List.of(l)), "xiaolv");
                int b = x < 80 ? 1 : x < 90 ? 2 : x < 95 ? 3 : 4;
                if (band.isEmpty() || "0".equals(band) || band.equals(String.valueOf(b))) {
                    abnormal += "0".equals(str(l, "status")) ? 0 : 1;
                    list.add(obj("deviceID", str(l, "loomid"), "deviceName", str(l, "loomname"), "workShopID", str(l, "workshopid"),
                            "groupID", str(l, "groupid"), "status", str(l, "status"), "statusName", statusName(str(l, "companyid"), str(l, "status")),
                            "loomSpeed", str(l, "speed"), "xiaolv", x, "percentage", f2(x)));
                }
            }
            return obj("abnormalNum", abnormal, "loomList", list);
        });
        on("/datacenter/getloomlist", Equipment.class, r -> {
            JsonArray out = new JsonArray();
            r.looms("workshopid", "groupid").forEach(l -> out.add(obj("GroupID", str(l, "groupid"), "DeviceID", str(l, "loomid"),
                    "DeviceCode", str(l, "loomcode"), "DeviceName", str(l, "loomname"), "LengthUnit", "米")));
            return out;
        });
        on("/datacenter/getloomstate_4_5", DeviceDetail.class, r -> {
            JsonArray out = new JsonArray();
            r.looms("workshopid", "groupid").forEach(l -> out.add(obj("WorkShopID", str(l, "workshopid"), "DeviceID", str(l, "loomid"),
                    "DeviceName", str(l, "loomname"), "GroupID", str(l, "groupid"), "Status", str(l, "status"),
                    "LoomSpeed", str(l, "speed"), "XiaoLv", f2(avg(current(List.of(l)), "xiaolv")))));
            return out;
        });
        on("/datacenter/getloomtodaydata_4_6", LoomData.class, r -> {
            JsonObject l = loom(r, "loomid");
            LocalDate day = parseDay(r.get("begdate"));
            LocalDate d = day == null ? today() : day;
            List<JsonObject> rows = outputs(List.of(l), o -> dateOf(o).equals(d));
            List<JsonObject> stops = stopsOn(l, d);
            JsonArray prolist = new JsonArray();
            for (JsonObject o : rows) {
                JsonObject p = product(str(o, "productid"));
                prolist.add(obj("proTime", d.format(DAY) + ("1".equals(str(o, "shift")) ? " 白班" : " 夜班"), "proname", str(p, "name"),
                        "prostandard", str(p, "standard"), "pronum", str(o, "meters")));
            }
            return obj("loomid", str(l, "loomid"), "loomname", str(l, "loomname"), "empname", str(emp(str(l, "empid")), "empname"),
                    "loompro", n(sum(rows, "meters")), "xiaolv", f2(avg(rows, "xiaolv")), "stopsum", stops.size(),
                    "stoptime", n(sum(stops, "stoptime") / 60) + "分钟",
                    "monpro", n(sum(outputs(List.of(l), o -> !dateOf(o).isBefore(d.withDayOfMonth(1)) && !dateOf(o).isAfter(d)), "meters")),
                    "prolist", prolist);
        });
        on("/datacenter/getloomstopmapdata", StopNum.class, r -> {
            LocalDateTime to = parseMinute(r.get("endtime"), now()), from = parseMinute(r.get("startime"), to.minusHours(12));
            List<JsonObject> looms = r.get("loomid").isEmpty() ? r.looms(null, "groupid") : List.of(loom(r, "loomid"));
            JsonArray list = new JsonArray();
            int count = 0;
            for (JsonObject l : looms) {
                List<JsonObject> stops = stops(l, from, to);
                count += stops.size();
                list.add(obj("LoomName", str(l, "loomname"), "LoomID", str(l, "loomid"), "StopList", arr(stops)));
            }
            return obj("stopnum", count, "loom_list", list);
        });
        on("/datacenter/getloomstoplist", StopDate.class, r -> {
            LocalDateTime to = parseMinute(r.get("endtime"), now()), from = parseMinute(r.get("startime"), to.minusHours(24));
            List<JsonObject> stops = stops(loom(r, "loomid"), from, to);
            return obj("stopnum", stops.size(), "stoptimesum", n(sum(stops, "stoptime")), "stoplist", arr(stops));
        });
        on("/datacenter/getloomshangzhouinfor", shangzhou.class, r -> {
            JsonObject l = loom(r, "loomid");
            JsonObject b = beam(str(l, "loomid"));
            if (b == null) {
                return obj("zhouHao", "");
            }
            JsonObject p = product(str(l, "productid"));
            LocalDateTime on = dateOf(b).atTime(parseMinute("2000-01-01 " + str(b, "time"), null).toLocalTime());
            return obj("zhouHao", str(b, "zhouHao"), "code", str(b, "zhouHao"), "name", str(p, "name"), "picks_new", str(p, "standard"),
                    "shangZhouTime", on.format(MINUTE), "jingZhouChangDu", str(b, "length"), "shengYuJingZhou", str(b, "remaining"),
                    "menFu", str(p, "breadth"), "zongJingGenShu", n(num(str(p, "breadth")) * 60), "kouHao", "180", "kouFu", str(p, "breadth"),
                    "kouChang", "1", "componentX", "", "componentY", "", "isOver", str(b, "isOver"), "overTime", expectOver(b).format(MINUTE));
        });
        on("/uppershaft/getLoomStatus", LoomStatus.class, r -> {
            JsonObject l = loom(r, "loomID");
            return obj("deviceID", str(l, "loomid"), "deviceName", str(l, "loomname"), "groupID", str(l, "groupid"),
                    "status", str(l, "status"), "statusName", statusName(str(l, "companyid"), str(l, "status")));
        });
        on("/uppershaft/getHomeInfor", SzhomeInfo.class, r -> {
            List<JsonObject> looms = r.looms(null, null);
            long with = looms.stream().filter(l -> beam(str(l, "loomid")) != null).count();
            return obj("shangZhouCount", with, "weiShangZhouLoomCount", looms.size() - with);
        });
        on("/datacenter/getproductdaydata", YieldDayDate.class, r -> {
            LocalDate d = parseDay(r.get("begdate").length() == 7 ? r.get("begdate") + "-01" : r.get("begdate"));
            LocalDate[] month = period("1", d == null ? today() : d.withDayOfMonth(d.lengthOfMonth()));
            List<JsonObject> rows = outputs(r.looms(null, null), o -> r.get("proid").equals(str(o, "productid")) && within(dateOf(o), month));
            double total = sum(rows, "meters");
            JsonArray out = new JsonArray();
            new TreeMap<>(group(rows, o -> dateOf(o).format(DateTimeFormatter.BASIC_ISO_DATE))).forEach((day, list) -> out.add(obj("date", day,
                    "proday", n(sum(list, "meters")), "percentage", f2(sum(list, "meters") * 100 / total))));
            return out;
        });
        on("/datacenter/getloomdaydata", LoomListDate.class, r -> {
            LocalDate[] p = outputPeriod(r.get("datetype"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : r.looms("workshopid", "loomgid")) {
                List<JsonObject> rows = outputs(List.of(l), o -> within(dateOf(o), p));
                out.add(obj("loomid", str(l, "loomid"), "loomname", str(l, "loomname"), "loompro", n(sum(rows, "meters")), "xiaolv", f2(avg(rows, "xiaolv"))));
            }
            double max = out.stream().mapToDouble(o -> num(str(o, "loompro"))).max().orElse(0);
            out.forEach(o -> o.addProperty("percentage", max == 0 ? "0" : n(num(str(o, "loompro")) * 100 / max)));
            out.sort(Comparator.comparingDouble(o -> -num(str(o, "loompro"))));
            return arr(out);
        });
        on("/datacenter/getteamdata", Yield.class, r -> {
            LocalDate[] p = outputPeriod(r.get("datetype"));
            List<JsonObject> looms = r.looms("workshopid", null);
            double total = sum(outputs(looms, o -> within(dateOf(o), p)), "meters");
            JsonArray list = new JsonArray();
            group(looms, l -> str(l, "groupid")).forEach((g, ls) -> {
                List<JsonObject> rows = outputs(ls, o -> within(dateOf(o), p));
                List<JsonObject> stops = new ArrayList<>();
                ls.forEach(l -> stops.addAll(stops(l, p[0].atStartOfDay(), p[1].plusDays(1).atStartOfDay())));
                list.add(obj("teamid", g, "teamname", str(db.find("groups", "LoomGroupID", g), "LoomGroupName"), "teamprod", n(sum(rows, "meters")),
                        "percentage", total == 0 ? "0" : f2(sum(rows, "meters") * 100 / total), "xiaolv", f2(avg(rows, "xiaolv")),
                        "stopnum", stops.size(), "stoptime", n(sum(stops, "stoptime"))));
            });
            return obj("totalnum", n(total), "list", list);
        });
        on("/datacenter/getCompanyProductList", ProductList.class, r -> {
            String cid = r.companyid();
            JsonArray out = new JsonArray();
            db.where("products", p -> cid.equals(str(p, "companyid"))).forEach(p -> out.add(obj("productID", str(p, "productid"), "productName", str(p, "name"))));
            return out;
        });
        on("/datacenter/getLoomExpectOverTimeByDate", ByDate.class, r -> {
            LocalDate d = parseDay(r.get("date"));
            LocalDate[] p = "1".equals(r.get("dateType")) ? period("0", d == null ? today() : d)
                    : period("1", (d == null ? today() : d).withDayOfMonth((d == null ? today() : d).lengthOfMonth()));
            Map<String, JsonArray> days = new TreeMap<>();
            for (JsonObject l : r.looms("workshopid", null)) {
                JsonObject b = beam(str(l, "loomid"));
                String pid = str(l, "productid");
                if (b == null || !(r.get("productID").isEmpty() || r.get("productID").equals(pid)) || !within(expectOver(b).toLocalDate(), p)) {
                    continue;
                }
                days.computeIfAbsent(expectOver(b).format(DAY), k -> new JsonArray()).add(obj("loomID", str(l, "loomid"), "loomCode", str(l, "loomcode"),
                        "loomName", str(l, "loomname"), "productID", pid, "productName", str(product(pid), "name"),
                        "expectOverTime", expectOver(b).format(MINUTE), "shengYuJingZhouChangDu", str(b, "remaining")));
            }
            if (days.isEmpty() && "1".equals(r.get("dateType"))) {
                days.put(p[0].format(DAY), new JsonArray());
            }
            JsonArray out = new JsonArray();
            days.forEach((day, looms) -> out.add(obj("date", day, "loomDataArr", looms)));
            return out;
        });
        on("/datacenter/getloomstopstatusdata", EquipmentDate.class, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : r.looms("workshopid", "loomgid")) {
                List<JsonObject> stops = stopsOn(l, today());
                out.add(obj("loomid", str(l, "loomid"), "loomname", str(l, "loomname"), "stoptime", n(sum(stops, "stoptime")), "stopsum", stops.size()));
            }
            String key = "2".equals(r.get("type")) ? "stopsum" : "stoptime";
            out.sort(Comparator.comparingDouble(o -> -num(str(o, key))));
            double maxTime = out.stream().mapToDouble(o -> num(str(o, "stoptime"))).max().orElse(0);
            double maxSum = out.stream().mapToDouble(o -> num(str(o, "stopsum"))).max().orElse(0);
            out.forEach(o -> {
                o.addProperty("timepercentage", maxTime == 0 ? "0" : n(num(str(o, "stoptime")) * 100 / maxTime));
                o.addProperty("sumpercentage", maxSum == 0 ? "0" : n(num(str(o, "stopsum")) * 100 / maxSum));
            });
            return arr(out);
        });
        on("/datacenter/getloomgroupxiaolv", Efficiency.class, r -> {
            List<JsonObject> looms = r.looms("workshopid", null);
            List<JsonObject> rows = "1".equals(r.get("searchtype")) ? yesterday(looms) : current(looms);
            List<JsonObject> out = new ArrayList<>();
            group(rows, o -> str(db.find("looms", "loomid", str(o, "loomid")), "groupid") + "|" + str(o, "shift")).forEach((k, list) -> {
                String g = k.split("\\|")[0];
                List<String> names = new ArrayList<>();
                list.forEach(o -> {
                    String e = str(emp(str(o, "empid")), "empname");
                    if (!names.contains(e)) {
                        names.add(e);
                    }
                });
                out.add(obj("teamid", g, "teamname", str(db.find("groups", "LoomGroupID", g), "LoomGroupName"), "shiftid", k.split("\\|")[1],
                        "empname", String.join("、", names), "xiaolv", f2(avg(list, "xiaolv")), "percentage", f2(avg(list, "xiaolv"))));
            });
            out.sort(Comparator.comparingDouble(o -> -num(str(o, "xiaolv"))));
            return arr(out);
        });
        on("/datacenter/getloomxiaolv", Efficiency.class, r -> {
            List<JsonObject> looms = r.looms("workshopid", "loomgroupid");
            List<JsonObject> rows = "1".equals(r.get("searchtype")) ? yesterday(looms) : current(looms);
            rows.removeIf(o -> !r.get("shiftid").isEmpty() && !r.get("shiftid").equals(str(o, "shift")));
            List<JsonObject> out = new ArrayList<>();
            group(rows, o -> str(o, "loomid")).forEach((id, list) -> {
                JsonObject l = db.find("looms", "loomid", id);
                out.add(obj("loomid", id, "loomname", str(l, "loomname"), "empname", str(emp(str(list.get(0), "empid")), "empname"),
                        "teamid", str(l, "groupid"), "xiaolv", f2(avg(list, "xiaolv")), "percentage", f2(avg(list, "xiaolv"))));
            });
            out.sort(Comparator.comparingDouble(o -> ("1".equals(r.get("sorttype")) ? 1 : -1) * num(str(o, "xiaolv"))));
            return arr(out);
        });
    }

    private static JsonObject login(Req r) {
        String name = r.get("bindtoken");
        JsonObject trader = FzqStandIn.db == null || name.isEmpty() ? null : FzqStandIn.db.find("users", "userName", name);
        if (trader == null) {
            throw new Biz("99", "请先登录纺织圈账号");
        }
        JsonObject u = db.find("users", "bindname", name);
        if (u == null) {
            throw new Biz("2", "该账号未开通生产监控");
        }
        String userid = str(u, "userid");
        sessions.put(userid, newToken());
        int count = logins.merge(userid, 1, Integer::sum);
        JsonArray companies = new JsonArray();
        for (String id : str(u, "companies").split(",")) {
            JsonObject c = db.find("companies", "companyid", id);
            companies.add(obj("companyid", id, "companyname", str(c, "companyname"), "isProVersion", str(c, "isProVersion"),
                    "isyj", str(c, "isyj"), "hasdutydata", str(c, "hasdutydata")));
        }
        String first = companies.get(0).getAsJsonObject().get("companyid").getAsString();
        JsonArray loomglist = new JsonArray(), worklist = new JsonArray();
        for (JsonObject w : db.where("workshops", w -> first.equals(str(w, "companyid")))) {
            JsonArray lg = new JsonArray();
            db.where("groups", g -> str(w, "WorkShopID").equals(str(g, "WorkShopID"))).forEach(g -> lg.add(str(g, "LoomGroupID")));
            loomglist.add(obj("workshopid", str(w, "WorkShopID"), "lglist", lg));
            worklist.add(str(w, "WorkShopID"));
        }
        return obj("userid", userid, "username", name, "oatokenid", sessions.get(userid), "isfirst", count == 1 ? "0" : "1",
                "onlyone", companies.size() == 1 ? "1" : "0", "companylist", companies, "loomglist", loomglist, "worklist", worklist);
    }

    /** The company's loom named by the field. */
    static JsonObject loom(Req r, String field) {
        String cid = r.companyid();
        JsonObject l = db.find("looms", "loomid", r.get(field));
        if (l == null || !cid.equals(str(l, "companyid"))) {
            throw new Biz("2", "机台不存在");
        }
        return l;
    }

    /** The loom-output screens' period codes: "1" today, "2" yesterday, "3" this week, "4" this month. */
    private static LocalDate[] outputPeriod(String datetype) {
        return "2".equals(datetype) ? new LocalDate[]{today().minusDays(1), today().minusDays(1)} : period("1".equals(datetype) ? "0" : datetype, today());
    }

    /** The beam now on the loom (the latest one not run out: isOver "1", as the loom detail reads it), or null. */
    static JsonObject beam(String loomid) {
        return db.where("beams", b -> loomid.equals(str(b, "loomid")) && "1".equals(str(b, "isOver"))).stream()
                .max(Comparator.comparingDouble(b -> num(str(b, "day")))).orElse(null);
    }

    /** When a beam runs out: its remaining length at the loom's output of yesterday (300 m a day when none). */
    static LocalDateTime expectOver(JsonObject b) {
        if (!"1".equals(str(b, "isOver"))) {
            return today().plusDays((long) num(str(b, "overDay"))).atTime(12, 0);
        }
        double perDay = sum(outputs(db.where("looms", l -> str(b, "loomid").equals(str(l, "loomid"))), o -> num(str(o, "day")) == -1), "meters");
        return now().plusMinutes((long) (num(str(b, "remaining")) / (perDay > 0 ? perDay : 300) * 24 * 60));
    }
}
