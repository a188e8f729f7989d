/*
 * Robolectric tests for the park screens. Each test logs in, taps 智能控制 on HomeActivity and, where
 * the account needs it, picks a company from CompanylistActivity to reach Yj_HomeActivity. From
 * there it opens one child screen at a time with the intent the previous screen started, then
 * waits with await until asynchronously loaded lists and labels reach expected counts and texts.
 * Servers start once per class. Before each test, JobTestSupport.freshProcess runs and the main
 * looper clock moves forward by a growing number of days. Tests that change rows in
 * IndustryStandIn.db put them back in finally blocks, so later tests see the original rows.
 */
package com.evvodex.spincircles.jobs;

import static com.evvodex.spincircles.JobTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.industry.CompanylistActivity;
import com.evvodex.industry.http.HttpUrls;
import com.evvodex.industry.model.AppConstant;
import com.evvodex.industry.model.EmpSalary;
import com.evvodex.industry.model.LoomClockRecordList;
import com.evvodex.industry.model.LoomNotClockList;
import com.evvodex.industry.model.Loomstate;
import com.evvodex.industry.model.SumInfo;
import com.evvodex.industry.model.WeaveOrderList;
import com.evvodex.industry.model.YieldData;
import com.evvodex.industry.newjk.FormActivity;
import com.evvodex.industry.newjk.FormContnetActivity;
import com.evvodex.industry.newjk.FpHousekeeperActivity;
import com.evvodex.industry.newjk.FpHousekeeperContnetActiviy;
import com.evvodex.industry.newjk.UpperContnetActiviy;
import com.evvodex.industry.newjk_yj.Yj_AbnormalActivity;
import com.evvodex.industry.newjk_yj.Yj_ClockInActivity;
import com.evvodex.industry.newjk_yj.Yj_DeviceContnetactivity;
import com.evvodex.industry.newjk_yj.Yj_HomeActivity;
import com.evvodex.industry.newjk_yj.Yj_MouPayActivity;
import com.evvodex.industry.newjk_yj.Yj_MouPayContActivity;
import com.evvodex.industry.newjk_yj.Yj_OrderActivity;
import com.evvodex.industry.newjk_yj.Yj_PayActivity;
import com.evvodex.industry.newjk_yj.Yj_ProductOutputActivity;
import com.evvodex.industry.newjk_yj.Yj_ShutdownActivity;
import com.evvodex.industry.newjk_yj.Yj_WeavingOrderActivity;
import com.evvodex.industry.newjk_yj.Yj_WorkShopActivity;
import com.evvodex.spincircles.JobTestSupport;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.ui.home.HomeActivity;
import com.evvodex.spincircles.ui.home.web.FzqWebActivity;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.IndustryStandIn;

/** The park mode (Yj_HomeActivity, a company whose isyj is "1") and the jobs it leads to. */
@RunWith(RobolectricTestRunner.class)
public class ParkModeJobsTest {

    @BeforeClass
    public static void servers() {
        JobTestSupport.startServers();
    }

    /**
     * Static because JUnit builds a new instance for each test method, so an instance field would
     * restart at zero every time. Its value is how many tests have begun so far.
     */
    private static int tests;

    /** Each test's clock starts afresh while the app's time of the last tap (static) stays: move the clock past the earlier tests' taps. */
    @Before
    public void clockPastEarlierTaps() {
        JobTestSupport.freshProcess();
        // Test n idles n days. Test n-1's taps were recorded after n-1 days plus the few seconds
        // that test ran, so the clock now lies about a day past them. Example: the third test
        // idles 3 days and clears taps made near day 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(++tests));
    }

    @After
    public void quiet() {
        // @After runs after every test, including one that failed, so whatever quiet stops is
        // stopped before the next test's freshProcess.
        JobTestSupport.quiet();
    }

