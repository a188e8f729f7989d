/*
 * Drives the monitoring home screen's report tiles under Robolectric and checks two things for
 * each: the page address it loads, and the native screens its page bridge calls open, followed
 * down to a detail screen. The servers start once for the class, and process state is reset before
 * each test. open, clearStarted, text and toast come from MonitoringJobsTest: a tile or row is
 * tapped, the started intent is turned into a screen, and data loaded from the servers is polled
 * with await until it shows. Taps move the main looper clock by a second first, so the screens'
 * guard against fast double taps lets each one through.
 */
package com.evvodex.industry.jobs;

import static com.evvodex.industry.jobs.MonitoringJobsTest.clearStarted;
import static com.evvodex.industry.jobs.MonitoringJobsTest.monitorHome;
import static com.evvodex.industry.jobs.MonitoringJobsTest.open;
import static com.evvodex.industry.jobs.MonitoringJobsTest.text;
import static com.evvodex.industry.jobs.MonitoringJobsTest.toast;
import static com.evvodex.spincircles.JobTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.industry.http.HttpUrls;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.Efficiency;
import com.evvodex.industry.newjk.AllOutputActivity;
import com.evvodex.industry.newjk.AllWorkShopActivity;
import com.evvodex.industry.newjk.CurrentShutdownActivity;
import com.evvodex.industry.newjk.DayOutputActivity;
import com.evvodex.industry.newjk.EfficiencyActivity;
import com.evvodex.industry.newjk.EquipmentActivity_copy;
import com.evvodex.industry.newjk.EquipmentContnetAtivity;
import com.evvodex.industry.newjk.ForecastActivity;
import com.evvodex.industry.newjk.ForecastContentActivity;
import com.evvodex.industry.newjk.FormActivity;
import com.evvodex.industry.newjk.FormContnetActivity;
import com.evvodex.industry.newjk.FpHousekeeperActivity;
import com.evvodex.industry.newjk.FpHousekeeperContnetActiviy;
import com.evvodex.industry.newjk.GroupEfficiencyActivity;
import com.evvodex.industry.newjk.InspectorActivity;
import com.evvodex.industry.newjk.InspectorContnetActivity;
import com.evvodex.industry.newjk.MachineUpActivity;
import com.evvodex.industry.newjk.OrderActivity;
import com.evvodex.industry.newjk.OrderContnetActivity;
import com.evvodex.industry.newjk.ProductOutputActivity;
import com.evvodex.industry.newjk.MainActivity;
import com.evvodex.industry.newjk.MonitorHomeActivity;
import com.evvodex.industry.newjk.MonthlyOutputActivity;
import com.evvodex.industry.newjk.ProductionListActivity;
import com.evvodex.industry.newjk.ReportFormActivity;
import com.evvodex.industry.newjk.Topactivity;
import com.evvodex.industry.newjk.UpperActivity;
import com.evvodex.industry.newjk.UpperContnetActiviy;
import com.evvodex.spincircles.JobTestSupport;
import com.evvodex.spincircles.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.IndustryStandIn;

