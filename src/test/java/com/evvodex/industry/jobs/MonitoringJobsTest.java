/*
 * Robolectric tests that log a seed user into the trading app, tap into factory monitoring and
 * walk its screens. Servers start once for the class, while JobTestSupport resets process state
 * before each test and quiets it after. Helpers drive a fixed pattern: drain previously started
 * intents, click, await an asynchronous result (often AppConstant.currAppAccount turning
 * non-null), then take the next started intent and build that activity with the same intent. Tests
 * that change shared data such as IndustryStandIn.db or sessions do so for one check, and restore
 * the data where later tests would see it.
 */
package com.evvodex.industry.jobs;

import static com.evvodex.spincircles.JobTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.industry.CompanylistActivity;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.newjk.MonitorHomeActivity;
import com.evvodex.industry.newjk_yj.Yj_HomeActivity;
import com.evvodex.spincircles.JobTestSupport;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.ui.home.HomeActivity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.evvodex.industry.newjk.EficiencyWorkShopActivity;
import com.evvodex.industry.newjk.EquipmentActivity_copy;
import com.evvodex.industry.newjk.EquipmentContnetAtivity;
import com.evvodex.industry.newjk.ErrorListActivity;
import com.evvodex.industry.newjk.GroupWorkShopActivity;
import com.evvodex.industry.newjk.SelectWorkShopActivity;
import com.evvodex.industry.newjk.SelectWorkShopActivity_copy;
import com.evvodex.spincircles.ui.home.web.FzqWebActivity;
import com.evvodex.spincircles.ui.login.LoginActivity;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.IndustryStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Entering factory monitoring from the trading app, and the monitoring mode's screens. */
@RunWith(RobolectricTestRunner.class)
public class MonitoringJobsTest {

    /**
     * Runs once for the class, before any per-test reset.
     */
    @BeforeClass
    public static void servers() {
        JobTestSupport.startServers();
    }

    /**
     * Runs before every test so static account state from one test does not leak into the next.
     */
    @Before
    public void freshProcess() {
        JobTestSupport.freshProcess();
    }

    @After
    public void quiet() {
        JobTestSupport.quiet();
    }

    /** Logs in, opens Home and taps 智能控制 in its bottom sheet; returns Home once Tokenlog has answered. */
    static HomeActivity tapSmartControl(String phone) {
        JobTestSupport.login(phone);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        // Drains the main looper so Home's posted startup work is done before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        smartControl(home);
        return home;
    }

    static void smartControl(HomeActivity home) {
        // Drops earlier starts so open() sees only the intent this tap produces.
        clearStarted(home);
        // Cleared so the await below waits for this tap's login answer, not a leftover account.
        AppConstant.currAppAccount = null;
        home.findViewById(R.id.bottom_sheet).findViewById(R.id.tv3).performClick();
        // Polls until the monitoring login has stored an account; the next step may be a started
        // activity or a confirmation dialog.
        await("monitoring login", () -> AppConstant.currAppAccount != null);
    }

    static void clearStarted(Activity a) {
        // getNextStartedActivity removes the intent it returns, so looping until null empties the
        // queue.
        while (shadowOf(a).getNextStartedActivity() != null) {
            // the screens started before (login's Home, ...) are not this job's
        }
    }

    /**
     * Pops the next started intent, checks its target class, and builds that class from the same
     * intent so its extras carry over.
     */
    static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * A user with one company is sent straight to the monitoring home. A second tap on the same
     * Home starts nothing and shows a confirmation dialog, and its querym button then starts the
     * monitoring home.
     */
    @Test
    public void smartControlOpensTheOnlyCompanysHomeThenAsksOnTheNextVisit() {
        HomeActivity home = tapSmartControl("13900001701");
        assertEquals("C1001", AppConstant.currAppAccount.getCurrAppUser().getOacompanyid());
        MonitorHomeActivity monitor = open(home, MonitorHomeActivity.class);
        // The counts arrive asynchronously; 6 is the total for company C1001's seed data.
        await("home counts", () -> text(monitor, R.id.tv_all).equals("6"));
        assertEquals("3", text(monitor, R.id.tv1));

        smartControl(home);
        assertNull(shadowOf(home).getNextStartedActivity());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("恒丰纺织有限公司", ((TextView) confirm.findViewById(R.id.jxname)).getText().toString());
        confirm.findViewById(R.id.querym).performClick();
        open(home, MonitorHomeActivity.class);
    }

