package com.evvodex.spincircles.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.spincircles.JobTestSupport;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.index.IndexAll;
import com.evvodex.spincircles.ui.home.HomeActivity;
import com.evvodex.spincircles.ui.home.fragment.MainFragment;
import com.evvodex.spincircles.ui.home.fragment.homefragment.fiveFragemnt;
import com.evvodex.spincircles.ui.home.fragment.homefragment.fourFragemnt;
import com.evvodex.spincircles.ui.home.fragment.homefragment.oneFragemnt;
import com.evvodex.spincircles.ui.home.fragment.homefragment.sixFragemnt;
import com.evvodex.spincircles.ui.home.fragment.homefragment.threeFragemnt;
import com.evvodex.spincircles.ui.home.fragment.homefragment.twoFragemnt;
import com.evvodex.spincircles.ui.home.VideoLocalAllActivity;
import com.evvodex.spincircles.ui.cloth.BuyActivity;
import com.evvodex.spincircles.ui.cloth.ExtensionActivity;
import com.evvodex.spincircles.ui.cloth.OutFabricActivity;
import com.evvodex.spincircles.ui.cloth.OutGreyActivity;
import com.evvodex.spincircles.model.index.ApplyList;
import com.evvodex.spincircles.model.index.Headline;
import com.evvodex.spincircles.model.index.PopularizeList;
import com.evvodex.spincircles.model.index.ProductList;
import com.evvodex.spincircles.model.index.VedioList;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.ui.home.web.FzqWebActivity;
import com.evvodex.spincircles.util.Const;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import standin.FzqStandIn;

import static standin.JsonStore.str;

