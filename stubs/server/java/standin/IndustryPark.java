package standin;

import com.evvodex.industry.model.Emp;
import com.evvodex.industry.model.EmpSalary;
import com.evvodex.industry.model.HomeDate;
import com.evvodex.industry.model.LoomClockRecordList;
import com.evvodex.industry.model.LoomClockRecordListandinfo;
import com.evvodex.industry.model.LoomNotClockList;
import com.evvodex.industry.model.Loomstate;
import com.evvodex.industry.model.Nutli;
import com.evvodex.industry.model.SumInfo;
import com.evvodex.industry.model.YieldData;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;
import java.util.function.Function;

import static standin.IndustryStandIn.*;
import static standin.JsonStore.str;

/** Factory-monitoring stand-in: the park-mode paths ("newjk_yj": /yjdatacenter, /dc_yj): overview, loom states, output, stops, salaries, clock-ins. */
class IndustryPark {

    static void register() {
        on("/yjdatacenter/yjIndexInfor", HomeDate.class, r -> {
            List<JsonObject> looms = r.looms(null, null);
            return obj("loomnum", looms.size(), "stop_count", looms.stream().filter(l -> !"0".equals(str(l, "status"))).count(),
                    "xiaolv", f2(avg(current(looms), "xiaolv")),
                    "total_amount", n(sum(outputs(looms, o -> within(dateOf(o), period("1", today()))), "meters")),
                    "product_count", n(sum(outputs(looms, o -> num(str(o, "day")) == 0), "meters")),
                    "order_count", IndustryOrders.orders(r.companyid()).stream().filter(o -> IndustryOrders.state(o) == 1).count());
        });
        on("/yjdatacenter/getCompanyUnitCoefficient", Nutli.class, r -> obj("PName", str(r.company(), "unitName"), "PValue", str(r.company(), "unit")));
        on("/dc_yj/getloomstate", Loomstate.class, r -> {
            JsonObject card = r.get("empcard").isEmpty() ? null : db.find("employees", "empcard", r.get("empcard"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : r.looms("workshopid", null)) {
                if ((!r.get("loomid").isEmpty() && !r.get("loomid").equals(str(l, "loomid"))) || (card != null && !str(card, "empid").equals(str(l, "empid")))) {
                    continue;
                }
                List<JsonObject> cur = current(List.of(l));
                JsonArray days = new JsonArray();
                new TreeMap<>(group(outputs(List.of(l), o -> num(str(o, "day")) > -30), o -> dateOf(o).format(DAY))).forEach((d, rows) ->
                        days.add(obj("YearMonth", d.substring(0, 7), "ShiftDay", d.substring(8), "TotalAmount", n(sum(rows, "meters")), "TotalNum", n(sum(rows, "picks")))));
                JsonObject clock = db.where("clockins", c -> str(l, "loomid").equals(str(c, "loomid"))).stream()
                        .max(Comparator.comparing(c -> dateOf(c).format(DAY) + str(c, "time"))).orElse(null);
                JsonObject s = "0".equals(str(l, "status")) ? null : stops(l).get(0);
                out.add(obj("DeviceID", str(l, "loomid"), "DeviceName", str(l, "loomname"), "WorkShopID", str(l, "workshopid"),
                        "GroupID", str(l, "groupid"), "Status", str(l, "status"), "XiaoLv", f2(avg(cur, "xiaolv")), "LoomSpeed", str(l, "speed"),
                        "EmpName", str(emp(str(l, "empid")), "empname"), "JEmpName", str(emp(str(l, "jempid")), "empname"),
                        "LengthOfPick", n(sum(cur, "picks")), "CurShiftYield", n(sum(cur, "meters")), "CurShiftStop", stopsOn(l, today()).size(),
                        "StartTopTime", s == null ? "" : str(s, "startime"), "RunTime", "0".equals(str(l, "status")) ? str(l, "since") + "分钟" : "",
                        "CardTime", clock == null ? "" : dateOf(clock).format(DAY) + " " + str(clock, "time"), "LoomMonthAmount", days));
            }
            String sort = r.get("sort_type");
            if (sort.equals("XiaoLv") || sort.equals("LoomSpeed")) {
                out.sort(Comparator.comparingDouble(o -> -num(str(o, sort))));
            } else if (sort.equals("DeviceName")) {
                out.sort(Comparator.comparing(o -> str(o, "DeviceID")));
            }
            return arr(out);
        });
        on("/yjdatacenter/getLoomDetailInforLoomClockRecordList", LoomClockRecordListandinfo.class, r -> {
            String id = IndustryLooms.loom(r, "loomid").get("loomid").getAsString();
            return page(clockins(r, c -> id.equals(str(c, "loomid"))), r);
        });
        on("/yjdatacenter/getLoomNotClockList", LoomNotClockList.class, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : r.looms(null, null)) {
                if (db.where("clockins", c -> str(l, "loomid").equals(str(c, "loomid")) && num(str(c, "day")) == 0).isEmpty()) {
                    out.add(obj("loomID", str(l, "loomid"), "loomCode", str(l, "loomcode"), "loomName", str(l, "loomname"),
                            "loomGroupID", str(l, "groupid"), "status", str(l, "status"), "statusName", statusName(str(l, "companyid"), str(l, "status"))));
                }
            }
            return out;
        });
        on("/yjdatacenter/getLoomClockRecordList", LoomClockRecordList.class, r -> {
            List<JsonObject> out = clockins(r, c -> true);
            if ("1".equals(r.get("sortType"))) {
                out.sort(Comparator.comparing(o -> str(o, "loomID")));
            } else if ("2".equals(r.get("sortType"))) {
                out.sort(Comparator.comparing(o -> str(o, "empName")));
            }
            return arr(out);
        });
        on("/dc_yj/getemplist", Emp.class, r -> {
            String cid = r.companyid();
            JsonArray out = new JsonArray();
            db.where("employees", e -> cid.equals(str(e, "companyid"))).forEach(e -> out.add(obj("ID", str(e, "empid"), "EmpCard", str(e, "empcard"), "EmpName", str(e, "empname"))));
            return out;
        });
        on("/dc_yj/getsumdata", YieldData.class, r -> {
            LocalDate[] p = span(r);
            List<JsonObject> looms = r.looms(null, null);
            List<JsonObject> rows = outputs(looms, o -> within(dateOf(o), p));
            Function<JsonObject, String> by = "EmpName".equals(r.get("groupname")) ? o -> str(emp(str(o, "empid")), "empname")
                    : "LoomName".equals(r.get("groupname")) ? o -> str(db.find("looms", "loomid", str(o, "loomid")), "loomname")
                    : o -> str(product(str(o, "productid")), "name");
            JsonArray list = new JsonArray();
            group(rows, by).forEach((name, g) -> {
                JsonObject s = summary(g);
                s.addProperty("groupname", name);
                list.add(s);
            });
            return obj("cur_day", n(sum(outputs(looms, o -> dateOf(o).equals(p[1])), "meters")),
                    "cur_month", n(sum(outputs(looms, o -> within(dateOf(o), period("1", p[1]))), "meters")), "list", list);
        });
        on("/dc_yj/get_sum_info", SumInfo.class, r -> {
            LocalDate d = parseDay(r.get("qdate")) == null ? today() : parseDay(r.get("qdate"));
            boolean byEmp = "EmpName".equals(r.get("show_type"));
            List<JsonObject> out = new ArrayList<>();
            group(r.looms(null, null), l -> byEmp ? str(l, "empid") : str(l, "loomid")).forEach((id, looms) -> {
                List<JsonObject> stops = new ArrayList<>();
                looms.forEach(l -> stops.addAll(stopsOn(l, d)));
                List<JsonObject> rows = outputs(looms, o -> dateOf(o).equals(d));
                out.add(obj("ShowID", id, "ShowName", byEmp ? str(emp(id), "empname") : str(looms.get(0), "loomname"),
                        "Status", byEmp ? "" : str(looms.get(0), "status"), "StopTimeTotal", f2(sum(stops, "stoptime") / 60),
                        "TotalNum", stops.size(), "TotalAmount", n(sum(rows, "meters")), "WorkTimeTotal", f2(sum(rows, "xiaolv") * 12 / 100)));
            });
            out.sort(Comparator.comparingDouble(o -> -num(str(o, "StopTimeTotal"))));
            return arr(out);
        });
        on("/dc_yj/getempsalary", EmpSalary.class, r -> {
            LocalDate[] p = span(r);
            String cid = r.companyid();
            List<JsonObject> rows = outputs(r.looms(null, null), o -> within(dateOf(o), p)
                    && (r.get("empname").isEmpty() || r.get("empname").equals(str(emp(str(o, "empid")), "empname"))));
            Function<JsonObject, String> by = "0".equals(r.get("sortType")) ? o -> dateOf(o).format(DAY)
                    : r.get("empname").isEmpty() ? o -> str(o, "empid") : o -> str(o, "loomid");
            List<JsonObject> out = new ArrayList<>();
            group(rows, by).forEach((k, g) -> {
                JsonObject s = summary(g);
                JsonObject l = db.find("looms", "loomid", str(g.get(0), "loomid"));
                LocalDate d = dateOf(g.get(0));
                s.addProperty("emp_name", str(emp(str(g.get(0), "empid")), "empname"));
                s.addProperty("LoomName", str(l, "loomname"));
                s.addProperty("loomname", str(l, "loomname"));
                s.addProperty("YearMonth", d.format(DAY).substring(0, 7));
                s.addProperty("Shift_Day", String.valueOf(d.getDayOfMonth() - 1));
                out.add(s);
            });
            if ("0".equals(r.get("sortType"))) {
                out.sort(Comparator.comparingDouble(o -> num(str(o, "Shift_Day"))));
            } else {
                out.sort(Comparator.comparingDouble(o -> -num(str(o, "gongzi"))));
            }
            return arr(out);
        });
    }

    /** The day asked for (year_month + day) or, with no day, its month up to today. */
    private static LocalDate[] span(Req r) {
        LocalDate first = parseDay(r.get("year_month") + "-01");
        if (first == null) {
            first = today().withDayOfMonth(1);
        }
        if (!r.get("day").isEmpty()) {
            LocalDate d = first.withDayOfMonth((int) Math.max(1, Math.min(first.lengthOfMonth(), num(r.get("day")))));
            return new LocalDate[]{d, d};
        }
        LocalDate last = first.withDayOfMonth(first.lengthOfMonth());
        return new LocalDate[]{first, last.isAfter(today()) ? today() : last};
    }

    /** Totals of output records: meters, looms, efficiency, speed, stops and pay (meters times the product's rate). */
    private static JsonObject summary(List<JsonObject> rows) {
        double pay = rows.stream().mapToDouble(o -> num(str(o, "meters")) * num(str(product(str(o, "productid")), "wage"))).sum();
        List<String> looms = new ArrayList<>();
        List<JsonObject> stops = new ArrayList<>();
        for (JsonObject o : rows) {
            if (!looms.contains(str(o, "loomid"))) {
                looms.add(str(o, "loomid"));
            }
            stops.addAll(stopsOn(db.find("looms", "loomid", str(o, "loomid")), dateOf(o)));
        }
        double speed = looms.stream().mapToDouble(id -> num(str(db.find("looms", "loomid", id), "speed"))).average().orElse(0);
        return obj("total_amount", n(sum(rows, "meters")), "total", n(sum(rows, "picks")), "loom_count", looms.size(),
                "effciency", f2(avg(rows, "xiaolv")), "speed", n(speed), "stopnum", stops.size(), "stoptime", n(sum(stops, "stoptime") / 60),
                "gongzi", f2(pay));
    }

    private static List<JsonObject> clockins(Req r, java.util.function.Predicate<JsonObject> test) {
        String cid = r.companyid();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : db.where("clockins", test)) {
            JsonObject l = db.find("looms", "loomid", str(c, "loomid"));
            if (cid.equals(str(l, "companyid"))) {
                out.add(obj("time", dateOf(c).format(DAY) + " " + str(c, "time"), "empName", str(emp(str(c, "empid")), "empname"),
                        "loomID", str(l, "loomid"), "loomName", str(l, "loomname"), "loomGroupID", str(l, "groupid"), "loomCode", str(l, "loomcode")));
            }
        }
        out.sort((a, b) -> str(b, "time").compareTo(str(a, "time")));
        return out;
    }
}