    /** The monitoring home of the seed user 13800000001 (company C1001), entered through 智能控制. */
    static MonitorHomeActivity monitorHome() {
        HomeActivity home = tapSmartControl("13800000001");
        Intent next = shadowOf(home).getNextStartedActivity();
        if (next == null) {
            ShadowDialog.getLatestDialog().findViewById(R.id.querym).performClick();
            next = shadowOf(home).getNextStartedActivity();
        }
        MonitorHomeActivity monitor = Robolectric.buildActivity(MonitorHomeActivity.class, next).setup().get();
        await("home counts", () -> text(monitor, R.id.tv_all).equals("6"));
        return monitor;
    }

    /**
     * Asks the adapter for a fresh row with no recycled view, so rows can be checked without
     * laying out the list.
     */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static void tapItem(android.widget.AdapterView<?> list, int position) {
        // Passes the position as the item id too, and builds the row view the same way as row().
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void productionManagementListsTheCompaniesAndOpensThePickedOne() {
        JobTestSupport.login("13900001702");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        ((ViewPager) home.findViewById(R.id.vp_tab)).setCurrentItem(4);
        await("My tab", () -> home.findViewById(R.id.text_jk) != null);
        clearStarted(home);
        AppConstant.currAppAccount = null;
        home.findViewById(R.id.text_jk).performClick();
        // Also waits for oauserid, so the account is complete before the company list is opened.
        await("monitoring login", () -> AppConstant.currAppAccount != null && AppConstant.currAppAccount.getCurrAppUser().getOauserid() != null);
        CompanylistActivity list = open(home, CompanylistActivity.class);
        RecyclerView companies = list.findViewById(R.id.recyclerview);
        assertEquals(2, companies.getAdapter().getItemCount());
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        companies.measure(0, 0);
        companies.layout(0, 0, 480, 800);
        View second = companies.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("永兴布业", ((TextView) second.findViewById(R.id.name)).getText().toString());
        second.findViewById(R.id.lin).performClick();
        // Picking a company sets the current company before the monitoring home starts; C1003's
        // seed data gives a total of 2 and 1 in tv1.
        assertEquals("C1003", AppConstant.currAppAccount.getCurrAppUser().getOacompanyid());
        MonitorHomeActivity monitor = open(list, MonitorHomeActivity.class);
        await("C1003 counts", () -> text(monitor, R.id.tv_all).equals("2"));
        assertEquals("1", text(monitor, R.id.tv1));
    }

    @Test
    public void aParkCompanyOpensTheParkHome() {
        // Company C1002 is routed to the park home rather than MonitorHomeActivity.
        HomeActivity home = tapSmartControl("13900001703");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Yj_HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("C1002", AppConstant.currAppAccount.getCurrAppUser().getOacompanyid());
    }

    @Test
    public void aTraderWithoutMonitoringIsToldSo() {
        // This user has no monitoring access, so the tap ends in a refusal toast and nothing is
        // started.
        JobTestSupport.login("13900001799");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        clearStarted(home);
        home.findViewById(R.id.bottom_sheet).findViewById(R.id.tv3).performClick();
        await("refusal", () -> "该账号未开通生产监控".equals(toast()));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void monitorHomeShowsCountsAndBannerAndRefreshes() {
        MonitorHomeActivity monitor = monitorHome();
        assertEquals("3", text(monitor, R.id.tv1));
        assertEquals("1619", text(monitor, R.id.tv2));
        assertEquals("84.56%", text(monitor, R.id.tv3));
        com.youth.banner.Banner banner = monitor.findViewById(R.id.banner);
        ViewPager slides = (ViewPager) banner.getChildAt(0);
        await("banner", () -> slides.getAdapter() != null && slides.getAdapter().getCount() == 2);
        // The banner's ViewPager needs a layout pass before its slide children exist to be
        // clicked.
        slides.measure(0, 0);
        slides.layout(0, 0, 480, 200);
        clearStarted(monitor);
        slides.getChildAt(0).performClick();
        assertEquals(FzqWebActivity.class.getName(), shadowOf(monitor).getNextStartedActivity().getComponent().getClassName());
        monitor.findViewById(R.id.gb).performClick();
        assertEquals(View.GONE, banner.getVisibility());
        // Static flag set before the refresh below.
        MonitorHomeActivity.p = true;

        JsonObject loom = IndustryStandIn.db.find("looms", "loomid", "L101");
        // Setting loom L101's status to 3 should raise tv1 from 3 to 4 after the header refresh.
        loom.addProperty("status", "3");
        try {
            monitor.onHeaderRefresh(null);
            await("refreshed counts", () -> text(monitor, R.id.tv1).equals("4"));
        } finally {
            // Restored in finally so the seed row returns to its normal status even when the await
            // fails.
            loom.addProperty("status", "0");
        }
    }

    @Test
    public void workshopOverviewPagesAndSwitchesWorkshop() {
        MonitorHomeActivity monitor = monitorHome();
        clearStarted(monitor);
        monitor.findViewById(R.id.tv7).performClick();
        EficiencyWorkShopActivity overview = open(monitor, EficiencyWorkShopActivity.class);
        ListView groups = overview.findViewById(R.id.list);
        // The first workshop has two groups; the first group's name carries its abnormal-loom
        // count.
        await("groups", () -> groups.getAdapter().getCount() == 2);
        assertEquals("一车间", text(overview, R.id.cj));
        assertTrue(((TextView) row(groups, 0).findViewById(R.id.name)).getText().toString().contains("共1台异常"));
        // Asking for a page past the last one produces the empty-page toast and the end-of-list
        // text.
        overview.onFooterRefresh(null);
        await("end of pages", () -> "暂无设备信息".equals(toast()));
        assertEquals("我也是有底线的...", text(overview, R.id.ts));

        // Tapping the workshop name opens a chooser dialog; item 1 switches to the second
        // workshop, which has a single group.
        overview.findViewById(R.id.cj).performClick();
        ListView workshops = ShadowDialog.getLatestDialog().findViewById(R.id.list1);
        tapItem(workshops, 1);
        await("二车间 groups", () -> groups.getAdapter().getCount() == 1 && text(overview, R.id.cj).equals("二车间"));
        assertTrue(((TextView) row(groups, 0).findViewById(R.id.name)).getText().toString().startsWith("C组"));
    }

    @Test
    public void aGroupsLoomsOpenTheLoomDetail() {
        MonitorHomeActivity monitor = monitorHome();
        clearStarted(monitor);
        // pt_01 is a second entry point to the same overview as tv7.
        monitor.findViewById(R.id.pt_01).performClick();
        EficiencyWorkShopActivity overview = open(monitor, EficiencyWorkShopActivity.class);
        ListView groups = overview.findViewById(R.id.list);
        await("groups", () -> groups.getAdapter().getCount() == 2);
        row(groups, 0).findViewById(R.id.lin).performClick();
        SelectWorkShopActivity group = open(overview, SelectWorkShopActivity.class);
        GridView looms = group.findViewById(R.id.list);
        await("A组 looms", () -> looms.getAdapter() != null && looms.getAdapter().getCount() == 3);
        assertEquals("102号机", ((TextView) row2(looms, 1).findViewById(R.id.name)).getText().toString());
        assertEquals("探纬", ((TextView) row2(looms, 1).findViewById(R.id.zk)).getText().toString());
        // Tapping a loom's image starts its detail, with the loom id and status passed as extras.
        row2(looms, 1).findViewById(R.id.monitorImage).performClick();
        Intent detail = shadowOf(group).getNextStartedActivity();
        assertEquals("L102", detail.getStringExtra("DeviceID"));
        assertEquals("2", detail.getStringExtra("Status"));

        // The chooser dialog holds two lists: list1 picks the workshop, which fills list2, and
        // list2 picks the group.
        group.findViewById(R.id.xuz).performClick();
        tapItem(ShadowDialog.getLatestDialog().findViewById(R.id.list1), 1);
        tapItem(ShadowDialog.getLatestDialog().findViewById(R.id.list2), 0);
        await("二车间's C组 looms", () -> looms.getAdapter().getCount() == 2);
        assertEquals("C组", text(group, R.id.cj));
    }

    /**
     * Same as row() but for a GridView.
     */
    static View row2(GridView grid, int position) {
        return grid.getAdapter().getView(position, null, grid);
    }

    @Test
    public void loomsByEfficiencyBandAndOneBand() {
        MonitorHomeActivity monitor = monitorHome();
        clearStarted(monitor);
        monitor.findViewById(R.id.tv7).performClick();
        EficiencyWorkShopActivity overview = open(monitor, EficiencyWorkShopActivity.class);
        // axl opens looms grouped by efficiency band; the band at index 1 holds two looms.
        overview.findViewById(R.id.axl).performClick();
        GroupWorkShopActivity bands = open(overview, GroupWorkShopActivity.class);
        ListView list = bands.findViewById(R.id.list);
        await("bands", () -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        assertEquals("共2台", ((TextView) row(list, 1).findViewById(R.id.lxnumbe)).getText().toString());
        row(list, 1).findViewById(R.id.rel).performClick();
        SelectWorkShopActivity_copy band = open(bands, SelectWorkShopActivity_copy.class);
        GridView looms = band.findViewById(R.id.list);
        await("80-90 looms", () -> looms.getAdapter() != null && looms.getAdapter().getCount() == 2);

        band.findViewById(R.id.xuz).performClick();
        // tv1 in the band dialog selects the below-80% band, which holds one loom.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv1).performClick();
        await("below 80", () -> looms.getAdapter().getCount() == 1);
        assertEquals("75.68%", ((TextView) row2(looms, 0).findViewById(R.id.xl)).getText().toString());
        assertEquals("效率: 低于80%", text(band, R.id.cj));
    }

    @Test
    public void abnormalLoomsByReasonWithWorkshopChips() {
        MonitorHomeActivity monitor = monitorHome();
        clearStarted(monitor);
        monitor.findViewById(R.id.lin02).performClick();
        ErrorListActivity errors = open(monitor, ErrorListActivity.class);
        ListView list = errors.findViewById(R.id.list);
        // Three reasons plus one more adapter entry.
        await("reasons", () -> list.getAdapter() != null && list.getAdapter().getCount() == 3 + 1);
        com.example.library.AutoFlowLayout chips = errors.findViewById(R.id.auto_layout);
        // One chip per workshop option; the third chip narrows the list to the second workshop.
        await("chips", () -> chips.getChildCount() == 3);
        chips.getChildAt(2).performClick();
        await("二车间 only", () -> list.getAdapter().getCount() == 1 + 1);
        assertTrue(((TextView) row(list, 0).findViewById(R.id.lxname)).getText().toString().contains("失联"));
    }

    /**
     * Builds the loom detail directly for loom L101 in group G11 of workshop W1; monitorHome()
     * first puts the monitoring login in place. The p extra picks the starting view: the tests
     * pass "2" for the data view and "100" for the beam tab.
     */
    static EquipmentActivity_copy loomDetail(String p) {
        MonitorHomeActivity monitor = monitorHome();
        Intent intent = new Intent(monitor, EquipmentActivity_copy.class);
        intent.putExtra("p", p);
        intent.putExtra("WorkshopID", "W1");
        intent.putExtra("DeviceName", "101号机");
        intent.putExtra("DeviceID", "L101");
        intent.putExtra("GroupID", "G11");
        intent.putExtra("Status", "0");
        return Robolectric.buildActivity(EquipmentActivity_copy.class, intent).setup().get();
    }

    @Test
    public void loomDetailShowsTodayStopsOverAWindowAndItsBeam() {
        EquipmentActivity_copy detail = loomDetail("2");
        await("today's data", () -> text(detail, R.id.day).equals("288"));
        assertEquals("92.49%", text(detail, R.id.xl));
        assertEquals("正常运行", text(detail, R.id.zt));

        detail.findViewById(R.id.tj).performClick();
        await("stop list", () -> !text(detail, R.id.stopnumber).isEmpty());
        // The picker dialog uses number pickers with 1-based months, hence the +1; choosing two
        // days back gives 4 stops.
        detail.findViewById(R.id.xzsj).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -2);
        NumberPicker day = picker.findViewById(R.id.start_day);
        ((NumberPicker) picker.findViewById(R.id.start_year)).setValue(start.get(Calendar.YEAR));
        ((NumberPicker) picker.findViewById(R.id.start_month)).setValue(start.get(Calendar.MONTH) + 1);
        day.setValue(start.get(Calendar.DAY_OF_MONTH));
        picker.findViewById(R.id.tv_select).performClick();
        await("two days of stops", () -> text(detail, R.id.stopnumber).equals("4"));

        detail.findViewById(R.id.armshaft).performClick();
        await("beam", () -> text(detail, R.id.tv_zh).equals("Z101"));
        assertEquals("459米", text(detail, R.id.tv_cd));
        // The date is checked only against the yyyy-MM-dd HH:mm pattern, since its value depends
        // on when the data was seeded.
        assertTrue(text(detail, R.id.tv_rq), text(detail, R.id.tv_rq).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }

    @Test
    public void loomDetailOpenedForItsBeamShowsTheBeamTab() {
        // "100" opens the detail on the beam tab, so the beam's number loads without any click.
        EquipmentActivity_copy detail = loomDetail("100");
        await("beam", () -> text(detail, R.id.tv_zh).equals("Z101"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.szlin).getVisibility());
    }

    @Test
    public void loomDataForAChosenDay() {
        com.evvodex.industry.newjk.AllWorkShopActivity.upti = null; // no workshop report seen in this process
        EquipmentActivity_copy detail = loomDetail("2");
        await("today's data", () -> text(detail, R.id.day).equals("288"));
        clearStarted(detail);
        detail.findViewById(R.id.tv_date).performClick();
        EquipmentContnetAtivity dayData = open(detail, EquipmentContnetAtivity.class);
        await("today", () -> text(dayData, R.id.day).equals("288"));
        dayData.findViewById(R.id.tv_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // DatePickerDialog takes a 0-based month, matching Calendar.MONTH without the +1 used by
        // the number pickers.
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        await("yesterday", () -> text(dayData, R.id.day).equals("602"));
        // The page header shows the chosen day as MM月dd日, formatted in the Chinese locale.
        assertEquals(new SimpleDateFormat("MM月dd日", Locale.CHINA).format(yesterday.getTime()), text(dayData, R.id.tv_time));
    }

    @Test
    public void anExpiredMonitoringSessionAsksToLogInAgain() {
        MonitorHomeActivity monitor = monitorHome();
        // Removing the user's session makes the next monitoring request fail as expired.
        IndustryStandIn.sessions.remove(AppConstant.currAppAccount.getCurrAppUser().getOauserid());
        clearStarted(monitor);
        monitor.findViewById(R.id.tv7).performClick();
        EficiencyWorkShopActivity overview = open(monitor, EficiencyWorkShopActivity.class);
        await("expiry notice", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("登录已失效，请重新登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's handler posts the finish, so the looper must run before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(overview.isFinishing());
    }
}