/** Jobs J18–J29: the home feed and its tabs, detail pages, finding cloth and factories, search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class BrowseSearchJobsTest {

    @BeforeClass
    public static void servers() {
        JobTestSupport.startServers();
    }

    @Test
    public void homeFeedShowsTheServersItemsUnderTheBannerLikesFollowsAndOpensCards() {
        JobTestSupport.login("13900001801");
        String me = JobTestSupport.stored(Const.USER_ID);
        HomeActivity home = home();
        oneFragemnt feed = homePage(home, 0, oneFragemnt.class);
        RecyclerView rv = feed.getView().findViewById(R.id.rv);
        JobTestSupport.await("home feed", () -> rv.getAdapter().getItemCount() > 0);
        List<IndexAll.data.list> items = items(rv);
        assertTrue(items.stream().anyMatch(i -> "4".equals(i.modelType) && "柯桥纺织指数小幅上行".equals(i.title)));
        assertTrue(items.stream().anyMatch(i -> "2".equals(i.modelType)));
        assertTrue(items.stream().anyMatch(i -> "3".equals(i.modelType)));

        // like and unlike a video card
        int v = position(items, "1");
        IndexAll.data.list video = items.get(v);
        int likes = Integer.parseInt(video.upNum);
        View row = row(rv, v);
        row.findViewById(R.id.number).performClick();
        JobTestSupport.await("like stored", () -> liked(me, video.id));
        assertEquals(String.valueOf(likes + 1), ((TextView) row.findViewById(R.id.number_1)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.number_1).getVisibility());
        row.findViewById(R.id.number_1).performClick();
        JobTestSupport.await("like withdrawn", () -> !liked(me, video.id));
        assertEquals(String.valueOf(likes), ((TextView) row.findViewById(R.id.number)).getText().toString());

        // follow the video's publisher
        row.findViewById(R.id.home3_img_gz).performClick();
        JobTestSupport.await("follow stored", () -> followed(me, video.publishUserID, "1"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.home3_follow).getVisibility());

        // a card opens its detail page
        row.findViewById(R.id.home3).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("视频详情", detail.getStringExtra("title"));
        assertEquals("id=" + video.id, detail.getStringExtra("url"));

        // refresh reloads page 0; load-more past the end says so
        Object first = items(rv).get(0);
        drag(feed.getView().findViewById(R.id.single_refresh_layout), rv, 400);
        JobTestSupport.await("refreshed", () -> items(rv).get(0) != first);
        assertEquals(items.size(), rv.getAdapter().getItemCount());
        drag(feed.getView().findViewById(R.id.single_refresh_layout), rv, -400);
        JobTestSupport.await("end of feed", () -> "暂无更多...".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void bannerAdOpensItsLinkInTheAdPage() {
        HomeActivity home = home();
        oneFragemnt feed = homePage(home, 0, oneFragemnt.class);
        ViewGroup banner = feed.getView().findViewById(R.id.banner);
        JobTestSupport.await("banner", () -> banner.getChildCount() > 0 && ((ViewGroup) banner.getChildAt(0)).getChildCount() > 0);
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        Intent ad = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FzqWebActivity.class.getName(), ad.getComponent().getClassName());
        String url = str(FzqStandIn.db.find("ads", "type", "1"), "url");
        assertEquals(url, ad.getStringExtra("url"));
        FzqWebActivity page = Robolectric.buildActivity(FzqWebActivity.class, ad).setup().get();
        android.webkit.WebView web = find(page.findViewById(R.id.webview), android.webkit.WebView.class);
        assertNotNull(web);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void videosTabFiltersByTheDrawersChipsAndClears() {
        HomeActivity home = home();
        twoFragemnt videos = homePage(home, 1, twoFragemnt.class);
        RecyclerView rv = videos.getView().findViewById(R.id.rv);
        JobTestSupport.await("videos", () -> titles(rv, VedioList.data.list.class).containsAll(Arrays.asList("雪纺面料实拍", "仿真丝印花花型展示")));
        videos.getView().findViewById(R.id.imgbut).performClick();
        pick(videos.getView(), R.id.auto_layout4, "印花");
        pick(videos.getView(), R.id.auto_layout2, "化纤");
        videos.getView().findViewById(R.id.tv_submit).performClick();
        JobTestSupport.await("filtered videos", () -> !titles(rv, VedioList.data.list.class).contains("雪纺面料实拍"));
        assertTrue(titles(rv, VedioList.data.list.class).contains("仿真丝印花花型展示"));
        assertEquals(" #化纤 #印花", text(videos.getView(), R.id.tv_contnet));
        videos.getView().findViewById(R.id.tv_clean).performClick();
        JobTestSupport.await("all videos again", () -> titles(rv, VedioList.data.list.class).contains("雪纺面料实拍"));
        assertEquals("", text(videos.getView(), R.id.tv_contnet));
    }

    @Test
    public void purchaseHallFiltersByTypeAndProduct() {
        HomeActivity home = home();
        threeFragemnt hall = homePage(home, 2, threeFragemnt.class);
        RecyclerView rv = hall.getView().findViewById(R.id.rv);
        JobTestSupport.await("purchase hall", () -> rv.getAdapter().getItemCount() > 1);
        hall.getView().findViewById(R.id.imgbut).performClick();
        pick(hall.getView(), R.id.auto_layout1, "坯布");
        pick(hall.getView(), R.id.auto_layout2, "尼丝纺");
        hall.getView().findViewById(R.id.tv_submit).performClick();
        JobTestSupport.await("filtered hall", () -> {
            List<ApplyList.data.list> rows = items(rv);
            return !rows.isEmpty() && rows.stream().allMatch(a -> "坯布".equals(a.buyType) && "尼丝纺".equals(a.productName));
        });
        assertEquals(" #坯布 #尼丝纺", text(hall.getView(), R.id.tv_contnet));
        String id = ((ApplyList.data.list) items(rv).get(0)).id;
        row(rv, 0).findViewById(R.id.lin_lin).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("求购详情", detail.getStringExtra("title"));
        assertEquals("id=" + id, detail.getStringExtra("url"));
    }

    @Test
    public void factoriesTabFiltersByShopLabelAndFollowsAShop() {
        JobTestSupport.login("13900002101");
        String me = JobTestSupport.stored(Const.USER_ID);
        HomeActivity home = home();
        fourFragemnt factories = homePage(home, 3, fourFragemnt.class);
        RecyclerView rv = factories.getView().findViewById(R.id.rv);
        JobTestSupport.await("factories", () -> rv.getAdapter().getItemCount() > 1);
        factories.getView().findViewById(R.id.imgbut).performClick();
        pick(factories.getView(), R.id.auto_layout, "贸易商");
        factories.getView().findViewById(R.id.tv_submit).performClick();
        JobTestSupport.await("traders only", () -> rv.getAdapter().getItemCount() == 1);
        ProductList.data.list shop = (ProductList.data.list) items(rv).get(0);
        assertEquals("吴江盛泽锦绣面料有限公司", shop.name);
        View row = row(rv, 0);
        row.findViewById(R.id.img_gz).performClick();
        JobTestSupport.await("shop followed", () -> followed(me, shop.shopId, "2"));
        assertEquals((Integer.parseInt(shop.count) + 1) + "人关注", text(row, R.id.total));
        assertEquals(View.VISIBLE, row.findViewById(R.id.follow).getVisibility());
    }

    @Test
    public void promotionsTabLikesAPromotionAndItsPublishSheetOpensEachEntry() {
        JobTestSupport.login("13900002201");
        String me = JobTestSupport.stored(Const.USER_ID);
        HomeActivity home = home();
        fiveFragemnt promotions = homePage(home, 4, fiveFragemnt.class);
        RecyclerView rv = promotions.getView().findViewById(R.id.rv);
        JobTestSupport.await("promotions", () -> rv.getAdapter().getItemCount() > 1);
        List<PopularizeList.data.list> rows = items(rv);
        int p = 0;
        while (!"0".equals(rows.get(p).tSrc)) {
            p++;
        }
        String id = rows.get(p).promote.id;
        row(rv, p).findViewById(R.id.tgnumber).performClick();
        JobTestSupport.await("promotion liked", () -> !FzqStandIn.db.where("thumbs",
                t -> me.equals(str(t, "userID")) && id.equals(str(t, "id")) && "3".equals(str(t, "type"))).isEmpty());

        Class<?>[] screens = {BuyActivity.class, VideoLocalAllActivity.class, ExtensionActivity.class, OutFabricActivity.class, OutGreyActivity.class};
        int[] entries = {R.id.tv_fb_1, R.id.tv_fb_2, R.id.tv_fb_3, R.id.tv_fb_4, R.id.tv_fb_5};
        for (int i = 0; i < entries.length; i++) {
            promotions.getView().findViewById(R.id.home_but).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            sheet.findViewById(entries[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
            assertTrue(!sheet.isShowing());
        }
    }

    @Test
    public void headlinesTabFiltersByNewsTypeAndOpensANews() {
        HomeActivity home = home();
        sixFragemnt news = homePage(home, 5, sixFragemnt.class);
        RecyclerView rv = news.getView().findViewById(R.id.rv);
        JobTestSupport.await("headlines", () -> titles(rv, Headline.data.list.class).containsAll(Arrays.asList("柯桥纺织指数小幅上行", "涤纶长丝价格周报")));
        news.getView().findViewById(R.id.imgbut).performClick();
        pick(news.getView(), R.id.auto_layout, "市场行情");
        news.getView().findViewById(R.id.tv_submit).performClick();
        JobTestSupport.await("market news only", () -> titles(rv, Headline.data.list.class).equals(Arrays.asList("涤纶长丝价格周报")));
        Headline.data.list item = (Headline.data.list) items(rv).get(0);
        row(rv, 0).findViewById(R.id.home1).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("新闻详情", detail.getStringExtra("title"));
        assertEquals("id=" + item.id, detail.getStringExtra("url"));
    }

    // --- helpers

    private static HomeActivity home() {
        HomeActivity.start(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static <T extends Fragment> T homePage(HomeActivity home, int index, Class<T> cls) {
        Fragment main = home.getSupportFragmentManager().getFragments().get(0);
        assertTrue(main instanceof MainFragment);
        ViewPager pager = main.getView().findViewById(R.id.vp_main);
        pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static List<String> titles(RecyclerView rv, Class<?> type) {
        List<String> out = new ArrayList<>();
        for (Object o : items(rv)) {
            try {
                out.add((String) type.getField("title").get(o));
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return out;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the chip named chip in a filter drawer's flow, once the drawer's dictionary has come. */
    private static void pick(View root, int flowId, String chip) {
        ViewGroup flow = root.findViewById(flowId);
        JobTestSupport.await("chips", () -> flow.getChildCount() > 0);
        for (int i = 0; i < flow.getChildCount(); i++) {
            TextView te = flow.getChildAt(i).findViewById(R.id.te);
            if (chip.equals(te.getText().toString())) {
                flow.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no chip " + chip);
    }

    private static boolean followed(String userID, String id, String type) {
        return !FzqStandIn.db.where("follows", f -> userID.equals(str(f, "userID")) && id.equals(str(f, "id")) && type.equals(str(f, "type"))).isEmpty();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> items(RecyclerView rv) {
        List<T> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            out.add(((BaseQuickAdapter<T, ?>) rv.getAdapter()).getItem(i));
        }
        return out;
    }

    private static int position(List<IndexAll.data.list> items, String modelType) {
        for (int i = 0; i < items.size(); i++) {
            if (modelType.equals(items.get(i).modelType)) {
                return i;
            }
        }
        throw new AssertionError("no item of type " + modelType);
    }

    private static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " shown", holder);
        return holder.itemView;
    }

    private static boolean liked(String userID, String id) {
        return !FzqStandIn.db.where("thumbs", t -> userID.equals(str(t, "userID")) && id.equals(str(t, "id"))).isEmpty();
    }

    /** A finger drag on the refresh layout: down (dy > 0) refreshes, up at the list's end loads more. */
    private static void drag(View layout, RecyclerView rv, int dy) {
        rv.scrollToPosition(dy > 0 ? 0 : rv.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = dy > 0 ? 10 : layout.getHeight() - 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + dy / 2f, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <V extends View> V find(View root, Class<V> cls) {
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = find(((ViewGroup) root).getChildAt(i), cls);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
