/*
 * Robolectric tests drive the home screen's tabs, the detail web pages, the grey-fabric, fabric
 * and factory finders and the global search, checking both what the lists show and the rows that
 * FzqStandIn.db records. JobTestSupport starts the servers once per class and resets process state
 * before each test, and each test opens HomeActivity through home() and reaches a tab's fragment
 * with homePage() or fragment(). Async results are awaited with JobTestSupport.await polling a
 * condition, while helpers such as row(), pick(), choose() and drag() tap views and idle the main
 * looper so posted work runs before the next assertion. Rows are read back from each list's
 * BaseQuickAdapter by items(), and fields() and titles() read public fields reflectively, so one
 * helper serves every row model.
 */
package com.evvodex.spincircles.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.spincircles.JobTestSupport;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.index.IndexAll;
import com.evvodex.spincircles.ui.home.HomeActivity;
import com.evvodex.spincircles.ui.home.fragment.FactoryFragemnt;
import com.evvodex.spincircles.ui.home.fragment.MainFragment;
import com.evvodex.spincircles.ui.home.fragment.VideoFragemnt;
import com.evvodex.spincircles.ui.home.fragment.videofragment.FabricFragment;
import com.evvodex.spincircles.ui.home.fragment.videofragment.GreyFragmnet;
import com.evvodex.spincircles.ui.home.search.SearchActivity;
import com.evvodex.spincircles.ui.home.search.VideosActivity;
import com.evvodex.spincircles.ui.home.zgc.ZgcActivity;
import com.evvodex.industry.util.MyPreference;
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
import com.evvodex.spincircles.ui.login.LoginActivity;
import com.evvodex.spincircles.util.Const;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import standin.FzqStandIn;

import static standin.JsonStore.str;

