package com.evvodex.spincircles.jobs;

import static com.evvodex.spincircles.JobTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.industry.CompanylistActivity;
import com.evvodex.industry.http.HttpUrls;
import com.evvodex.industry.model.Loomstate;
import com.evvodex.industry.newjk_yj.Yj_AbnormalActivity;
import com.evvodex.industry.newjk_yj.Yj_DeviceContnetactivity;
import com.evvodex.industry.newjk_yj.Yj_HomeActivity;
import com.evvodex.industry.newjk_yj.Yj_WorkShopActivity;
import com.evvodex.industry.util.PullToRefreshView2;
import com.evvodex.spincircles.JobTestSupport;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.ui.home.HomeActivity;
import com.evvodex.spincircles.ui.home.web.FzqWebActivity;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Calendar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.IndustryStandIn;

/** Issue 18: the park mode (Yj_HomeActivity, a company whose isyj is "1") and the jobs it leads to. */
@RunWith(RobolectricTestRunner.class)
public class ParkModeJobsTest {

    @BeforeClass
    public static void servers() {
        JobTestSupport.startServers();
    }

    /** Home's bottom sheet 智能控制 for a logged-in user: the monitoring login, then the screen it routes to. */
    private static Intent smartControl(String phone) {
        JobTestSupport.login(phone);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the screens the login opened
        }
        ArrayList<View> sheet = new ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(sheet, "智能控制", View.FIND_VIEWS_WITH_TEXT);
        sheet.get(0).performClick();
        await("monitoring login", () -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    /** Park mode as a group account reaches it: 智能控制, the company list, the park company. */
    private static Yj_HomeActivity enterPark() {
        Intent list = smartControl("13800000002");
        assertEquals(CompanylistActivity.class.getName(), list.getComponent().getClassName());
        CompanylistActivity companies = Robolectric.buildActivity(CompanylistActivity.class, list).setup().get();
        RecyclerView rv = companies.findViewById(R.id.recyclerview);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if ("华润织造园区".equals(((TextView) rv.getChildAt(i).findViewById(R.id.name)).getText().toString())) {
                rv.getChildAt(i).findViewById(R.id.lin).performClick();
            }
        }
        return open(companies, Yj_HomeActivity.class);
    }

    /** The screen the activity just started, built with the intent it built. */
    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int count(AdapterView<?> view) {
        Adapter a = view.getAdapter();
        return a == null ? -1 : a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter().getCount() : a.getCount();
    }

