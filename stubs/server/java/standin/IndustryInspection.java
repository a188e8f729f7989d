package standin;

import com.evvodex.industry.model.DateilMessages;
import com.evvodex.industry.model.DetailDatas;
import com.evvodex.industry.model.FlawOutput;
import com.evvodex.industry.model.InspectOutput;
import com.evvodex.industry.model.MeterCurve;
import com.evvodex.industry.model.OutPut;
import com.evvodex.industry.model.PrechingPage;
import com.evvodex.industry.model.productNames;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static standin.IndustryStandIn.*;
import static standin.JsonStore.str;

/**
 * Factory-monitoring stand-in: cloth inspection (/checkstoreMonitorService and its "_new" twin).
 * Rolls are kept under the code the app sends as companycode; datetype "0" is today, "2" this
 * week, "1" this month (curves: "0" per day of the month, "1" per month of the last half year).
 */
class IndustryInspection {

    static void register() {
        for (String svc : new String[]{"/checkstoreMonitorService", "/checkstoreMonitorService_new"}) {
            on(svc + "/getprechingPage", PrechingPage.class, r -> counts(rolls(r, x -> true)));
            on(svc + "/getmeterCurve", MeterCurve.class, r -> curve(rolls(r, x -> true), r.get("datetype")));
            on(svc + "/getoutput", OutPut.class, r -> totals(rolls(r, x -> within(day(x), period(r.get("datetype"), today()))), "checkuser"));
            on(svc + "/getproductNames", productNames.class, r -> totals(rolls(r, x -> within(day(x), period(r.get("datetype"), today()))), "productid"));
            on(svc + "/getinspectOutput", InspectOutput.class, r -> counts(rolls(r, by(r, "checkuser"))));
            on(svc + "/getinspectMetterCurves", MeterCurve.class, r -> curve(rolls(r, by(r, "checkuser")), r.get("datetype")));
            on(svc + "/getinspectFlawOutput", FlawOutput.class, r -> flaws(rolls(r, by(r, "checkuser")), r.get("datetype")));
            on(svc + "/getdetailDatas", DetailDatas.class, r -> details(r, rolls(r, by(r, "checkuser"))));
            on(svc + "/getproductouts", InspectOutput.class, r -> {
                JsonObject o = counts(rolls(r, by(r, "productid")));
                o.addProperty("productid", r.get("productid"));
                o.addProperty("prname", str(product(r.get("productid")), "name"));
                return o;
            });
            on(svc + "/getproductOutCurves", MeterCurve.class, r -> curve(rolls(r, by(r, "productid")), r.get("datetype")));
            on(svc + "/getproductTypeFlawOutputDays", FlawOutput.class, r -> flaws(rolls(r, by(r, "productid")), r.get("datetype")));
            on(svc + "/getproductdateilDatas", DetailDatas.class, r -> details(r, rolls(r, by(r, "productid"))));
            on(svc + "/getdateilmessages", DateilMessages.class, r -> {
                JsonObject x = rolls(r, by(r, "reelrecordid")).stream().findFirst().orElseThrow(() -> new Biz("2", "检验单不存在"));
                JsonArray defects = new JsonArray();
                defects(x).forEach(d -> defects.add(obj("defectivename", str(d, "name"), "deductionscores", num(str(d, "score")),
                        "createdate", day(x).format(DAY) + " " + str(d, "time"), "pointx", str(d, "pointx"))));
                JsonObject o = row(x);
                o.addProperty("promane", str(product(str(x, "productid")), "name"));
                o.add("defectlist", defects);
                for (String f : new String[]{"badreason", "level", "dcguser"}) {
                    o.addProperty(f, str(x, f));
                }
                return o;
            });
        }
    }

    private static Predicate<JsonObject> by(Req r, String field) {
        return x -> r.get(field).equals(str(x, field));
    }