/** The home feed and its tabs, detail pages, finding cloth and factories, search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class BrowseSearchJobsTest {

    /**
     * Runs once for the whole class, so every test talks to the same servers and data store; rows
     * published by one test can show up in another, which is why several assertions below use
     * contains rather than exact lists.
     */
    @BeforeClass
    public static void servers() {
        JobTestSupport.startServers();
    }

    @Before
    public void freshProcess() {
        // Resets process state before each test, so a test that needs a user must call
        // JobTestSupport.login itself; tests that skip it run logged out.
        JobTestSupport.freshProcess();
    }

    @After
    public void quiet() {
        // Runs after every test, including failed ones, so the next test starts from a quiet
        // state.
        JobTestSupport.quiet();
    }

    /**
     * A logged-in user likes and unlikes a feed card, follows its publisher, opens the card's
     * detail page, then refreshes and loads past the end.
     */
    @Test
    public void homeFeedShowsTheServersItemsUnderTheBannerLikesFollowsAndOpensCards() {
        // Logs in before home() is built, so the like and follow requests carry this user's id,
        // which liked() and followed() then look up in the store.
        JobTestSupport.login("13900001801");
        String me = JobTestSupport.stored(Const.USER_ID);
        HomeActivity home = home();
        oneFragemnt feed = homePage(home, 0, oneFragemnt.class);
        RecyclerView rv = feed.getView().findViewById(R.id.rv);
        // The feed arrives asynchronously and the adapter is empty until then, so every later
        // lookup waits for at least one row.
        JobTestSupport.await("home feed", () -> rv.getAdapter().getItemCount() > 0);
        List<IndexAll.data.list> items = items(rv);
        // The feed mixes several model types; it must contain a type 4 item with the title the
        // headlines tab also lists, plus items of types 2 and 3.
        assertTrue(items.stream().anyMatch(i -> "4".equals(i.modelType) && "柯桥纺织指数小幅上行".equals(i.title)));
        assertTrue(items.stream().anyMatch(i -> "2".equals(i.modelType)));
        assertTrue(items.stream().anyMatch(i -> "3".equals(i.modelType)));

        // like and unlike a video card
        int v = position(items, "1");
        IndexAll.data.list video = items.get(v);
        // The shown counts are checked against this value, e.g. upNum "5" must read "6" after the
        // like and "5" again after the unlike.
        int likes = Integer.parseInt(video.upNum);
        View row = row(rv, v);
        // The count view number is shown while not liked and number_1 once liked; the wait needs
        // both the stored thumb and the swapped view, because the request completes
        // asynchronously.
        row.findViewById(R.id.number).performClick();
        JobTestSupport.await("like stored", () -> liked(me, video.id) && row.findViewById(R.id.number_1).getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(likes + 1), ((TextView) row.findViewById(R.id.number_1)).getText().toString());
        row.findViewById(R.id.number_1).performClick();
        // Tapping the liked count withdraws the like: the thumb row must be gone from the store
        // and the plain count view visible again.
        JobTestSupport.await("like withdrawn", () -> !liked(me, video.id) && row.findViewById(R.id.number).getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(likes), ((TextView) row.findViewById(R.id.number)).getText().toString());

        // follow the video's publisher
        row.findViewById(R.id.home3_img_gz).performClick();
        JobTestSupport.await("follow stored", () -> followed(me, video.publishUserID, "1") && row.findViewById(R.id.home3_follow).getVisibility() == View.VISIBLE);

        // a card opens its detail page
        row.findViewById(R.id.home3).performClick();
        // getNextStartedActivity pops the most recent intent, so each tap is checked against the
        // intent it started; the url extra holds only the query, here "id=" plus the item id, and
        // BaseWebActivity builds the full address from it.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("视频详情", detail.getStringExtra("title"));
        assertEquals("id=" + video.id, detail.getStringExtra("url"));

        // refresh reloads page 0; load-more past the end says so
        Object first = items(rv).get(0);
        // A positive dy drags downward from the top of the list, which triggers the refresh.
        drag(feed.getView().findViewById(R.id.single_refresh_layout), rv, 400);
        JobTestSupport.await("refreshed", () -> items(rv).get(0) != first);
        assertEquals(items.size(), rv.getAdapter().getItemCount());
        // A negative dy drags upward at the last row, which asks for the next page; the seeded
        // feed has no more, so the fragment answers with the end-of-feed toast.
        drag(feed.getView().findViewById(R.id.single_refresh_layout), rv, -400);
        JobTestSupport.await("end of feed", () -> "暂无更多...".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Runs logged out: the banner needs no user, only the ads the server returns.
     */
    @Test
    public void bannerAdOpensItsLinkInTheAdPage() {
        HomeActivity home = home();
        oneFragemnt feed = homePage(home, 0, oneFragemnt.class);
        ViewGroup banner = feed.getView().findViewById(R.id.banner);
        // The banner fills asynchronously and nests its pages one level down, so both its first
        // child and that child's first child must exist before tapping.
        JobTestSupport.await("banner", () -> banner.getChildCount() > 0 && ((ViewGroup) banner.getChildAt(0)).getChildCount() > 0);
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        Intent ad = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FzqWebActivity.class.getName(), ad.getComponent().getClassName());
        // The expected link is the url of the stored ad whose type is "1", so the test follows
        // whatever the store holds.
        String url = str(FzqStandIn.db.find("ads", "type", "1"), "url");
        assertEquals(url, ad.getStringExtra("url"));
        FzqWebActivity page = Robolectric.buildActivity(FzqWebActivity.class, ad).setup().get();
        // The WebView is searched for anywhere below the webview container, as it may be nested or
        // added at run time.
        android.webkit.WebView web = find(page.findViewById(R.id.webview), android.webkit.WebView.class);
        assertNotNull(web);
        // The ad page must load exactly the ad's url, unchanged.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    /**
     * The videos tab narrows its list by two drawer chips, shows the picks as a summary and
     * restores the full list on clean.
     */
    @Test
    public void videosTabFiltersByTheDrawersChipsAndClears() {
        HomeActivity home = home();
        twoFragemnt videos = homePage(home, 1, twoFragemnt.class);
        RecyclerView rv = videos.getView().findViewById(R.id.rv);
        JobTestSupport.await("videos", () -> titles(rv, VedioList.data.list.class).containsAll(Arrays.asList("雪纺面料实拍", "仿真丝印花花型展示")));
        // imgbut opens the filter drawer; pick() then waits for each flow's chips to arrive before
        // tapping.
        videos.getView().findViewById(R.id.imgbut).performClick();
        pick(videos.getView(), R.id.auto_layout4, "印花");
        pick(videos.getView(), R.id.auto_layout2, "化纤");
        videos.getView().findViewById(R.id.tv_submit).performClick();
        JobTestSupport.await("filtered videos", () -> !titles(rv, VedioList.data.list.class).contains("雪纺面料实拍"));
        assertTrue(titles(rv, VedioList.data.list.class).contains("仿真丝印花花型展示"));
        // The summary lists the picks in flow order (auto_layout2 before auto_layout4), not tap
        // order, each preceded by " #".
        assertEquals(" #化纤 #印花", text(videos.getView(), R.id.tv_contnet));
        videos.getView().findViewById(R.id.tv_clean).performClick();
        JobTestSupport.await("all videos again", () -> titles(rv, VedioList.data.list.class).contains("雪纺面料实拍"));
        // Clean empties the summary as well as reloading the unfiltered list.
        assertEquals("", text(videos.getView(), R.id.tv_contnet));
    }

    @Test
    public void purchaseHallFiltersByTypeAndProduct() {
        HomeActivity home = home();
        threeFragemnt hall = homePage(home, 2, threeFragemnt.class);
        RecyclerView rv = hall.getView().findViewById(R.id.rv);
        // More than one row is required, so the filter below has something to remove.
        JobTestSupport.await("purchase hall", () -> rv.getAdapter().getItemCount() > 1);
        hall.getView().findViewById(R.id.imgbut).performClick();
        pick(hall.getView(), R.id.auto_layout1, "坯布");
        pick(hall.getView(), R.id.auto_layout2, "尼丝纺");
        hall.getView().findViewById(R.id.tv_submit).performClick();
        // The non-empty check matters because allMatch is true on an empty list, which would pass
        // before any filtered rows came back.
        JobTestSupport.await("filtered hall", () -> {
            List<ApplyList.data.list> rows = items(rv);
            return !rows.isEmpty() && rows.stream().allMatch(a -> "坯布".equals(a.buyType) && "尼丝纺".equals(a.productName));
        });
        assertEquals(" #坯布 #尼丝纺", text(hall.getView(), R.id.tv_contnet));
        // The id is read before the tap, so the detail intent can be checked against the row that
        // was opened.
        String id = ((ApplyList.data.list) items(rv).get(0)).id;
        row(rv, 0).findViewById(R.id.lin_lin).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("求购详情", detail.getStringExtra("title"));
        assertEquals("id=" + id, detail.getStringExtra("url"));
    }

    /**
     * The factories tab filters shops by label and lets a logged-in user follow one shop from its
     * row.
     */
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
        // other tests' shops may be listed too: every row is a trader, the seed's trader among them
        JobTestSupport.await("traders only", () -> labelled(rv, "贸易商", "tSubLabelShow")
                && fields(rv, "name").contains("吴江盛泽锦绣面料有限公司"));
        // The shop's position is looked up by name, since other tests' shops may come before it.
        int p = fields(rv, "name").indexOf("吴江盛泽锦绣面料有限公司");
        ProductList.data.list shop = (ProductList.data.list) items(rv).get(p);
        View row = row(rv, p);
        row.findViewById(R.id.img_gz).performClick();
        JobTestSupport.await("shop followed", () -> followed(me, shop.shopId, "2") && row.findViewById(R.id.follow).getVisibility() == View.VISIBLE);
        // The follower total grows by one, e.g. count "12" must read "13人关注" after the follow.
        assertEquals((Integer.parseInt(shop.count) + 1) + "人关注", text(row, R.id.total));
    }

    /**
     * A logged-in user likes a promotion, then each entry of the publish sheet is checked to open
     * its own screen.
     */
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
        // Looks for the first row whose tSrc is "0"; if there is none, get() throws and the test
        // fails, which is the intended outcome.
        while (!"0".equals(rows.get(p).tSrc)) {
            p++;
        }
        // The promotion's id lives in the nested promote object, not on the row itself.
        String id = rows.get(p).promote.id;
        row(rv, p).findViewById(R.id.tgnumber).performClick();
        // Promotion likes are stored in the thumbs table with type "3", so the check also requires
        // that type.
        JobTestSupport.await("promotion liked", () -> !FzqStandIn.db.where("thumbs",
                t -> me.equals(str(t, "userID")) && id.equals(str(t, "id")) && "3".equals(str(t, "type"))).isEmpty());

        // screens and entries are parallel arrays: tapping entries[i] must start screens[i].
        Class<?>[] screens = {BuyActivity.class, VideoLocalAllActivity.class, ExtensionActivity.class, OutFabricActivity.class, OutGreyActivity.class};
        int[] entries = {R.id.tv_fb_1, R.id.tv_fb_2, R.id.tv_fb_3, R.id.tv_fb_4, R.id.tv_fb_5};
        for (int i = 0; i < entries.length; i++) {
            // The sheet is opened anew on each pass, because choosing an entry dismisses it, as
            // the last assertion of the loop shows.
            promotions.getView().findViewById(R.id.home_but).performClick();
            // Idling lets the dialog show before ShadowDialog is asked for the latest one.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            sheet.findViewById(entries[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
            assertTrue(!sheet.isShowing());
        }
    }

    /**
     * The headlines tab is filtered down to one news type and its single remaining story is
     * opened.
     */
    @Test
    public void headlinesTabFiltersByNewsTypeAndOpensANews() {
        HomeActivity home = home();
        sixFragemnt news = homePage(home, 5, sixFragemnt.class);
        RecyclerView rv = news.getView().findViewById(R.id.rv);
        JobTestSupport.await("headlines", () -> titles(rv, Headline.data.list.class).containsAll(Arrays.asList("柯桥纺织指数小幅上行", "涤纶长丝价格周报")));
        news.getView().findViewById(R.id.imgbut).performClick();
        pick(news.getView(), R.id.auto_layout, "市场行情");
        news.getView().findViewById(R.id.tv_submit).performClick();
        // An exact list: once filtered, only the market-news story may remain.
        JobTestSupport.await("market news only", () -> titles(rv, Headline.data.list.class).equals(Arrays.asList("涤纶长丝价格周报")));
        Headline.data.list item = (Headline.data.list) items(rv).get(0);
        row(rv, 0).findViewById(R.id.home1).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("新闻详情", detail.getStringExtra("title"));
        assertEquals("id=" + item.id, detail.getStringExtra("url"));
    }

    /**
     * BaseWebActivity builds its page address from the title and query it was started with, and
     * answers the page's bridge calls for login, share, back and quit.
     */
    @Test
    public void detailPageLoadsTheAppsUrlAndAnswersThePagesBridgeCalls() throws Exception {
        // Starting through BaseWebActivity.start yields the same intent the app sends, which is
        // then popped and used to build the activity.
        BaseWebActivity.start(RuntimeEnvironment.getApplication(), "产品详情", "id=3");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<BaseWebActivity> controller = Robolectric.buildActivity(BaseWebActivity.class, intent).setup();
        BaseWebActivity page = controller.get();
        android.webkit.WebView web = find(page.findViewById(R.id.web), android.webkit.WebView.class);
        // Logged out, userID and Tonken are empty and islogin is absent; the query passed to start
        // is appended at the end.
        assertEquals("https://service.example/#/details?&userID=&isApp=1&APPtype=1&Tonken=&id=3", shadowOf(web).getLastLoadedUrl());
        // The page reaches the app through the object registered as the JavaScript interface named
        // "android".
        BaseWebActivity.AndroidInterface bridge = (BaseWebActivity.AndroidInterface) shadowOf(web).getJavascriptInterface("android");

        // the page asks for a login; back from it, the page reloads as the user
        bridge.app_login();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        JobTestSupport.login("13900002401");
        // Pausing and resuming after the login reloads the page, and the address now carries the
        // user's id, islogin=true and the token.
        controller.pause().resume();
        String me = JobTestSupport.stored(Const.USER_ID);
        String token = JobTestSupport.stored(Const.USER_TOKEN);
        assertEquals("https://service.example/#/details?&userID=" + me + "&isApp=1&APPtype=1&islogin=true&Tonken=" + token + "&id=3",
                shadowOf(web).getLastLoadedUrl());

        // sharing needs the WeChat app
        bridge.shareApp("{\"webpageUrl\":\"https://service.example/#/details?id=3\",\"path\":\"pages/details?id=3\",\"title\":\"仿真丝印花\","
                + "\"description\":\"衬衫面料\",\"thumbData\":\"https://service.example/pic.jpg\",\"type\":\"1\"}");
        assertEquals("你的设备没有安装微信，请先下载微信", ShadowToast.getTextOfLatestToast());

        // app_back finishes the page once the main looper has run the posted call.
        bridge.app_back();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());

        // The tags title routes to a different page path, and that address carries no user,
        // islogin or token parameters.
        BaseWebActivity.start(RuntimeEnvironment.getApplication(), "标签合集", "content=坯布&type=1");
        BaseWebActivity tags = Robolectric.buildActivity(BaseWebActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        android.webkit.WebView tagWeb = find(tags.findViewById(R.id.web), android.webkit.WebView.class);
        assertEquals("https://service.example/#/buy-tag?content=坯布&type=1&isApp=1&APPtype=1", shadowOf(tagWeb).getLastLoadedUrl());
        ((BaseWebActivity.AndroidInterface) shadowOf(tagWeb).getJavascriptInterface("android")).app_quit();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tags.isFinishing());
    }

    /**
     * The grey-fabric finder is filtered by two chips, opens a product, then clears the filter.
     */
    @Test
    public void findGreyFabricFiltersAndClears() {
        HomeActivity home = home();
        // text_video shows the video section, whose inner pager holds the grey-fabric page first.
        home.findViewById(R.id.text_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GreyFragmnet grey = fragment(home, GreyFragmnet.class);
        RecyclerView rv = grey.getView().findViewById(R.id.rv);
        JobTestSupport.await("grey fabric", () -> fields(rv, "title").containsAll(Arrays.asList("春亚纺坯布 190T", "塔丝隆坯布 228T")));
        // The grey list holds only grey fabrics, so no title of the dyed-fabric seed may appear in
        // it.
        assertTrue(fields(rv, "title").stream().noneMatch(t -> t.contains("雪纺")));
        grey.getView().findViewById(R.id.img_sele).performClick();
        pick(grey.getView(), R.id.auto_layout1, "订做");
        pick(grey.getView(), R.id.auto_layout2, "一等品");
        grey.getView().findViewById(R.id.tv_submit).performClick();
        // An exact list: only the made-to-order first-grade grey fabric passes both chips.
        JobTestSupport.await("made-to-order grey", () -> fields(rv, "title").equals(Arrays.asList("塔丝隆坯布 228T")));
        assertEquals(" #订做 #一等品", text(grey.getView(), R.id.search_name));
        row(rv, 0).findViewById(R.id.lin_1).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("产品详情", detail.getStringExtra("title"));
        // The detail query is built from the remaining row's id field.
        assertEquals("id=" + fields(rv, "id").get(0), detail.getStringExtra("url"));
        grey.getView().findViewById(R.id.tv_clean).performClick();
        JobTestSupport.await("all grey again", () -> fields(rv, "title").contains("春亚纺坯布 190T"));
        assertEquals("", text(grey.getView(), R.id.search_name));
    }

    /**
     * The fabric finder, on the second page of the video section's pager, is filtered by craft and
     * weave.
     */
    @Test
    public void findFabricFiltersByCraftAndWeave() {
        HomeActivity home = home();
        home.findViewById(R.id.text_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewPager) fragment(home, VideoFragemnt.class).getView().findViewById(R.id.vp)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        FabricFragment fabric = fragment(home, FabricFragment.class);
        RecyclerView rv = fabric.getView().findViewById(R.id.rv);
        JobTestSupport.await("fabric", () -> fields(rv, "title").containsAll(Arrays.asList("50D雪纺 女装连衣裙面料", "仿真丝印花 衬衫面料")));
        fabric.getView().findViewById(R.id.img_sele).performClick();
        pick(fabric.getView(), R.id.auto_layout3, "印花");
        pick(fabric.getView(), R.id.auto_layout5, "梭织");
        fabric.getView().findViewById(R.id.tv_submit).performClick();
        // a printed woven fabric that another test class published may be listed too
        JobTestSupport.await("printed fabric", () -> fields(rv, "title").contains("仿真丝印花 衬衫面料")
                && !fields(rv, "title").contains("50D雪纺 女装连衣裙面料"));
        // contains, because other picks on the drawer may add their own tags to the summary.
        assertTrue(text(fabric.getView(), R.id.search_name).contains("#印花"));
        assertEquals(View.VISIBLE, fabric.getView().findViewById(R.id.tv_clean).getVisibility());
    }

    /**
     * Searches from the home screen, reads each result tab, and then checks the search history
     * chips and their clearing.
     */
    @Test
    public void globalSearchKeepsHistoryAndShowsEachResultTab() {
        HomeActivity home = home();
        // The activity's first fragment is the main page holding the search bar.
        Fragment main = home.getSupportFragmentManager().getFragments().get(0);
        main.getView().findViewById(R.id.rela_search).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // An empty query shows a toast and starts nothing.
        search.findViewById(R.id.search).performClick();
        assertEquals("搜索条件不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.edit_ed)).setText("雪纺");
        search.findViewById(R.id.search).performClick();
        // A valid query closes SearchActivity and opens VideosActivity with the text in the extra
        // "contnet".
        assertTrue(search.isFinishing());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideosActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("雪纺", intent.getStringExtra("contnet"));

        VideosActivity results = Robolectric.buildActivity(VideosActivity.class, intent).setup().get();
        // tab() taps the tab title and returns the list of the page now shown.
        RecyclerView videos = tab(results, "视频");
        JobTestSupport.await("videos found", () -> fields(videos, "title").containsAll(Arrays.asList("雪纺面料实拍", "仿真丝印花花型展示")));
        RecyclerView fabric = tab(results, "面料");
        JobTestSupport.await("fabric found", () -> fields(fabric, "title").containsAll(Arrays.asList("50D雪纺 女装连衣裙面料", "仿真丝印花 衬衫面料")));
        RecyclerView purchases = tab(results, "求购");
        JobTestSupport.await("purchase found", () -> fields(purchases, "productName").contains("雪纺"));
        // The promotions tab's rows carry their text in promote, which may be null, so the check
        // guards against that first.
        RecyclerView promotions = tab(results, "供应");
        JobTestSupport.await("promotion found", () -> rowsOf(promotions).stream()
                .anyMatch(p -> p.promote != null && "华纺织造雪纺现货两万米，欢迎询价。".equals(p.promote.tgContent)));
        RecyclerView grey = tab(results, "坯布");
        // the tab's own first search (雪纺, no grey fabric) is answered before the next query is sent
        JobTestSupport.await("no grey fabric", () -> shownPage(results).findViewById(R.id.wzd).getVisibility() == View.VISIBLE);
        ((EditText) results.findViewById(R.id.edit_ed)).setText("春亚纺");
        results.findViewById(R.id.search).performClick();
        // All three conditions must hold: the seeded grey fabric is found, every title matches the
        // new query, and every row is a grey fabric.
        JobTestSupport.await("grey found", () -> fields(grey, "title").contains("春亚纺坯布 190T")
                && fields(grey, "title").stream().allMatch(t -> t.contains("春亚纺"))
                && fields(grey, "productType").stream().allMatch("坯布"::equals));
        RecyclerView news = tab(results, "头条");
        // As with the grey tab, the headlines tab's own first answer (no match) must arrive before
        // the new query is sent.
        JobTestSupport.await("no headline", () -> shownPage(results).findViewById(R.id.wzd).getVisibility() == View.VISIBLE);
        ((EditText) results.findViewById(R.id.edit_ed)).setText("开机率");
        results.findViewById(R.id.search).performClick();
        // Exactly one headline matches the new query.
        JobTestSupport.await("news found", () -> fields(news, "title").equals(Arrays.asList("盛泽喷水织机开机率回升")));

        // the query is kept in the history; a chip searches it again; clearing empties it
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("type", 3)).setup().get();
        ViewGroup history = again.findViewById(R.id.auto_layout);
        // chip stays -1 if no history chip matches; with duplicates the last match is kept.
        int chip = -1;
        for (int i = 0; i < history.getChildCount(); i++) {
            if ("雪纺".equals(((TextView) history.getChildAt(i).findViewById(R.id.te)).getText().toString())) {
                chip = i;
            }
        }
        assertTrue("history chip", chip >= 0);
        history.getChildAt(chip).performClick();
        // The chip search starts with the chip's text and the type this screen was started with.
        Intent repeat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("雪纺", repeat.getStringExtra("contnet"));
        assertEquals(3, repeat.getIntExtra("type", -1));
        // A fresh search screen, started without a type, is used for clearing.
        SearchActivity cleared = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
        cleared.findViewById(R.id.cale).performClick();
        assertEquals("历史记录已清空", ShadowToast.getTextOfLatestToast());
        // Clearing hides the history flow and empties the stored search history.
        assertEquals(View.GONE, cleared.findViewById(R.id.auto_layout).getVisibility());
        assertEquals("", MyPreference.getInstance(RuntimeEnvironment.getApplication()).getSearch());
    }

    /**
     * Factories are searched by text, then filtered by type and region, and a logged-in user
     * follows one.
     */
    @Test
    public void findFactoriesByTextTypeAndRegionThenFollowOne() {
        JobTestSupport.login("13900002901");
        String me = JobTestSupport.stored(Const.USER_ID);
        HomeActivity home = home();
        home.findViewById(R.id.text_zgc).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FactoryFragemnt factories = fragment(home, FactoryFragemnt.class);
        RecyclerView list = factories.getView().findViewById(R.id.rv1);
        // The factory tab's list uses the field shopId; ZgcActivity's rows below use shopID
        // instead.
        JobTestSupport.await("factory tab", () -> fields(list, "shopId").containsAll(Arrays.asList("1", "2")));
        factories.getView().findViewById(R.id.tv_zgc).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.edit_ed)).setText("锦绣");
        search.findViewById(R.id.search).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ZgcActivity.class.getName(), intent.getComponent().getClassName());
        ZgcActivity zgc = Robolectric.buildActivity(ZgcActivity.class, intent).setup().get();
        RecyclerView rv = zgc.findViewById(R.id.rv);
        // Only the seeded shop whose name holds the query text is returned.
        JobTestSupport.await("shops named 锦绣", () -> fields(rv, "shopID").equals(Arrays.asList("2")));

        // img_sele drops the text filter, so all shops come back.
        zgc.findViewById(R.id.img_sele).performClick();
        JobTestSupport.await("all shops", () -> fields(rv, "shopID").containsAll(Arrays.asList("1", "2")));
        // tv1 opens the type popup; popupList waits for it to show and lays out its list.
        zgc.findViewById(R.id.tv1).performClick();
        choose(popupList(R.id.rv), "织造厂");
        // other tests' mills may be listed too: every row is a mill, the seed's mill among them, its trader not
        JobTestSupport.await("weaving mills", () -> labelled(rv, "织造厂", "tSubLabel")
                && fields(rv, "shopID").contains("1") && !fields(rv, "shopID").contains("2"));
        assertEquals("织造厂", text(zgc, R.id.tv1));
        zgc.findViewById(R.id.tv2).performClick();
        // The region popup lists provinces in rv; a province with no mill leaves the list empty
        // and shows the wzd empty view.
        choose(popupList(R.id.rv), "江苏省");
        JobTestSupport.await("no mill in 江苏", () -> rv.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, zgc.findViewById(R.id.wzd).getVisibility());
        // The region popup is still the latest popup, so a second province can be chosen from it.
        choose(popupList(R.id.rv), "浙江省");
        JobTestSupport.await("mills in 浙江", () -> fields(rv, "shopID").contains("1"));
        // Kept by identity so the city's answer can be told from the province's.
        Object zhejiang = items(rv).get(0);
        // Cities are listed in rv1 of the same popup, once a province has been chosen.
        choose(popupList(R.id.rv1), "绍兴市");
        // the city's answer replaces the province's (the rows are new ones)
        JobTestSupport.await("mills in 绍兴", () -> rv.getAdapter().getItemCount() > 0 && items(rv).get(0) != zhejiang
                && labelled(rv, "织造厂", "tSubLabel") && fields(rv, "shopID").contains("1"));
        // The region label joins province and city with a hyphen.
        assertEquals("浙江省-绍兴市", text(zgc, R.id.tv2));

        // The row is found by shop id, since other mills may come first.
        View row = row(rv, fields(rv, "shopID").indexOf("1"));
        row.findViewById(R.id.tv_gz).performClick();
        // A shop follow is stored with type "2", and the button text changes to the followed
        // label.
        JobTestSupport.await("shop followed", () -> followed(me, "1", "2") && "·已关注".equals(text(row, R.id.tv_gz)));
    }

    /**
     * Logged out, publishing and following open the login screen, and a like leaves the card
     * unchanged.
     */
    @Test
    public void loggedOutPublishAndFollowAskForALoginAndALikeChangesNothing() {
        HomeActivity home = home();
        oneFragemnt feed = homePage(home, 0, oneFragemnt.class);
        // The publish button checks for a user before anything else and starts LoginActivity at
        // once.
        feed.getView().findViewById(R.id.home_but).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        RecyclerView rv = feed.getView().findViewById(R.id.rv);
        JobTestSupport.await("home feed", () -> rv.getAdapter().getItemCount() > 0);
        View row = row(rv, position(items(rv), "1"));
        row.findViewById(R.id.number).performClick();
        // There is no condition to await when nothing should change, so the test lets 300 ms of
        // work run before checking that the liked count stayed hidden.
        JobTestSupport.settle(300);
        assertEquals(View.GONE, row.findViewById(R.id.number_1).getVisibility());

        home.findViewById(R.id.text_zgc).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView factories = fragment(home, FactoryFragemnt.class).getView().findViewById(R.id.rv1);
        JobTestSupport.await("factory tab", () -> factories.getAdapter().getItemCount() > 0);
        // Following from the factory tab also needs a user and opens the login screen instead.
        row(factories, 0).findViewById(R.id.tv_gz).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    // --- helpers

    private static HomeActivity home() {
        // Starting through HomeActivity.start yields the app's own intent, which is popped and
        // used to build the activity.
        HomeActivity.start(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Idling lets the fragments and their first posted work run before tests look up views.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Selects pager page index of the main fragment, idles so the page's fragment is created, then
     * returns the first child fragment of class cls; pages not yet created fail with an
     * AssertionError.
     */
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

    /** The fragment of this class in the activity or nested in one of its fragments (a tab's pages). */
    private static <T extends Fragment> T fragment(HomeActivity home, Class<T> cls) {
        // Breadth-first search: child fragments are appended to the list being walked by index, so
        // nested pages at any depth are reached without a second loop, and the first match in that
        // order is returned.
        List<Fragment> all = new ArrayList<>(home.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            all.addAll(f.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Taps a result tab's title and gives back its list. */
    private static RecyclerView tab(VideosActivity results, String title) {
        // The titles sit in the magic_indicator bar, so the title text is searched for under it.
        View indicator = results.findViewById(R.id.magic_indicator);
        TextView label = findText(indicator, title);
        assertNotNull("tab " + title, label);
        label.performClick();
        // Idling lets the pager switch pages before the visible page is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return shownPage(results).findViewById(R.id.rv);
    }

    private static View shownPage(VideosActivity results) {
        // Returns the first fragment that is visible and has a view; the results screen shows one
        // page at a time.
        for (Fragment f : results.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab shown");
    }

    private static TextView findText(View root, String text) {
        // Depth-first search for a TextView whose text equals text exactly; the first match in
        // child order wins, and null means none.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView v = findText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    private static RecyclerView popupList(int id) {
        // Popups show asynchronously, so this waits until the latest one exists and is showing.
        JobTestSupport.await("popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(id);
        // A RecyclerView creates its row views only during layout, so the list is measured and
        // laid out at 800 by 800 before rows are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 800);
        return list;
    }

    /** Taps the popup row whose text is name. */
    private static void choose(RecyclerView list, String name) {
        // Laid out again before each search, since the list's content may have changed since the
        // last layout, as the city list does after a province is chosen.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 800);
        TextView row = findText(list, name);
        assertNotNull("popup row " + name, row);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Same as items(), typed as promotion rows so the caller's lambda can read promote.
     */
    private static List<PopularizeList.data.list> rowsOf(RecyclerView rv) {
        return items(rv);
    }

    private static List<String> fields(RecyclerView rv, String name) {
        List<String> out = new ArrayList<>();
        for (Object o : items(rv)) {
            try {
                // Reads a public field by name on each row's class; a missing or non-public field
                // fails the test, and a value that isn't a String throws on the cast.
                out.add((String) o.getClass().getField(name).get(o));
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return out;
    }

    /** Every row carries the label, as its type or among its sub-labels (the filter matches either). */
    private static boolean labelled(RecyclerView rv, String label, String subLabels) {
        // String.valueOf turns a null field into "null", which holds no label; an empty list
        // passes, so callers pair this with a check for a known row.
        List<String> types = fields(rv, "tLable");
        List<String> subs = fields(rv, subLabels);
        for (int i = 0; i < types.size(); i++) {
            if (!String.valueOf(types.get(i)).contains(label) && !String.valueOf(subs.get(i)).contains(label)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The field is looked up on the given type, not the row's class, so every row must be of that
     * type.
     */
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

    private static String text(Object root, int id) {
        // Accepts either an Activity or a View as the root, so both screens and rows can be read.
        return ((TextView) (root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id))).getText().toString();
    }

    /** Taps the chip named chip in a filter drawer's flow, once the drawer's dictionary has come. */
    private static void pick(View root, int flowId, String chip) {
        // Chips come from the drawer's dictionary asynchronously, so the flow must have children
        // before the chip is looked for.
        ViewGroup flow = root.findViewById(flowId);
        JobTestSupport.await("chips", () -> flow.getChildCount() > 0);
        for (int i = 0; i < flow.getChildCount(); i++) {
            TextView te = flow.getChildAt(i).findViewById(R.id.te);
            // Each chip holds its label in a te TextView; the first exact match is tapped.
            if (chip.equals(te.getText().toString())) {
                flow.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no chip " + chip);
    }

    private static boolean followed(String userID, String id, String type) {
        // A follow is matched on user, followed id and type together.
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

    /**
     * Returns the index of the first item of the given model type, or fails the test if there is
     * none.
     */
    private static int position(List<IndexAll.data.list> items, String modelType) {
        for (int i = 0; i < items.size(); i++) {
            if (modelType.equals(items.get(i).modelType)) {
                return i;
            }
        }
        throw new AssertionError("no item of type " + modelType);
    }

    private static View row(RecyclerView rv, int position) {
        // Scrolling then idling binds the row, so a holder exists for the position; null means the
        // row never came on screen.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " shown", holder);
        return holder.itemView;
    }

    private static boolean liked(String userID, String id) {
        // Unlike the promotion check, this matches any thumb type for the user and id.
        return !FzqStandIn.db.where("thumbs", t -> userID.equals(str(t, "userID")) && id.equals(str(t, "id"))).isEmpty();
    }

    /** A finger drag on the refresh layout: down (dy > 0) refreshes, up at the list's end loads more. */
    private static void drag(View layout, RecyclerView rv, int dy) {
        // The list is first scrolled to its top for a downward drag, or its last row for an upward
        // one, so the gesture reaches the refresh or load-more edge.
        rv.scrollToPosition(dy > 0 ? 0 : rv.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // The finger starts 10 px inside the edge it drags away from, e.g. dy = 400 on an 800 px
        // layout goes down at y 10, moves to 210 and then 410, and lifts there.
        float y = dy > 0 ? 10 : layout.getHeight() - 10;
        // The events are 10 ms apart and share one down time, so they form a single gesture.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + dy / 2f, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <V extends View> V find(View root, Class<V> cls) {
        // Depth-first search returning the first view of class cls, or null.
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

    /**
     * A request whose own text holds " #" must not gain a tag of its own; only the hall's type and
     * product tags are made clickable.
     */
    @Test
    public void purchaseHallTagsARequestWhoseTextHasAHashSign() {
        // another user's request whose own text holds " #"
        JsonObject request = new JsonObject();
        // The request belongs to another publisher and carries all the fields the hall's rows
        // read.
        request.addProperty("publishUserID", "3");
        request.addProperty("shopID", "");
        request.addProperty("buyType", "面料");
        request.addProperty("productName", "雪纺");
        request.addProperty("buyContent", "求购雪纺面料 #急单");
        request.addProperty("buyQty", "500米");
        request.addProperty("buyDate", "2024-06-01,2024-06-15");
        request.addProperty("endType", "1");
        request.add("pics", new JsonArray());
        request.add("label", new JsonArray());
        request.addProperty("sStatus", "1");
        request.addProperty("hitNum", "0");
        request.addProperty("createDate", "2099-01-01 08:00:00");
        // Stored in the applyBuys table keyed by id, so the hall lists it alongside the seeded
        // requests.
        FzqStandIn.db.add("applyBuys", "id", request);
        HomeActivity home = home();
        threeFragemnt hall = homePage(home, 2, threeFragemnt.class);
        RecyclerView rv = hall.getView().findViewById(R.id.rv);
        JobTestSupport.await("the request in the hall", () -> fields(rv, "buyContent").contains("求购雪纺面料 #急单"));
        TextView name = row(rv, fields(rv, "buyContent").indexOf("求购雪纺面料 #急单")).findViewById(R.id.name);
        Spanned text = (Spanned) name.getText();
        List<String> tags = new ArrayList<>();
        // Collects the text covered by each clickable span, in span order.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            tags.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
        }
        // Exactly two tags: one from buyType and one from productName; the " #" inside buyContent
        // yields no span.
        assertEquals(Arrays.asList("#求购面料#", " #雪纺#"), tags);
        // Removes the request again, so later tests don't list it.
        FzqStandIn.db.remove("applyBuys", request);
    }
}