    /** Home's bottom sheet 智能控制 for a logged-in user: the monitoring login, then the screen it routes to. */
    private static Intent smartControl(String phone) {
        // The login must come first so that HomeActivity, built on the next line, starts with a
        // logged-in user.
        JobTestSupport.login(phone);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // getNextStartedActivity removes the intent it returns, so the empty loop drains every
        // screen the login or home setup queued. After it, the only queued intent is the one the
        // sheet tap starts.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the screens the login opened
        }
        ArrayList<View> sheet = new ArrayList<>();
        // findViewsWithText collects every view in the window whose text matches the label. Only
        // the first match is clicked. An empty result makes get(0) throw.
        home.getWindow().getDecorView().findViewsWithText(sheet, "智能控制", View.FIND_VIEWS_WITH_TEXT);
        sheet.get(0).performClick();
        // The monitoring login answers asynchronously. peekNextStartedActivity reads without
        // removing, so polling with it leaves the intent queued for the getNextStartedActivity
        // call that returns it.
        await("monitoring login", () -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    /** Park mode as a group account reaches it: 智能控制, the company list, the park company. */
    private static Yj_HomeActivity enterPark() {
        // This account's login routes to the company list, as the assert checks. The
        // single-company account used in the first test goes straight to the park instead.
        Intent list = smartControl("13800000002");
        assertEquals(CompanylistActivity.class.getName(), list.getComponent().getClassName());
        CompanylistActivity companies = Robolectric.buildActivity(CompanylistActivity.class, list).setup().get();
        RecyclerView rv = companies.findViewById(R.id.recyclerview);
        // A RecyclerView creates its row views only during layout. Measuring with spec 0 and
        // laying it out over 1000×2000 gives it rows to scan among its children.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        // Only rows that were laid out are scanned. The click goes to each matching row's R.id.lin
        // view, not to the row itself. If no row matches, nothing starts and open fails on the
        // null intent.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if ("华润织造园区".equals(((TextView) rv.getChildAt(i).findViewById(R.id.name)).getText().toString())) {
                rv.getChildAt(i).findViewById(R.id.lin).performClick();
            }
        }
        return open(companies, Yj_HomeActivity.class);
    }

    /** The screen the activity just started, built with the intent it built. */
    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        // Each call takes one queued intent. Two calls on the same activity therefore open the two
        // screens it started, in the order it started them.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // Building with the started intent gives the new screen the extras its caller put there.
        // setup() takes it through create, start, resume and making it visible.
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** The park's loom states (equipment grid), its six looms loaded. */
    private static Yj_WorkShopActivity loomStates() {
        Yj_HomeActivity park = enterPark();
        // R.id.lin1 on the park overview opens the loom-state grid. The grid fills asynchronously,
        // hence the await on six items.
        park.findViewById(R.id.lin1).performClick();
        Yj_WorkShopActivity states = open(park, Yj_WorkShopActivity.class);
        GridView grid = states.findViewById(R.id.list);
        await("loom states", () -> count(grid) == 6);
        return states;
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException when the id is not a TextView. Returns "" for a label that has
        // not been filled yet, which the length() > 0 waits depend on.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * -1 means no adapter yet, which is different from an adapter with zero rows. A wait such as
     * count(grid) == 6 therefore stays false until data arrives.
     */
    private static int count(AdapterView<?> view) {
        Adapter a = view.getAdapter();
        // A ListView with header or footer views wraps its adapter in HeaderViewListAdapter, whose
        // count includes those views. Unwrapping counts only data rows. Example: two orders plus a
        // load-more footer gives a wrapped count of 3 but returns 2.
        return a == null ? -1 : a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter().getCount() : a.getCount();
    }

    /** Opens a list dialog (dialog_workshop) once its rows have loaded: an early tap shows it empty, and the user taps again. */
    private static void openFilled(View control) {
        // Each attempt taps the control and inspects the newest dialog. The tap runs inside the
        // await lambda, so it repeats on every poll until the rows are there.
        await("the dialog's rows", () -> {
            control.performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            if (((ListView) d.findViewById(R.id.list1)).getAdapter() != null) {
                return true;
            }
            // An empty dialog is dismissed before the next attempt, so every retry opens a fresh
            // dialog and getLatestDialog always points at the one just opened.
            d.dismiss();
            return false;
        });
    }

    /** Picks the row of a list dialog (dialog_workshop) the way a tap would. */
    private static void pick(int position) {
        // Works on whichever dialog is newest. Callers must have a dialog with R.id.list1 open,
        // either through openFilled or a plain click as at the sort control.
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list1);
        // The row view comes fresh from the adapter rather than from the list's children. Position
        // doubles as the id. Listeners that read the clicked view still get one bound to that row.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static void pullDown(View view) {
        // All three events share down time t. They go straight to onTouchEvent, so the view's
        // parents never see them.
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y=10, moves to 900 after 50 ms and lifts there at 100 ms. That
        // is an 890-pixel downward drag, the gesture a pull-to-refresh listens for.
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 900, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 900, 0));
    }

    /** A tap on a control that drops taps closer than half a second apart (ActivityUtils.isFastClick). */
    private static void tap(View v) {
        // Idling 600 ms puts this tap more than half a second after any earlier one, so a control
        // that drops fast taps accepts it. Tasks posted for that span also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
    }

    private static Calendar daysAgo(int days) {
        // Calendar.add carries across month and year edges. Example: daysAgo(1) on the 1st of a
        // month gives the last day of the previous month.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        return c;
    }

    /** Chooses a day in the open date picker (TimePickerView) and confirms it. */
    private static void chooseDate(Calendar day) {
        // The date picker is shown as an AlertDialog. Its custom view is the DatePicker that
        // updateDate sets.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        DatePicker picker = (DatePicker) shadowOf(d).getView();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T item(AdapterView<?> view, int position) {
        // Unchecked cast. T is inferred at the call site, and a wrong type surfaces there as
        // ClassCastException.
        Adapter a = view.getAdapter();
        // Unwrapping the header adapter makes position 0 the first data row rather than a header
        // view.
        return (T) (a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a).getItem(position);
    }

    /** Scrolls the content to its end and pulls it further up (load more). */
    private static void pullUp(View layout) {
        ((ViewGroup) layout).getChildAt(0).scrollTo(0, 100000);
        // The following intercept events start at y=1500 and move to y=200, an upward drag of 1300
        // pixels. They let the refresh layout decide to take over the gesture after its content
        // has been scrolled to the end.
        long t = SystemClock.uptimeMillis();
        ((ViewGroup) layout).onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 1500, 0));
        ((ViewGroup) layout).onInterceptTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 200, 0));
        // With the gesture taken, the remaining move and the up go to the layout's own
        // onTouchEvent, which completes the pull that asks for the next page.
        layout.onTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_MOVE, 10, 100, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    /**
     * Twenty more orders not started (copies of O6) for as long as {@code then} runs; the orders
     * screen shows that tab's first page, then its second.
     */
    private static void withASecondPageOfOrdersNotStarted(Activity orders, AdapterView<?> list, Runnable then) {
        // Keeps the rows actually added, so the finally block removes exactly those even when an
        // await fails partway.
        List<JsonObject> more = new ArrayList<>();
        try {
            for (int i = 0; i < 20; i++) {
                // deepCopy leaves O6 untouched when orderid is changed on the copy. The copies get
                // ids O6-0 through O6-19.
                JsonObject o = IndustryStandIn.db.find("orders", "orderid", "O6").deepCopy();
                o.addProperty("orderid", "O6-" + i);
                more.add(IndustryStandIn.db.add("orders", "orderid", o));
            }
            orders.findViewById(R.id.tv3).performClick();
            // The not-started tab then holds its original order plus 20 copies, 21 in all. A first
            // page of 20 followed by 21 after the pull shows pages of 20 rows.
            await("a page of orders not started", () -> count(list) == 20);
            // Lets a second of main-looper time and its pending tasks pass after the first page
            // loads, before the pull for the next page starts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            pullUp(orders.findViewById(R.id.refreshLayout));
            await("their second page", () -> count(list) == 21);
            // then runs with the not-started tab scrolled to its second page. That is the state
            // the callers check a fresh first-page request from.
            then.run();
        } finally {
            // Removal runs whether then passes or throws, so later tests see the original order
            // set.
            more.forEach(o -> IndustryStandIn.db.remove("orders", o));
        }
    }

    /**
     * The account logs into a single park company, so the 智能控制 tap goes straight to
     * Yj_HomeActivity with no company list.
     */
    @Test
    public void singleParkCompanyGoesStraightToParkOverviewOnItsHost() {
        // the process as it starts: no monitoring home has repointed the host (other test classes may have opened one)
        HttpUrls.HOSTHOME_TEXT = "https://store.example";
        Intent next = smartControl("13800000003");
        assertEquals(Yj_HomeActivity.class.getName(), next.getComponent().getClassName());
        Yj_HomeActivity park = Robolectric.buildActivity(Yj_HomeActivity.class, next).setup().get();
        await("park overview", () -> text(park, R.id.tv1).length() > 0);
        assertEquals("6", text(park, R.id.tv1));
        // no monitoring home ran: the abnormal looms' workshop chips come from HOSTHOME_TEXT's default host
        assertEquals("https://store.example", HttpUrls.HOSTHOME_TEXT);
        park.findViewById(R.id.lin2).performClick();
        Yj_AbnormalActivity abnormal = open(park, Yj_AbnormalActivity.class);
        // Three workshop chips load under the host left in place, showing the abnormal screen
        // works without the company-list route.
        await("workshop chips", () -> ((ViewGroup) abnormal.findViewById(R.id.auto_layout)).getChildCount() == 3);
    }

    /**
     * Loads the overview totals, the unit label, the banner and a pull-to-refresh that picks up a
     * changed loom status.
     */
    @Test
    public void parkOverviewShowsTotalsUnitBannerAndRefreshes() {
        Yj_HomeActivity park = enterPark();
        await("park overview", () -> text(park, R.id.tv1).length() > 0 && text(park, R.id.szdw).length() > 0);
        assertEquals("6", text(park, R.id.tv1));
        assertEquals("3", text(park, R.id.tv2));
        // The third total is a percentage with exactly two decimals, for example "83.33%".
        assertTrue(text(park, R.id.tv3).matches("\\d+\\.\\d\\d%"));
        assertTrue(Integer.parseInt(text(park, R.id.tv4)) > 0);
        assertEquals("当日产量(米)", text(park, R.id.szdw));
        // The unit is also kept in the static field dw on Yj_HomeActivity, matching the 米 in the
        // label.
        assertEquals("米", Yj_HomeActivity.dw);

        Banner banner = park.findViewById(R.id.banner);
        // The Banner's first child is its ViewPager. The wait is for an adapter holding two
        // slides.
        ViewPager slides = (ViewPager) banner.getChildAt(0);
        await("banner", () -> slides.getAdapter() != null && slides.getAdapter().getCount() == 2);
        ((View) slides.getAdapter().instantiateItem(slides, 0)).performClick();
        // A slide tap starts FzqWebActivity.
        Intent web = shadowOf(park).getNextStartedActivity();
        assertEquals(FzqWebActivity.class.getName(), web.getComponent().getClassName());
        // R.id.gb hides the whole banner.
        park.findViewById(R.id.gb).performClick();
        assertEquals(View.GONE, banner.getVisibility());

        // find returns the stored row itself, so changing its status changes what the next request
        // returns.
        JsonObject loom = IndustryStandIn.db.find("looms", "loomid", "L205");
        loom.addProperty("status", "2");
        try {
            // Pulling down reloads the overview. With L205 at status "2" the stop count goes from
            // 3 to 4.
            pullDown(park.findViewById(R.id.pull_refresh_view2));
            await("refreshed stop count", () -> text(park, R.id.tv2).equals("4"));
        } finally {
            // Sets the status back to "0" even if the wait fails, so later tests again see three
            // stopped looms.
            loom.addProperty("status", "0");
        }
    }

    /**
     * Filters the six-loom grid by employee, then sorts it, then filters it by workshop.
     */
    @Test
    public void equipmentGridFiltersByEmployeeWorkshopAndSortsBySpeed() {
        Yj_WorkShopActivity states = loomStates();
        GridView grid = states.findViewById(R.id.list);
        openFilled(states.findViewById(R.id.dcgxl));
        // Row 1 of the employee dialog cuts the grid from 6 to 3 looms.
        pick(1);
        assertEquals("郑红", text(states, R.id.dcg));
        await("郑红's looms", () -> count(grid) == 3);

        // The sort dialog is opened with a plain click, and pick(2) chooses its third row right
        // away, with no wait for rows.
        states.findViewById(R.id.pxa).performClick();
        pick(2);
        assertEquals("按车速排序", text(states, R.id.px));
        await("sorted by speed", () -> "205号机".equals(((Loomstate) grid.getAdapter().getItem(0)).DeviceName));

        // Row 1 of the workshop dialog leaves one loom.
        openFilled(states.findViewById(R.id.xuz));
        pick(1);
        assertEquals("整经车间", text(states, R.id.cj));
        await("the workshop's looms", () -> count(grid) == 1);
        assertEquals("206号机", ((Loomstate) grid.getAdapter().getItem(0)).DeviceName);
    }

    /**
     * Filters the abnormal looms by workshop chip and opens one loom's current stops.
     */
    @Test
    public void abnormalLoomsByWorkshopChipOpenTheLoomOnItsStopList() {
        Yj_HomeActivity park = enterPark();
        park.findViewById(R.id.lin2).performClick();
        Yj_AbnormalActivity abnormal = open(park, Yj_AbnormalActivity.class);
        ListView list = abnormal.findViewById(R.id.list);
        await("abnormal looms", () -> count(list) == 3);
        ViewGroup chips = abnormal.findViewById(R.id.auto_layout);
        // Chips are indexed in display order. The third child carries the workshop tapped next,
        // which leaves one of the three abnormal looms.
        assertEquals("整经车间", ((TextView) chips.getChildAt(2).findViewById(R.id.te)).getText().toString());
        chips.getChildAt(2).performClick();
        await("整经车间's abnormal looms", () -> count(list) == 1);

        // A null view is enough here. The screen reads the position to choose which loom to open.
        list.performItemClick(null, 0, 0);
        Yj_DeviceContnetactivity loom = open(abnormal, Yj_DeviceContnetactivity.class);
        await("the loom's state", () -> text(loom, R.id.zt).equals("安全门开"));
        // A loom opened from the abnormal list shows its stop panel R.id.tjlin, with one current
        // stop listed.
        assertEquals(View.VISIBLE, loom.findViewById(R.id.tjlin).getVisibility());
        await("its current stop", () -> text(loom, R.id.stopnumber).equals("1"));
        assertEquals(1, count((AdapterView<?>) loom.findViewById(R.id.list1)));
    }

    /**
     * Opens a loom from the grid, switches its chart, widens the stop window and lists its
     * clock-ins.
     */
    @Test
    public void deviceDetailShowsChartStopsOverChosenWindowAndClockIns() {
        Yj_WorkShopActivity states = loomStates();
        GridView grid = states.findViewById(R.id.list);
        // The row comes from getView and is never attached to the grid, yet its monitorImage click
        // still starts the detail screen.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.monitorImage).performClick();
        Yj_DeviceContnetactivity loom = open(states, Yj_DeviceContnetactivity.class);

        await("details", () -> text(loom, R.id.cl).equals("吴磊"));
        assertEquals("201号机", text(loom, R.id.sbbh));
        assertEquals("运行", text(loom, R.id.zt));
        assertEquals("近30日产量", text(loom, R.id.clzs));
        // R.id.chak switches the chart from output to revolutions, and the label changes to match.
        loom.findViewById(R.id.chak).performClick();
        await("revolutions chart", () -> text(loom, R.id.clzs).equals("近30日转数"));

        // R.id.tj shows stops over the default window of the last 24 hours, two of them.
        loom.findViewById(R.id.tj).performClick();
        await("stops of the last 24 hours", () -> text(loom, R.id.stopnumber).equals("2"));
        loom.findViewById(R.id.xzsj).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Only the start of the window moves, to two days back. The end stays as the picker shows
        // it.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -2);
        ((NumberPicker) picker.findViewById(R.id.start_year)).setValue(start.get(Calendar.YEAR));
        ((NumberPicker) picker.findViewById(R.id.start_month)).setValue(start.get(Calendar.MONTH) + 1);
        ((NumberPicker) picker.findViewById(R.id.start_day)).setValue(start.get(Calendar.DAY_OF_MONTH));
        picker.findViewById(R.id.tv_select).performClick();
        // The wider window holds 4 stops, and the list shows all 4.
        await("stops of the last two days", () -> text(loom, R.id.stopnumber).equals("4"));
        assertEquals(4, count((AdapterView<?>) loom.findViewById(R.id.list1)));

        // R.id.dk shows the loom's clock-in records.
        loom.findViewById(R.id.dk).performClick();
        await("clock-in records", () -> count((AdapterView<?>) loom.findViewById(R.id.list)) == 2);
    }
    /**
     * Reads a day's output, a chosen earlier day's output, then that day's month.
     */
    @Test
    public void productOutputByDayThenByMonth() {
        Yj_HomeActivity park = enterPark();
        // Waits for the overview's unit label, so the output screen opens after the park has
        // loaded its unit.
        await("unit", () -> text(park, R.id.szdw).length() > 0);
        park.findViewById(R.id.lin4).performClick();
        Yj_ProductOutputActivity output = open(park, Yj_ProductOutputActivity.class);
        AdapterView<?> list = output.findViewById(R.id.list);
        await("today's output", () -> count(list) == 2);
        assertEquals("当日产量(米)", text(output, R.id.dw1));
        assertEquals("1388", text(output, R.id.tv1));

        // tap rather than performClick, because tv_time drops taps closer than half a second
        // apart.
        tap(output.findViewById(R.id.tv_time));
        Calendar yesterday = daysAgo(1);
        chooseDate(yesterday);
        // The day label uses MM月dd日. Example: the 5th of March shows "03月05日".
        assertEquals(new SimpleDateFormat("MM月dd日").format(yesterday.getTime()), text(output, R.id.tv_time));
        await("yesterday's output", () -> text(output, R.id.tv1).equals("2819"));
        assertEquals("雪纺", ((YieldData.lists) item(list, 0)).groupname);
        assertEquals("1741", ((YieldData.lists) item(list, 0)).total_amount);

        // R.id.img_choice switches to the month of the chosen day. If yesterday fell in the
        // previous month, that month is shown.
        tap(output.findViewById(R.id.img_choice));
        assertEquals(new SimpleDateFormat("MM月").format(yesterday.getTime()), text(output, R.id.tv_time));
        // Sums the rows' total_amount, truncates the sum to a long, and requires it to be positive
        // and equal to tv2. Example: rows 1000.5 and 818.7 sum to 1819.2, so tv2 must read "1819".
        await("the month's output", () -> {
            double sum = 0;
            for (int i = 0; i < count(list); i++) {
                sum += Double.parseDouble(((YieldData.lists) item(list, i)).total_amount);
            }
            return sum > 0 && String.valueOf((long) sum).equals(text(output, R.id.tv2));
        });
    }

    /**
     * Exercises the three order tabs, load-more, number suggestions, search and clearing, then a
     * tab switch after paging.
     */
    @Test
    public void orderListTabsSearchWithSuggestionsAndPaging() {
        Yj_HomeActivity park = enterPark();
        park.findViewById(R.id.lin6).performClick();
        Yj_OrderActivity orders = open(park, Yj_OrderActivity.class);
        AdapterView<?> list = orders.findViewById(R.id.list);
        await("orders being woven", () -> count(list) == 2);
        assertEquals("YJ2401", ((WeaveOrderList) item(list, 0)).orderCode);
        assertEquals("YJ2404", ((WeaveOrderList) item(list, 1)).orderCode);

        // With only two orders there is no second page. The toast appears and the list keeps its 2
        // rows.
        pullUp(orders.findViewById(R.id.refreshLayout));
        await("no second page", () -> "暂无更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, count(list));

        orders.findViewById(R.id.tv2).performClick();
        await("finished orders", () -> count(list) == 1 && "YJ2402".equals(((WeaveOrderList) item(list, 0)).orderCode));
        orders.findViewById(R.id.tv3).performClick();
        await("orders not started", () -> count(list) == 1 && "YJ2403".equals(((WeaveOrderList) item(list, 0)).orderCode));
        // An order not yet started reports no loom weaving it.
        assertEquals("无在织机台", ((WeaveOrderList) item(list, 0)).getLoomNum());

        orders.findViewById(R.id.tv1).performClick();
        await("orders being woven", () -> count(list) == 2);
        // R.id.cx opens the search panel R.id.rela.
        orders.findViewById(R.id.cx).performClick();
        assertEquals(View.VISIBLE, orders.findViewById(R.id.rela).getVisibility());
        ((EditText) orders.findViewById(R.id.e2)).setText("YJ");
        RecyclerView suggestions = orders.findViewById(R.id.recyclerview1);
        // Typing YJ yields four order-number suggestions, filled asynchronously into
        // recyclerview1.
        await("order number suggestions", () -> suggestions.getAdapter().getItemCount() == 4);
        // Laid out by hand so the suggestion rows exist as children that can be clicked.
        suggestions.measure(0, 0);
        suggestions.layout(0, 0, 1000, 2000);
        ((TextView) suggestions.getChildAt(3).findViewById(R.id.tv1)).performClick();
        // Choosing a suggestion copies its number into the field and hides the suggestion list.
        assertEquals("YJ2404", ((EditText) orders.findViewById(R.id.e2)).getText().toString());
        assertEquals(View.GONE, suggestions.getVisibility());
        // R.id.tv_2 runs the search. tv5 repeats the query, and the list narrows to the one
        // matching order.
        orders.findViewById(R.id.tv_2).performClick();
        assertEquals("查询内容：YJ2404", text(orders, R.id.tv5));
        await("the order searched for", () -> count(list) == 1 && "塔丝隆".equals(((WeaveOrderList) item(list, 0)).name));

        // R.id.tv4 clears the search, restores the full tab and hides tv5.
        orders.findViewById(R.id.tv4).performClick();
        await("all orders being woven", () -> count(list) == 2);
        assertEquals(View.GONE, orders.findViewById(R.id.tv5).getVisibility());

        // The finished tab's only order is on its first page. The check holds only if switching
        // tabs after paging requests page one again.
        withASecondPageOfOrdersNotStarted(orders, list, () -> {
            orders.findViewById(R.id.tv2).performClick();
            await("finished orders from their first page", () -> count(list) == 1 && "YJ2402".equals(((WeaveOrderList) item(list, 0)).orderCode));
        });
    }

    /**
     * An empty search field makes the search button close the panel without showing a query line.
     */
    @Test
    public void searchWithNoTermsOnlyClosesThePanel() {
        Yj_HomeActivity park = enterPark();
        park.findViewById(R.id.lin6).performClick();
        Yj_OrderActivity orders = open(park, Yj_OrderActivity.class);
        AdapterView<?> list = orders.findViewById(R.id.list);
        await("orders being woven", () -> count(list) == 2);
        orders.findViewById(R.id.cx).performClick();
        orders.findViewById(R.id.tv_2).performClick();
        assertEquals(View.GONE, orders.findViewById(R.id.rela).getVisibility());
        assertEquals(View.GONE, orders.findViewById(R.id.tv5).getVisibility());
    }

    /**
     * Opens the first order being woven and checks its header, progress percentage and per-loom
     * rows.
     */
    @Test
    public void orderDetailShowsTheOrderAndEachLoomsProgress() {
        Yj_HomeActivity park = enterPark();
        park.findViewById(R.id.lin6).performClick();
        Yj_OrderActivity orders = open(park, Yj_OrderActivity.class);
        ListView list = orders.findViewById(R.id.list);
        await("orders being woven", () -> count(list) == 2);
        // As in the grid test, the row view comes from getView, and its R.id.lin click opens the
        // order.
        list.getAdapter().getView(0, null, list).findViewById(R.id.lin).performClick();
        Yj_WeavingOrderActivity order = open(orders, Yj_WeavingOrderActivity.class);
        await("the order", () -> text(order, R.id.tv1).equals("雪纺"));
        assertTrue(text(order, R.id.t1).contains("YJ2401"));
        assertTrue(text(order, R.id.tv2).contains("苏州云裳家纺"));
        // Progress is shown with one decimal, for example "42.5%".
        assertTrue(text(order, R.id.lin_tv).matches("\\d+\\.\\d%"));
        await("its looms", () -> count((AdapterView<?>) order.findViewById(R.id.list)) == 3);
        assertEquals(View.VISIBLE, order.findViewById(R.id.lin).getVisibility());
    }

    /**
     * Ranks stop time by loom, then by employee, then for a chosen day.
     */
    @Test
    public void stopRankingByLoomThenByEmployeeForAChosenDay() {
        Yj_HomeActivity park = enterPark();
        park.findViewById(R.id.tv10).performClick();
        Yj_ShutdownActivity stops = open(park, Yj_ShutdownActivity.class);
        AdapterView<?> list = stops.findViewById(R.id.list);
        await("stops by loom", () -> count(list) == 6);
        // The first row's stop total is at least the last row's. The values are parsed as doubles,
        // because as strings "9" would sort after "10".
        assertTrue(Double.parseDouble(((SumInfo) item(list, 0)).StopTimeTotal) >= Double.parseDouble(((SumInfo) item(list, 5)).StopTimeTotal));

        // R.id.sxday switches the ranking from looms to employees, giving 3 rows.
        tap(stops.findViewById(R.id.sxday));
        await("stops by employee", () -> count(list) == 3);
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            names.add(((SumInfo) item(list, i)).ShowName);
        }
        // containsAll checks the three names without regard to order.
        assertTrue(names.containsAll(Arrays.asList("吴磊", "郑红", "王霞")));

        // Keeps today's label, so the wait below ends once the label shows another day.
        String today = text(stops, R.id.tv1);
        tap(stops.findViewById(R.id.tv_time));
        chooseDate(daysAgo(1));
        await("yesterday's stops", () -> !text(stops, R.id.tv1).equals(today));
        assertEquals(3, count(list));
    }
    /**
     * Walks pay from the day list to one employee's day, then the month list, that employee's days
     * and the last of them.
     */
    @Test
    public void salariesByDayAndMonthDownToOneEmployeesDays() {
        Yj_HomeActivity park = enterPark();
        park.findViewById(R.id.tv12).performClick();
        Yj_PayActivity pay = open(park, Yj_PayActivity.class);
        ListView byDay = pay.findViewById(R.id.list);
        await("today's salaries", () -> count(byDay) == 3);
        assertEquals("王霞", ((EmpSalary) item(byDay, 0)).emp_name);
        // The total label shows the sum of the three rows' pay.
        assertEquals("工资总计 :181.92元", text(pay, R.id.ivMore));

        // Row 0 opens that employee's day, with her looms and pay.
        byDay.performItemClick(null, 0, 0);
        Yj_MouPayContActivity oneDay = open(pay, Yj_MouPayContActivity.class);
        assertEquals("王霞", text(oneDay, R.id.name));
        await("her looms today", () -> count((AdapterView<?>) oneDay.findViewById(R.id.list)) == 2);
        assertEquals("76.26元", text(oneDay, R.id.moey));
        // On the day screen, sxday opens the date picker. Choosing yesterday reloads her pay for
        // that date.
        tap(oneDay.findViewById(R.id.sxday));
        Calendar yesterday = daysAgo(1);
        chooseDate(yesterday);
        // The day screen shows dates as yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime()), text(oneDay, R.id.time));
        await("her pay yesterday", () -> text(oneDay, R.id.moey).equals("161.46元"));

        // On the pay screen, sxday switches to the month list R.id.list1, which becomes visible
        // once filled.
        pay.findViewById(R.id.sxday).performClick();
        ListView byMonth = pay.findViewById(R.id.list1);
        await("the month's salaries", () -> byMonth.getVisibility() == View.VISIBLE && count(byMonth) == 3);
        // Read before the click, so it can be compared with the month screen's name and total.
        EmpSalary first = item(byMonth, 0);
        byMonth.performItemClick(null, 0, 0);
        Yj_MouPayActivity month = open(pay, Yj_MouPayActivity.class);
        assertEquals(first.emp_name, text(month, R.id.text));
        ListView days = month.findViewById(R.id.list);
        await("her days", () -> count(days) >= 1);
        // The month total equals the gongzi of the row that opened it.
        assertEquals("工资总计 :" + first.gongzi + "元", text(month, R.id.ivMore));
        // The last day row is today, as the date check on the screen it opens shows, and its pay
        // matches that screen's total.
        EmpSalary last = item(days, count(days) - 1);
        days.performItemClick(null, count(days) - 1, 0);
        Yj_MouPayContActivity day = open(month, Yj_MouPayContActivity.class);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()), text(day, R.id.time));
        await("that day's looms", () -> count((AdapterView<?>) day.findViewById(R.id.list)) == 2);
        assertEquals(last.gongzi + "元", text(day, R.id.moey));
    }

    /**
     * Lists looms not clocked in, sorts records three ways and opens a loom from the not-clocked
     * grid.
     */
    @Test
    public void clockInShowsLoomsNotClockedAndRecordsInThreeOrders() {
        Yj_HomeActivity park = enterPark();
        park.findViewById(R.id.tv11).performClick();
        Yj_ClockInActivity clock = open(park, Yj_ClockInActivity.class);
        AdapterView<?> notClocked = clock.findViewById(R.id.gridview);
        AdapterView<?> records = clock.findViewById(R.id.list);
        await("looms not clocked today", () -> count(notClocked) == 3);
        assertEquals("202号机", ((LoomNotClockList) item(notClocked, 0)).loomName);
        await("clock records", () -> count(records) == 8);
        // Records start in time order with the latest first. The time strings are compared with
        // compareTo.
        assertTrue(((LoomClockRecordList) item(records, 0)).time.compareTo(((LoomClockRecordList) item(records, 7)).time) > 0);

        // R.id.tv2 orders the records by loom id, from L201 to L206.
        clock.findViewById(R.id.tv2).performClick();
        await("records by loom", () -> "L201".equals(((LoomClockRecordList) item(records, 0)).loomID)
                && "L206".equals(((LoomClockRecordList) item(records, 7)).loomID));
        clock.findViewById(R.id.tv1).performClick();
        // R.id.tv1 orders them by employee. The wait ends once the last record is no longer loom
        // L206.
        await("records by employee", () -> !"L206".equals(((LoomClockRecordList) item(records, 7)).loomID));
        String[] names = new String[8];
        for (int i = 0; i < 8; i++) {
            names[i] = ((LoomClockRecordList) item(records, i)).empName;
        }
        // The names are cloned before sorting, so the list's order is compared with String's
        // natural order.
        String[] sorted = names.clone();
        Arrays.sort(sorted);
        assertEquals(Arrays.asList(sorted), Arrays.asList(names));

        // The loom's detail opens only after a request, hence the peek wait before open takes the
        // intent.
        notClocked.performItemClick(null, 0, 0);
        await("the loom's status", () -> shadowOf(clock).peekNextStartedActivity() != null);
        Yj_DeviceContnetactivity loom = open(clock, Yj_DeviceContnetactivity.class);
        await("the loom", () -> text(loom, R.id.sbbh).equals("202号机"));
        // A loom opened from the clock-in screen shows its clock-in panel R.id.dklin, with one
        // record.
        assertEquals(View.VISIBLE, loom.findViewById(R.id.dklin).getVisibility());
        await("its clock-ins", () -> count((AdapterView<?>) loom.findViewById(R.id.list)) == 1);
    }

    /**
     * Checks the web routes behind the check-table and grey-cloth pages, and the screens their
     * page callbacks open.
     */
    @Test
    public void parkCheckTableAndGreyClothPagesOpenTheirRoutes() {
        Yj_HomeActivity park = enterPark();
        // The route ends with token, user id and user name of the current account, followed by
        // company C1002 and 0.
        String user = AppConstant.currAppAccount.getCurrAppUser().getToken() + "," + AppConstant.currAppAccount.getCurrAppUser().getUserid()
                + "," + AppConstant.currAppAccount.getCurrAppUser().getUsername() + ",C1002,0";
        park.findViewById(R.id.tv8).performClick();
        FormContnetActivity table = open(park, FormContnetActivity.class);
        WebView page = table.findViewById(R.id.web);
        assertEquals(HttpUrls.H5HOSTXH + "#/equipmentTablastId/" + user, shadowOf(page).getLastLoadedUrl());
        // Calls the page's callback method directly with its JSON argument. idle then runs what it
        // posted, so the started screen is recorded.
        table.startFunction12("{\"workshopid\":\"2\",\"companycode\":\"C1002\",\"productId\":\"P03\",\"goodBadFlag\":\"1\",\"intoOutProductname\":\"雪纺\"}");
        shadowOf(Looper.getMainLooper()).idle();
        FormActivity flow = open(table, FormActivity.class);
        assertEquals(HttpUrls.H5HOSTXH + "#/intoOutProduct/C1002,P03,1,雪纺,0", shadowOf((WebView) flow.findViewById(R.id.web)).getLastLoadedUrl());

        // The grey-cloth page loads a fixed address. Its callbacks open pages under H5HOSTXH whose
        // route is built from the JSON path plus C1002 and 0.
        park.findViewById(R.id.tv14).performClick();
        FpHousekeeperActivity grey = open(park, FpHousekeeperActivity.class);
        assertEquals("https://portal.example/fzq/fzqwechat/index.html#/greyBigdataN/0", shadowOf((WebView) grey.findViewById(R.id.web)).getLastLoadedUrl());
        grey.fpButlerA1("{\"path\":\"greyStock\",\"name\":\"坯布库存\"}");
        shadowOf(Looper.getMainLooper()).idle();
        FpHousekeeperContnetActiviy stock = open(grey, FpHousekeeperContnetActiviy.class);
        assertEquals(HttpUrls.H5HOSTXH + "#/greyStock/C1002,0", shadowOf((WebView) stock.findViewById(R.id.web)).getLastLoadedUrl());
        // The orderID from the JSON is appended after C1002,0 in the route.
        stock.fpButlerA2("{\"path\":\"purchaseDetail\",\"name\":\"采购详情\",\"orderID\":\"PO-31\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HttpUrls.H5HOSTXH + "#/purchaseDetail/C1002,0,PO-31", shadowOf((WebView) open(stock, UpperContnetActiviy.class).findViewById(R.id.web)).getLastLoadedUrl());
    }
    /**
     * Moves only the end of the stop window back three days, putting it before the unchanged
     * start.
     */
    @Test
    public void stopWindowStartingAfterItsEndIsRefused() {
        Yj_HomeActivity park = enterPark();
        park.findViewById(R.id.lin2).performClick();
        Yj_AbnormalActivity abnormal = open(park, Yj_AbnormalActivity.class);
        ListView list = abnormal.findViewById(R.id.list);
        await("abnormal looms", () -> count(list) == 3);
        list.performItemClick(null, 0, 0);
        Yj_DeviceContnetactivity loom = open(abnormal, Yj_DeviceContnetactivity.class);
        await("its stops", () -> text(loom, R.id.stopnumber).length() > 0);
        String start = text(loom, R.id.startime);
        loom.findViewById(R.id.xzsj).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        Calendar end = daysAgo(3);
        ((NumberPicker) picker.findViewById(R.id.end_year)).setValue(end.get(Calendar.YEAR));
        ((NumberPicker) picker.findViewById(R.id.end_month)).setValue(end.get(Calendar.MONTH) + 1);
        ((NumberPicker) picker.findViewById(R.id.end_day)).setValue(end.get(Calendar.DAY_OF_MONTH));
        picker.findViewById(R.id.tv_select).performClick();
        // The window is refused with a toast, the picker stays open and the start label is
        // unchanged.
        assertEquals("开始时间不能晚于结束时间", ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isShowing());
        assertEquals(start, text(loom, R.id.startime));
    }

    /**
     * Drops a monitoring session while the park is open and checks the next screen's response to
     * it.
     */
    @Test
    public void expiredMonitoringSessionAsksToLogInAgainAndClosesTheScreen() {
        Yj_HomeActivity park = enterPark();
        // With M02's session removed, the stop screen's first request meets an expired session.
        IndustryStandIn.sessions.remove("M02");
        park.findViewById(R.id.tv10).performClick();
        Yj_ShutdownActivity stops = open(park, Yj_ShutdownActivity.class);
        await("the expiry notice", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("登录已失效，请重新登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Confirming the notice closes the screen that raised it, and idle lets the close take
        // effect.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stops.isFinishing());
    }

    /**
     * Picks January 31 of last year in day mode, switches to month mode and picks February, then
     * switches back to days.
     */
    @Test
    public void salaryDayKeptThroughAShorterMonthStaysInThatMonth() {
        Yj_HomeActivity park = enterPark();
        park.findViewById(R.id.tv12).performClick();
        Yj_PayActivity pay = open(park, Yj_PayActivity.class);
        await("today's salaries", () -> count((AdapterView<?>) pay.findViewById(R.id.list)) == 3);
        int year = Calendar.getInstance().get(Calendar.YEAR) - 1;
        Calendar lastOfJanuary = Calendar.getInstance();
        lastOfJanuary.set(year, Calendar.JANUARY, 31);
        tap(pay.findViewById(R.id.tv_time));
        chooseDate(lastOfJanuary);
        // Month mode shows just the month. Choosing February gives "02月".
        tap(pay.findViewById(R.id.sxday));
        Calendar february = Calendar.getInstance();
        february.set(year, Calendar.FEBRUARY, 1);
        tap(pay.findViewById(R.id.tv_time));
        chooseDate(february);
        assertEquals("02月", text(pay, R.id.tv_time));
        tap(pay.findViewById(R.id.sxday));
        // Back in day mode the kept 31st is limited to February's last day: "02月28日" in a common
        // year and "02月29日" in a leap year, never a day in March.
        assertEquals("02月" + february.getActualMaximum(Calendar.DAY_OF_MONTH) + "日", text(pay, R.id.tv_time));
    }

    /**
     * Searches after the not-started tab has been paged to its second page.
     */
    @Test
    public void orderSearchAfterLoadingMoreStartsAtTheFirstPage() {
        Yj_HomeActivity park = enterPark();
        park.findViewById(R.id.lin6).performClick();
        Yj_OrderActivity orders = open(park, Yj_OrderActivity.class);
        AdapterView<?> list = orders.findViewById(R.id.list);
        await("orders being woven", () -> count(list) == 2);
        withASecondPageOfOrdersNotStarted(orders, list, () -> {
            orders.findViewById(R.id.cx).performClick();
            ((EditText) orders.findViewById(R.id.e2)).setText("YJ2403");
            orders.findViewById(R.id.tv_2).performClick();
            assertEquals("查询内容：YJ2403", text(orders, R.id.tv5));
            // All 21 not-started rows carry the number YJ2403, since the copies changed only
            // orderid. A search that starts at page one returns 20. One that continued from page
            // two would show 1.
            await("the first page of the orders searched for", () -> count(list) == 20);
        });
    }
}