    /** The rolls kept under the companycode sent (a company's id or its inspection code). */
    private static List<JsonObject> rolls(Req r, Predicate<JsonObject> test) {
        String code = r.get("companycode");
        r.company();
        List<JsonObject> out = db.where("rolls", x -> code.equals(str(x, "companycode")) && test.test(x));
        out.sort((a, b) -> (day(b).format(DAY) + str(b, "time")).compareTo(day(a).format(DAY) + str(a, "time")));
        return out;
    }

    private static LocalDate day(JsonObject roll) {
        return dateOf(roll);
    }

    private static List<JsonObject> defects(JsonObject roll) {
        return db.where("defects", d -> str(roll, "reelrecordid").equals(str(d, "reelrecordid")));
    }

    private static int flawCount(List<JsonObject> rolls) {
        return rolls.stream().mapToInt(x -> defects(x).size()).sum();
    }

    /** Meters, rolls and defects of today and of this month. */
    private static JsonObject counts(List<JsonObject> rolls) {
        JsonObject o = new JsonObject();
        for (String[] p : new String[][]{{"day", "0"}, {"month", "1"}}) {
            List<JsonObject> in = new ArrayList<>(rolls);
            in.removeIf(x -> !within(day(x), period(p[1], today())));
            o.addProperty("meter" + p[0], n(sum(in, "meter")));
            o.addProperty("juanshu" + p[0], String.valueOf(in.size()));
            o.addProperty("flaw" + p[0], String.valueOf(flawCount(in)));
        }
        return o;
    }

    private static JsonArray curve(List<JsonObject> rolls, String datetype) {
        JsonArray out = new JsonArray();
        if ("1".equals(datetype)) {
            for (int m = 5; m >= 0; m--) {
                String month = today().minusMonths(m).format(DAY).substring(0, 7);
                out.add(obj("date", month, "meter", f2(sum(rolls.stream().filter(x -> day(x).format(DAY).startsWith(month)).toList(), "meter"))));
            }
        } else {
            for (LocalDate d = today().withDayOfMonth(1); !d.isAfter(today()); d = d.plusDays(1)) {
                LocalDate on = d;
                out.add(obj("date", d.format(DAY).substring(5), "meter", f2(sum(rolls.stream().filter(x -> day(x).equals(on)).toList(), "meter"))));
            }
        }
        return out;
    }

    /** Per inspector or per product: rolls, meters and defects. */
    private static JsonArray totals(List<JsonObject> rolls, String field) {
        JsonArray out = new JsonArray();
        group(rolls, x -> str(x, field)).forEach((k, list) -> out.add(obj(field, k, "name", str(product(k), "name"),
                "juanshu", list.size(), "meter", n(sum(list, "meter")), "flaw", flawCount(list))));
        return out;
    }

    /** Defects by name, as a share of all in the period. */
    private static JsonArray flaws(List<JsonObject> rolls, String datetype) {
        List<JsonObject> defects = new ArrayList<>();
        rolls.stream().filter(x -> within(day(x), period(datetype, today()))).forEach(x -> defects.addAll(defects(x)));
        JsonArray out = new JsonArray();
        group(defects, d -> str(d, "name")).forEach((name, list) -> out.add(obj("flawame", name, "rate", f2(list.size() * 100.0 / defects.size()))));
        return out;
    }

    /** One day's rolls (the day asked for, else the latest day with rolls), a page of them. */
    private static JsonObject details(Req r, List<JsonObject> rolls) {
        LocalDate d = parseDay(r.get("crdate"));
        LocalDate on = d != null ? d : rolls.isEmpty() ? today() : day(rolls.get(0));
        List<JsonObject> rows = new ArrayList<>();
        rolls.stream().filter(x -> day(x).equals(on)).forEach(x -> rows.add(row(x)));
        return obj("searchdate", on.format(DAY), "detaillist", page(rows, r));
    }

    private static JsonObject row(JsonObject x) {
        return obj("reelrecordid", str(x, "reelrecordid"), "code", str(x, "code"), "proname", str(product(str(x, "productid")), "name"),
                "meter", str(x, "meter"), "flaw", defects(x).size(), "checkuser", str(x, "checkuser"),
                "createdate", day(x).format(DAY) + " " + str(x, "time"));
    }
}