    /** Picks the row of a list dialog (dialog_workshop) the way a tap would. */
    private static void pick(int position) {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list1);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 900, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 900, 0));
    }

    @Test
    public void singleParkCompanyGoesStraightToParkOverviewOnItsHost() {
        Intent next = smartControl("13800000003");
        assertEquals(Yj_HomeActivity.class.getName(), next.getComponent().getClassName());
        Yj_HomeActivity park = Robolectric.buildActivity(Yj_HomeActivity.class, next).setup().get();
        await("park overview", () -> text(park, R.id.tv1).length() > 0);
        assertEquals("6", text(park, R.id.tv1));
        // no monitoring home ran: the abnormal looms' workshop chips come from HOSTHOME_TEXT's default host
        assertEquals("https://store.example", HttpUrls.HOSTHOME_TEXT);
        park.findViewById(R.id.lin2).performClick();
        Yj_AbnormalActivity abnormal = open(park, Yj_AbnormalActivity.class);
        await("workshop chips", () -> ((android.view.ViewGroup) abnormal.findViewById(R.id.auto_layout)).getChildCount() == 3);
    }

    @Test
    public void parkOverviewShowsTotalsUnitBannerAndRefreshes() {
        Yj_HomeActivity park = enterPark();
        await("park overview", () -> text(park, R.id.tv1).length() > 0 && text(park, R.id.szdw).length() > 0);
        assertEquals("6", text(park, R.id.tv1));
        assertEquals("3", text(park, R.id.tv2));
        assertTrue(text(park, R.id.tv3).matches("\\d+\\.\\d\\d%"));
        assertTrue(Integer.parseInt(text(park, R.id.tv4)) > 0);
        assertEquals("当日产量(米)", text(park, R.id.szdw));
        assertEquals("米", Yj_HomeActivity.dw);

        Banner banner = park.findViewById(R.id.banner);
        ViewPager slides = (ViewPager) banner.getChildAt(0);
        await("banner", () -> slides.getAdapter() != null && slides.getAdapter().getCount() == 2);
        ((View) slides.getAdapter().instantiateItem(slides, 0)).performClick();
        Intent web = shadowOf(park).getNextStartedActivity();
        assertEquals(FzqWebActivity.class.getName(), web.getComponent().getClassName());
        park.findViewById(R.id.gb).performClick();
        assertEquals(View.GONE, banner.getVisibility());

        JsonObject loom = IndustryStandIn.db.find("looms", "loomid", "L205");
        loom.addProperty("status", "2");
        try {
            pullDown(park.findViewById(R.id.pull_refresh_view2));
            await("refreshed stop count", () -> text(park, R.id.tv2).equals("4"));
        } finally {
            loom.addProperty("status", "0");
        }
    }

    @Test
    public void equipmentGridFiltersByEmployeeWorkshopAndSortsByEfficiency() {
        Yj_WorkShopActivity.workids = "";
        Yj_WorkShopActivity.empid = "";
        Yj_WorkShopActivity.pxid = "";
        Yj_HomeActivity park = enterPark();
        park.findViewById(R.id.lin1).performClick();
        Yj_WorkShopActivity states = open(park, Yj_WorkShopActivity.class);
        GridView grid = states.findViewById(R.id.list);
        await("loom states", () -> count(grid) == 6);
        try {
            states.findViewById(R.id.dcgxl).performClick();
            pick(1);
            assertEquals("郑红", text(states, R.id.dcg));
            await("郑红's looms", () -> count(grid) == 3);

            states.findViewById(R.id.pxa).performClick();
            pick(1);
            assertEquals("按效率排序", text(states, R.id.px));
            await("sorted by efficiency", () -> "206号机".equals(((Loomstate) grid.getAdapter().getItem(2)).DeviceName));
            assertTrue(Double.parseDouble(((Loomstate) grid.getAdapter().getItem(0)).XiaoLv)
                    >= Double.parseDouble(((Loomstate) grid.getAdapter().getItem(1)).XiaoLv));

            states.findViewById(R.id.xuz).performClick();
            pick(1);
            assertEquals("整经车间", text(states, R.id.cj));
            await("the workshop's looms", () -> count(grid) == 1);
            assertEquals("206号机", ((Loomstate) grid.getAdapter().getItem(0)).DeviceName);
        } finally {
            Yj_WorkShopActivity.workids = "";
            Yj_WorkShopActivity.empid = "";
            Yj_WorkShopActivity.pxid = "";
        }
    }

    @Test
    public void abnormalLoomsByWorkshopChipOpenTheLoomOnItsStopList() {
        Yj_HomeActivity park = enterPark();
        park.findViewById(R.id.lin2).performClick();
        Yj_AbnormalActivity abnormal = open(park, Yj_AbnormalActivity.class);
        ListView list = abnormal.findViewById(R.id.list);
        await("abnormal looms", () -> count(list) == 3);
        android.view.ViewGroup chips = abnormal.findViewById(R.id.auto_layout);
        assertEquals("整经车间", ((TextView) chips.getChildAt(2).findViewById(R.id.te)).getText().toString());
        chips.getChildAt(2).performClick();
        await("整经车间's abnormal looms", () -> count(list) == 1);

        list.performItemClick(null, 0, 0);
        Yj_DeviceContnetactivity loom = open(abnormal, Yj_DeviceContnetactivity.class);
        assertEquals("安全门开", text(loom, R.id.zt));
        assertEquals(View.VISIBLE, loom.findViewById(R.id.tjlin).getVisibility());
        await("its current stop", () -> text(loom, R.id.stopnumber).equals("1"));
        assertEquals(1, count((AdapterView<?>) loom.findViewById(R.id.list1)));
    }

    @Test
    public void deviceDetailShowsChartStopsOverChosenWindowAndClockIns() {
        Yj_WorkShopActivity.workids = "";
        Yj_WorkShopActivity.empid = "";
        Yj_WorkShopActivity.pxid = "";
        Yj_HomeActivity park = enterPark();
        park.findViewById(R.id.lin1).performClick();
        Yj_WorkShopActivity states = open(park, Yj_WorkShopActivity.class);
        GridView grid = states.findViewById(R.id.list);
        await("loom states", () -> count(grid) == 6);
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.monitorImage).performClick();
        Yj_DeviceContnetactivity loom = open(states, Yj_DeviceContnetactivity.class);

        await("details", () -> text(loom, R.id.cl).equals("吴磊"));
        assertEquals("201号机", text(loom, R.id.sbbh));
        assertEquals("运行", text(loom, R.id.zt));
        assertEquals("近30日产量", text(loom, R.id.clzs));
        loom.findViewById(R.id.chak).performClick();
        await("revolutions chart", () -> text(loom, R.id.clzs).equals("近30日转数"));

        loom.findViewById(R.id.tj).performClick();
        await("stops of the last 24 hours", () -> text(loom, R.id.stopnumber).equals("2"));
        loom.findViewById(R.id.xzsj).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -2);
        ((NumberPicker) picker.findViewById(R.id.start_year)).setValue(start.get(Calendar.YEAR));
        ((NumberPicker) picker.findViewById(R.id.start_month)).setValue(start.get(Calendar.MONTH) + 1);
        ((NumberPicker) picker.findViewById(R.id.start_day)).setValue(start.get(Calendar.DAY_OF_MONTH));
        picker.findViewById(R.id.tv_select).performClick();
        await("stops of the last two days", () -> text(loom, R.id.stopnumber).equals("4"));
        assertEquals(4, count((AdapterView<?>) loom.findViewById(R.id.list1)));

        loom.findViewById(R.id.dk).performClick();
        await("clock-in records", () -> count((AdapterView<?>) loom.findViewById(R.id.list)) == 2);
    }
}