/** The monitoring mode's reports, web pages and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class MonitoringReportsJobsTest {

    /**
     * Runs once before any test of the class, so every test of the class shares the same started
     * servers and their data.
     */
    @BeforeClass
    public static void servers() {
        JobTestSupport.startServers();
    }

    /** The screens' double-tap guard keeps its last tap in a static, from a test whose clock ran on further: each test starts afresh. */
    @Before
    public void freshProcess() {
        JobTestSupport.freshProcess();
    }

    @After
    public void quiet() {
        // Runs after each test, whether it passed or failed.
        JobTestSupport.quiet();
    }

    /** A tap as a user makes it: apart in time from the one before (the screens drop fast double taps). */
    static void tap(View v) {
        // The clock moves one second before the click so the click lands outside the previous
        // tap's double-tap window. The idle after it runs what the click posted, such as a started
        // screen or a shown dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T tileOpens(MonitorHomeActivity monitor, int tile, Class<T> cls) {
        // Drops intents left by earlier taps, so open takes the screen this tap starts and not an
        // older one.
        clearStarted(monitor);
        tap(monitor.findViewById(tile));
        return open(monitor, cls);
    }

    static String page(Activity a) {
        // The shadow records the last URL the WebView was asked to load. This reads the address
        // the screen chose, not a rendered page.
        return shadowOf((WebView) a.findViewById(R.id.web)).getLastLoadedUrl();
    }

    // a link to another site goes to an outside app; the page beside the "android" bridge stays
    static void outsideLinkLeavesThePage(Activity a) {
        // Calls the WebViewClient as the WebView would for a navigation. An address off the app's
        // page host must leave the loaded page unchanged and go out as a started intent carrying
        // that address. An address under HttpUrls.H5HOSTXH must load into the same WebView.
        WebView web = a.findViewById(R.id.web);
        String before = page(a);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://elsewhere.example/page");
        assertEquals(before, page(a));
        assertEquals("https://elsewhere.example/page", shadowOf(a).getNextStartedActivity().getDataString());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, HttpUrls.H5HOSTXH + "#/next");
        assertEquals(HttpUrls.H5HOSTXH + "#/next", page(a));
    }

    static void tapItem(AdapterView<?> list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The row view is built from the adapter, because the list's children may not exist before
        // layout. The position is passed as the item id as well.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int count(AdapterView<?> list) {
        // -1 stands for a list whose adapter is not set yet. An await for 0 items therefore waits
        // for a real, empty answer instead of passing on a list that was never filled.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    @Test
    public void reportTilesLoadTheirPagesForTheSession() {
        MonitorHomeActivity monitor = monitorHome();
        // The session's user name, user id and token, then the company code and 0, in that order,
        // form the path the report screens put after the page route. The yield and efficiency
        // routes add one more number (6 and 8); the shutdown analysis route adds none.
        String path = AppConstant.currAppAccount.getCurrAppUser().getUsername() + "," + AppConstant.currAppAccount.getCurrAppUser().getUserid()
                + "," + AppConstant.currAppAccount.getCurrAppUser().getToken() + ",C1001,0";
        MainActivity yield = tileOpens(monitor, R.id.rel2, MainActivity.class);
        assertTrue(page(yield), page(yield).endsWith("#/yieldNew/" + path + ",6"));
        assertEquals("产品产量", text(yield, R.id.title));
        // tv9 and tv15 open the same MainActivity class with other routes. Each tileOpens clears
        // the started intents first, so each page is read from its own new screen.
        assertTrue(page(tileOpens(monitor, R.id.tv9, MainActivity.class)).endsWith("#/efficiencyNew/" + path + ",8"));
        assertTrue(page(tileOpens(monitor, R.id.tv15, MainActivity.class)).endsWith("#/haltanaly/" + path));
    }

    @Test
    public void remoteMonitoringPageAndItsDeviceLinksTurnTheScreen() {
        MonitorHomeActivity monitor = monitorHome();
        ProductionListActivity devices = tileOpens(monitor, R.id.tv8, ProductionListActivity.class);
        // The device route carries the token and M01 ahead of further fields, so only that part is
        // checked.
        assertTrue(page(devices).contains("#/equipmentTabId/" + AppConstant.currAppAccount.getCurrAppUser().getToken() + ",M01,"));
        tap(devices.findViewById(R.id.qh));
        // Robolectric records the requested orientation; that is what the qh toggle changes.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, devices.getRequestedOrientation());

        MainActivity report = tileOpens(monitor, R.id.tv9, MainActivity.class);
        // Called with a JSON string as the page's bridge would call it. The urls field becomes the
        // page of the opened ProductionListActivity, loaded as given.
        report.startFunction66("{\"urls\":\"https://portal.example/h5/#/equipmentTab/1\"}");
        ProductionListActivity linked = open(report, ProductionListActivity.class);
        assertEquals("https://portal.example/h5/#/equipmentTab/1", page(linked));
    }

    @Test
    public void processDataOpensTheWarehousePagesAndTheirDetails() {
        MonitorHomeActivity monitor = monitorHome();
        clearStarted(monitor);
        // tv12 is not used with tileOpens: the warehouse screen is not started within the tap's
        // idle, so the test polls until an intent is queued before open takes it.
        tap(monitor.findViewById(R.id.tv12));
        await("warehouse", () -> shadowOf(monitor).peekNextStartedActivity() != null);
        MainActivity warehouse = open(monitor, MainActivity.class);
        assertTrue(page(warehouse).contains("#/wareHouse/"));
        // Each bridge call gets the JSON the page would send. The company code and a 0 reach the
        // next route's path, as in wareHouseProduct/C1001,0.
        warehouse.startFunction13("{\"workshopid\":\"1\",\"companycode\":\"C1001\",\"companycodeid\":\"C1001\"}");
        FormContnetActivity products = open(warehouse, FormContnetActivity.class);
        assertTrue(page(products).endsWith("#/wareHouseProduct/C1001,0"));
        products.startFunction12("{\"workshopid\":\"1\",\"companycode\":\"C1001\",\"productId\":\"P01\",\"goodBadFlag\":\"1\",\"intoOutProductname\":\"涤纶春亚纺\"}");
        FormActivity grey = open(products, FormActivity.class);
        // The reelrecordid R001 lands between the company code and the 0 in the roll detail route.
        grey.startFunction15("{\"companycode\":\"C1001\",\"reelrecordid\":\"R001\"}");
        ReportFormActivity roll = open(grey, ReportFormActivity.class);
        assertTrue(page(roll).endsWith("#/grayinfomadetail/C1001,R001,0"));
        outsideLinkLeavesThePage(roll);
    }

    @Test
    public void beamCountAndSortingPagesOpenTheirSubPagesAndALoom() {
        MonitorHomeActivity monitor = monitorHome();
        UpperActivity beams = tileOpens(monitor, R.id.tv13, UpperActivity.class);
        assertTrue(page(beams).endsWith("#/armShaftnum/C1001,0"));
        outsideLinkLeavesThePage(beams);
        // Opens the loom screen for loomid L101. Its beam number Z101 comes from the servers' data
        // for that loom, hence the await rather than a direct check.
        beams.fpButlerA4("{\"deviceNum\":\"101号机\",\"loomgid\":\"G11\",\"loomid\":\"L101\",\"status\":\"0\"}");
        EquipmentActivity_copy loom = open(beams, EquipmentActivity_copy.class);
        await("beam of L101", () -> text(loom, R.id.tv_zh).equals("Z101"));

        FpHousekeeperActivity sorting = tileOpens(monitor, R.id.tv14, FpHousekeeperActivity.class);
        assertTrue(page(sorting).endsWith("#/fpButler/C1001,0"));
        outsideLinkLeavesThePage(sorting);
        // path names the route of the page to open, and name is passed along with it.
        sorting.fpButlerA1("{\"path\":\"receiveList\",\"name\":\"领用记录\"}");
        FpHousekeeperContnetActiviy records = open(sorting, FpHousekeeperContnetActiviy.class);
        assertTrue(page(records).endsWith("#/receiveList/C1001,0"));
        outsideLinkLeavesThePage(records);
        // The detail route appends rID, receiveTime, receiver and loom, in that order, after
        // C1001,0.
        records.fpButlerA3("{\"path\":\"receiveDetail\",\"name\":\"领用详情\",\"rID\":\"9\",\"receiveTime\":\"2024-05-01\",\"receiver\":\"刘芳\",\"loom\":\"101号机\"}");
        UpperContnetActiviy detail = open(records, UpperContnetActiviy.class);
        assertTrue(page(detail).endsWith("#/receiveDetail/C1001,0,9,2024-05-01,刘芳,101号机"));
        outsideLinkLeavesThePage(detail);
        // Called on the same records screen. open takes the newly started UpperContnetActiviy, and
        // its route ends with orderID.
        records.fpButlerA2("{\"path\":\"purchaseDetail\",\"name\":\"采购详情\",\"orderID\":\"PO-31\"}");
        assertTrue(page(open(records, UpperContnetActiviy.class)).endsWith("#/purchaseDetail/C1001,0,PO-31"));
    }

    @Test
    public void groupEfficiencyOnDutyAndYesterdayThenATeamsLoomsByGrade() {
        MonitorHomeActivity monitor = monitorHome();
        GroupEfficiencyActivity groups = tileOpens(monitor, R.id.rel3, GroupEfficiencyActivity.class);
        ListView list = groups.findViewById(R.id.list);
        // On duty, the server data gives 2 groups. The v1 choice in the dialog of db switches to
        // yesterday's 4 entries, and v0 switches back to the on-duty 2.
        await("on-duty groups", () -> count(list) == 2);
        tap(groups.findViewById(R.id.db));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.v1));
        await("yesterday's shifts", () -> count(list) == 4);
        assertEquals("昨日", text(groups, R.id.db));

        tap(groups.findViewById(R.id.db));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.v0));
        await("on duty again", () -> count(list) == 2);
        // G13 goes into the server's groups before the team screen opens, so the team picker lists
        // it. It is removed at the end, so later tests see the groups as before.
        JsonObject newTeam = IndustryStandIn.db.add("groups", null, new Gson().fromJson(
                "{\"LoomGroupID\":\"G13\",\"LoomGroupName\":\"D组\",\"WorkShopID\":\"W1\"}", JsonObject.class));
        clearStarted(groups);
        // Row 0 is A组 with 3 looms. The zd choice in the grade dialog reorders them so that 102号机
        // comes first.
        tapItem(list, 0);
        EfficiencyActivity team = open(groups, EfficiencyActivity.class);
        ListView looms = team.findViewById(R.id.list);
        await("A组 looms", () -> count(looms) == 3);
        assertEquals("101号机", ((Efficiency) looms.getAdapter().getItem(0)).getLoomname());
        tap(team.findViewById(R.id.tv_gradedown));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.zd));
        await("lowest first", () -> "102号机".equals(((Efficiency) looms.getAdapter().getItem(0)).getLoomname()));

        // the workshop title opens the team picker; a team with no looms yet empties the list
        tap(team.findViewById(R.id.tv_workshop));
        // Position 2 of list2 is the added D组. Its workshop and name show in tv_workshop. It has
        // no looms, so the count drops to 0 while the adapter stays set.
        tapItem(ShadowDialog.getLatestDialog().findViewById(R.id.list2), 2);
        assertEquals("一车间(D组)", text(team, R.id.tv_workshop));
        await("no D组 looms", () -> count(looms) == 0);
        IndustryStandIn.db.remove("groups", newTeam);
    }

    @Test
    public void workshopGridFromTheReportKeepsTheReportsDayForTheLoom() {
        MonitorHomeActivity monitor = monitorHome();
        MainActivity report = tileOpens(monitor, R.id.tv9, MainActivity.class);
        // Yesterday is sent in the yyyy年MM月dd日 form as both date and yesdate. The loom's day
        // screen reached from the grid must then show 602, the figure for that day.
        LocalDate yesterday = LocalDate.now().minusDays(1);
        String day = yesterday.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
        report.startFunction38("{\"type\":\"1\",\"date\":\"" + day + "\",\"yesdate\":\"" + day + "\"}");
        AllWorkShopActivity grid = open(report, AllWorkShopActivity.class);
        GridView looms = grid.findViewById(R.id.list);
        await("A组 looms", () -> count(looms) == 3);
        // The click is on monitorImage inside the grid cell, so the cell is built from the adapter
        // and its image is tapped.
        tap(looms.getAdapter().getView(0, null, looms).findViewById(R.id.monitorImage));
        EquipmentActivity_copy loom = open(grid, EquipmentActivity_copy.class);
        tap(loom.findViewById(R.id.tv_date));
        EquipmentContnetAtivity dayData = open(loom, EquipmentContnetAtivity.class);
        await("the report's day", () -> text(dayData, R.id.day).equals("602"));
    }

    @Test
    public void currentShutdownsByLongestAndMost() {
        MonitorHomeActivity monitor = monitorHome();
        MainActivity report = tileOpens(monitor, R.id.tv15, MainActivity.class);
        // type picks the screen the bridge opens: 3 gives the current shutdowns here, and 6 gives
        // the group stop timeline in the next test.
        report.startFunction38("{\"type\":\"3\",\"workshopid\":\"W1\",\"workshopname\":\"一车间\"}");
        CurrentShutdownActivity stops = open(report, CurrentShutdownActivity.class);
        ListView list = stops.findViewById(R.id.list);
        await("A组 looms", () -> count(list) == 3);
        tap(stops.findViewById(R.id.tv_duration));
        // After zd the unit label switches to counts, and the list still holds the same 3 looms.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.zd));
        assertEquals("单位(次)", text(stops, R.id.danwei));
        await("by count", () -> count(list) == 3);
    }

    @Test
    public void groupStopTimelineRefusesAWindowOverTwelveHours() {
        MonitorHomeActivity monitor = monitorHome();
        MainActivity report = tileOpens(monitor, R.id.tv15, MainActivity.class);
        report.startFunction38("{\"type\":\"6\"}");
        Topactivity timeline = open(report, Topactivity.class);
        ListView looms = timeline.findViewById(R.id.list);
        await("A组 timeline", () -> count(looms) == 3);
        tap(timeline.findViewById(R.id.xztime));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming the picker as it first shows is refused with the over-12-hours toast.
        tap(picker.findViewById(R.id.tv_select));
        assertEquals("选择时间不能大于12小时", toast());

        tap(timeline.findViewById(R.id.xztime));
        // The test relies on the screen showing the same picker dialog again on the second tap.
        // Calendar months start at 0, so 1 is added for the picker. Only the start fields change;
        // the start is set six hours before now.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.HOUR_OF_DAY, -6);
        ((NumberPicker) picker.findViewById(R.id.start_year)).setValue(start.get(Calendar.YEAR));
        ((NumberPicker) picker.findViewById(R.id.start_month)).setValue(start.get(Calendar.MONTH) + 1);
        ((NumberPicker) picker.findViewById(R.id.start_day)).setValue(start.get(Calendar.DAY_OF_MONTH));
        ((NumberPicker) picker.findViewById(R.id.start_hour)).setValue(start.get(Calendar.HOUR_OF_DAY));
        tap(picker.findViewById(R.id.tv_select));
        // lin7 shown and lin8 hidden is how the screen shows the accepted window.
        await("six hours", () -> timeline.findViewById(R.id.lin7).getVisibility() == View.VISIBLE
                && timeline.findViewById(R.id.lin8).getVisibility() == View.GONE);
    }

    @Test
    public void monthlyOutputOpensAProductsDailyOutput() {
        MonitorHomeActivity monitor = monitorHome();
        MainActivity report = tileOpens(monitor, R.id.tv10, MainActivity.class);
        // An empty JSON object is enough for this bridge call to open the monthly screen.
        report.startFunction40("{}");
        MonthlyOutputActivity month = open(report, MonthlyOutputActivity.class);
        String mon = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM"));
        // mon is the current month as yyyy-MM, so the daily list runs up to today.
        month.startFunction41("{\"proid\":\"P01\",\"proname\":\"涤纶春亚纺\",\"promon\":\"0.5\",\"mon\":\"" + mon + "\"}");
        AllOutputActivity days = open(month, AllOutputActivity.class);
        ListView list = days.findViewById(R.id.list);
        await("days of P01", () -> count(list) > 0);
        // A ListView with footers counts them in its adapter, so they are subtracted to reach the
        // last day. Example: 5 days and 1 footer give count 6 and index 6 - 1 - 1 = 4.
        View today = list.getAdapter().getView(count(list) - list.getFooterViewsCount() - 1, null, list);
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MM.dd")), ((android.widget.TextView) today.findViewById(R.id.name)).getText().toString());
        assertEquals("涤纶春亚纺", text(days, R.id.tname));
    }

    @Test
    public void loomOutputOverTodayYesterdayWeekAndMonth() {
        MonitorHomeActivity monitor = monitorHome();
        MainActivity report = tileOpens(monitor, R.id.tv10, MainActivity.class);
        // datato 1 opens today's output. The 288 in zk of row 0 is the first loom's figure from
        // the server data.
        report.startFunction67("{\"workshopID\":\"W1\",\"groupID\":\"G11\",\"groupName\":\"A组\",\"datato\":\"1\",\"datatoname\":\"今日产量\"}");
        DayOutputActivity output = open(report, DayOutputActivity.class);
        ListView list = output.findViewById(R.id.list);
        await("today", () -> count(list) == 3);
        assertEquals("288", ((android.widget.TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.zk)).getText().toString());
        tap(output.findViewById(R.id.xuanzecl));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.zd));
        assertEquals("昨日产量", text(output, R.id.xuanzecl));
        await("yesterday", () -> count(list) == 3);
        // A second bridge call opens another DayOutputActivity for W2 and G21 with datato 2. Its
        // xuanzecj title joins the workshop and group names.
        report.startFunction67("{\"workshopID\":\"W2\",\"groupID\":\"G21\",\"groupName\":\"C组\",\"datato\":\"2\",\"datatoname\":\"昨日产量\"}");
        DayOutputActivity second = open(report, DayOutputActivity.class);
        ListView looms = second.findViewById(R.id.list);
        await("二车间's looms", () -> count(looms) == 2);
        assertEquals("二车间(C组)", text(second, R.id.xuanzecj));
    }

    static View item(RecyclerView list, int position) {
        // RecyclerView creates view holders only during layout. Measure specs of 0 are
        // UNSPECIFIED, and the layout is given 480 by 2000 px. findViewHolderForAdapterPosition
        // returns null for a row outside that area.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String customer(RecyclerView list) {
        return ((android.widget.TextView) item(list, 0).findViewById(R.id.tv1)).getText().toString();
    }

    static int items(RecyclerView list) {
        // -1 for an adapter not yet set, as in count.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void inspectionOverviewThenAnInspectorARollAndAProduct() {
        MonitorHomeActivity monitor = monitorHome();
        MainActivity inspection = tileOpens(monitor, R.id.tv11, MainActivity.class);
        ListView inspectors = inspection.findViewById(R.id.list);
        // Each await pairs a list count with the figure in mNumber, so the test goes on only after
        // both loads have arrived.
        await("today's inspectors", () -> count(inspectors) == 2 && text(inspection, R.id.mNumber).equals("280"));
        tap(inspectors.getAdapter().getView(0, null, inspectors).findViewById(R.id.lin));
        InspectorActivity inspector = open(inspection, InspectorActivity.class);
        ListView rolls = inspector.findViewById(R.id.list1);
        await("陈检's rolls", () -> count(rolls) == 2 && text(inspector, R.id.mNumber).equals("195"));
        tap(rolls.getAdapter().getView(1, null, rolls).findViewById(R.id.lin));
        InspectorContnetActivity roll = open(inspector, InspectorContnetActivity.class);
        await("roll JB0002", () -> text(roll, R.id.juanhao).equals("JB0002"));
        assertEquals("90", text(roll, R.id.m1Number));

        // The inspection screen holds a second list, list1, for products beside its inspector
        // list.
        ListView products = inspection.findViewById(R.id.list1);
        await("today's products", () -> count(products) == 2);
        tap(products.getAdapter().getView(0, null, products).findViewById(R.id.lin));
        ProductOutputActivity product = open(inspection, ProductOutputActivity.class);
        await("涤纶春亚纺", () -> text(product, R.id.name).equals("涤纶春亚纺") && text(product, R.id.mNumber).equals("195"));
    }

    @Test
    public void orderTrackingTabsSearchDetailAndALoomsBeams() {
        MonitorHomeActivity monitor = monitorHome();
        clearStarted(monitor);
        // Like tv12, ddgz is tapped directly: the order screen starts after the tap's idle, so it
        // is polled for.
        tap(monitor.findViewById(R.id.ddgz));
        await("order screen", () -> shadowOf(monitor).peekNextStartedActivity() != null);
        OrderActivity orders = open(monitor, OrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.recyclerview);
        await("orders in weaving", () -> items(list) == 1);
        assertEquals("生产中", text(orders, R.id.tv1));
        assertEquals("待生产", text(orders, R.id.tv2));
        // tv1, tv2 and tv3 are the order state tabs; tv3 switches the list to finished orders.
        tap(orders.findViewById(R.id.tv3));
        await("orders done", () -> items(list) == 1 && customer(list).equals("绍兴天衣贸易"));

        ((EditText) orders.findViewById(R.id.e1)).setText("杭州锦程");
        tap(orders.findViewById(R.id.tv_2));
        assertEquals("查询内容：杭州锦程", text(orders, R.id.tv5));
        await("no done order of that customer", () -> items(list) == 0 && "无数据".equals(toast()));
        tap(orders.findViewById(R.id.tv1));
        await("its order in weaving", () -> items(list) == 1 && customer(list).equals("杭州锦程服饰"));

        // Cleared before each row tap so open takes the screen just started.
        clearStarted(orders);
        tap(item(list, 0).findViewById(R.id.lin));
        OrderContnetActivity order = open(orders, OrderContnetActivity.class);
        RecyclerView looms = order.findViewById(R.id.recyclerview);
        await("the order's looms", () -> items(looms) == 3);
        clearStarted(order);
        tap(item(looms, 0).findViewById(R.id.lin));
        MachineUpActivity beams = open(order, MachineUpActivity.class);
        RecyclerView records = beams.findViewById(R.id.recyclerview);
        await("beam records", () -> items(records) > 0);
    }

    @Test
    public void forecastCalendarADaysLoomsAndTheLoomsWithoutBeams() {
        MonitorHomeActivity monitor = monitorHome();
        ForecastActivity forecast = tileOpens(monitor, R.id.ljyc, ForecastActivity.class);
        GridView days = forecast.findViewById(R.id.list);
        // More than 27 cells is at least a month's grid; the number text is the summary of looms
        // without beam data.
        await("calendar", () -> count(days) > 27 && text(forecast, R.id.number).equals("共1台无上轴信息"));
        int day = -1;
        // Finds the first calendar cell with a number above 0, a day with looms due. The loop
        // stops as soon as day is set.
        for (int i = 0; i < count(days) && day < 0; i++) {
            day = ((com.evvodex.industry.model.DateEntity) days.getAdapter().getItem(i)).number > 0 ? i : -1;
        }
        assertTrue("a day with looms due", day >= 0);
        tapItem(days, day);
        ForecastContentActivity due = open(forecast, ForecastContentActivity.class);
        ListView looms = due.findViewById(R.id.list);
        await("looms due", () -> count(looms) > 0);
        tapItem(looms, 0);
        // The loom row's intent is checked without opening the screen: it targets
        // EquipmentActivity_copy with extra p of 100.
        await("loom status", () -> shadowOf(due).peekNextStartedActivity() != null);
        Intent detail = shadowOf(due).getNextStartedActivity();
        assertEquals(EquipmentActivity_copy.class.getName(), detail.getComponent().getClassName());
        assertEquals("100", detail.getStringExtra("p"));

        // Tapping the summary opens the page of looms without beam data at route noArmShaft.
        tap(forecast.findViewById(R.id.number));
        FpHousekeeperContnetActiviy noBeam = open(forecast, FpHousekeeperContnetActiviy.class);
        assertTrue(page(noBeam).endsWith("#/noArmShaft/C1001,0"));
    }

    @Test
    public void loomOutputForAnotherWorkshopPickedOnTheOutputScreen() {
        MonitorHomeActivity monitor = monitorHome();
        MainActivity report = tileOpens(monitor, R.id.tv10, MainActivity.class);
        report.startFunction67("{\"workshopID\":\"W1\",\"groupID\":\"G11\",\"groupName\":\"A组\",\"datato\":\"1\",\"datatoname\":\"今日产量\"}");
        DayOutputActivity output = open(report, DayOutputActivity.class);
        ListView list = output.findViewById(R.id.list);
        await("一车间 A组", () -> count(list) == 3);
        tap(output.findViewById(R.id.xuanzecj));
        // Item 1 of the workshop dialog's list1 is the second workshop with C组. The same list then
        // refills with its 2 looms and must be visible.
        tapItem((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list1), 1);
        assertEquals("二车间(C组)", text(output, R.id.xuanzecj));
        await("二车间's looms", () -> count(list) == 2 && list.getVisibility() == View.VISIBLE);
    }
}
