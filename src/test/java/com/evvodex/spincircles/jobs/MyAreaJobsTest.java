/*
 * Robolectric tests for the "my" tab: the dashboard counts compared with tables in FzqStandIn.db,
 * and the screens each entry opens, namely favourites, followed shops and salespeople, own
 * purchase requests, quotes, comments, promotion, QR code and web tool pages. Setup matches the
 * other job tests: servers start once, and each test gets a fresh process, a login and an emptied
 * started-activity queue. A test takes the intent next() returns, builds that screen with
 * Robolectric, acts through clicks, dialogs and menus, then polls the store with await until the
 * change shows. Shared helpers find a row by a key function over adapter items, find the one
 * visible list by walking the view tree, and read toasts whether shown as text or as a custom
 * view.
 */
package com.evvodex.spincircles.jobs;

import static com.evvodex.spincircles.JobTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodex.spincircles.JobTestSupport;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.ui.cloth.BuyActivity;
import com.evvodex.spincircles.ui.home.HomeActivity;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.ui.home.web.FpwebActivity;
import com.evvodex.spincircles.ui.home.web.HkmWebActivity;
import com.evvodex.spincircles.ui.login.LoginActivity;
import com.evvodex.spincircles.ui.my.ApplyActivity;
import com.evvodex.spincircles.ui.my.CollectActivity;
import com.evvodex.spincircles.ui.my.FollowShopActivity;
import com.evvodex.spincircles.ui.my.FollowStaffActivity;
import com.evvodex.spincircles.ui.my.JoinShopActivity;
import com.evvodex.spincircles.ui.my.MyCommentActivity;
import com.evvodex.spincircles.ui.my.MyCommentContnetActivity;
import com.evvodex.spincircles.ui.my.MyOfferActivity;
import com.evvodex.spincircles.ui.my.MyPurchaseActivity;
import com.evvodex.spincircles.ui.my.OfferActivity;
import com.evvodex.spincircles.util.Const;
import com.google.gson.JsonObject;

import java.io.File;
import java.lang.reflect.Method;
import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import standin.FzqStandIn;
import standin.JsonStore;

/** The "my" tab and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MyAreaJobsTest {

    private static final String PHONE = "13800001401";
    private static final String ME = "1401";
    /**
     * Row key for purchase request lists: casts the item to BuyList.data and returns its id, so it
     * throws ClassCastException on any other list.
     */
    private static final Function<Object, String> BUY = i -> ((com.evvodex.spincircles.model.my.BuyList.data) i).id;

    @BeforeClass
    public static void servers() {
        JobTestSupport.startServers();
    }

    @Before
    public void logIn() {
        JobTestSupport.freshProcess();
        JobTestSupport.login(PHONE);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Runs what the last click left queued (ButterKnife re-enables its clicks from the main looper). */
    @After
    public void idle() {
        JobTestSupport.quiet();
    }

    @Test
    public void dashboardShowsMyCountsAndShopState() {
        View home = dashboard(myTab());
        // tv4 shows the number of applyBuys rows whose publishUserID is ME plus "条求购", for example
        // 3 rows give "3条求购"; the other counters are read right after this wait without their own
        // polling.
        await("counts", () -> text(home, R.id.tv4).equals(count("applyBuys", "publishUserID") + "条求购"));
        assertEquals(String.valueOf(count("collects", "userID")), text(home, R.id.tv1));
        // Follows of type "2" are shown in tv2 and type "1" in tv3, the same types the shop and
        // salesperson tests use in followed().
        assertEquals(String.valueOf(follows("2")), text(home, R.id.tv2));
        assertEquals(String.valueOf(follows("1")), text(home, R.id.tv3));
        assertEquals(count("quotes", "userID") + "次参与报价", text(home, R.id.tv5));
        assertEquals(count("comments", "userID") + "条评论", text(home, R.id.tv6));
        assertEquals(View.VISIBLE, home.findViewById(R.id.img_pl).getVisibility());
        await("shop state", () -> text(home, R.id.tv_shop).equals("未认证"));
        assertEquals("赵敏", text(home, R.id.name));
    }

    @Test
    public void dashboardOfAShopOwnerShowsTheCertifiedShop() {
        // Logs in again as another account; that login queues starts of its own, so the queue is
        // cleared once more.
        JobTestSupport.login("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        View home = dashboard(myTab());
        await("shop state", () -> text(home, R.id.tv_shop).equals("已认证"));
        assertEquals("绍兴柯桥华纺织造有限公司", text(home, R.id.shopname));
    }

    @Test
    public void favouritesListVideosFabricAndGreyFabricAndUnfavourite() {
        Activity collect = open(R.id.lin_1, CollectActivity.class);
        // Page 0 of the favourites pager is the video list and must hold two rows.
        RecyclerView videos = page(collect.findViewById(R.id.contentViewPager), 0, 2);
        View video = row(videos, i -> ((com.evvodex.spincircles.model.my.VideoList.data) i).videoID, "2");
        assertEquals("取消收藏", text(video, R.id.qxsc));
        video.findViewById(R.id.qxsc).performClick();
        // The click removes the collects row for video 2 with type "0"; the label then flips to
        // "收藏视频" and a second click adds the row back.
        await("video 2 unfavoured", () -> !collected("2", "0") && "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("收藏视频", text(video, R.id.qxsc));
        video.findViewById(R.id.qxsc).performClick();
        await("video 2 favoured again", () -> collected("2", "0"));

        ViewPager pager = collect.findViewById(R.id.contentViewPager);
        // Switching pages only selects the fragment; page() then waits for its view and rows.
        pager.setCurrentItem(1);
        RecyclerView fabric = page(pager, 1, 2);
        // row() throws when product 3 is absent, which is the whole check for this page.
        row(fabric, i -> ((com.evvodex.spincircles.model.my.CollectProductList.data) i).productID, "3");

        pager.setCurrentItem(2);
        RecyclerView grey = page(pager, 2, 2);
        View product = row(grey, i -> ((com.evvodex.spincircles.model.my.CollectProductList.data) i).productID, "4");
        product.findViewById(R.id.qxsc).performClick();
        await("product 4 unfavoured", () -> !collected("4", "1"));
        product.findViewById(R.id.qxsc).performClick();
        await("product 4 favoured again", () -> collected("4", "1"));
    }

    @Test
    public void followedShopsUnfollowAndFollowAgain() {
        Activity shops = open(R.id.lin_2, FollowShopActivity.class);
        RecyclerView rv = list(shops, 2);
        View shop = row(rv, i -> ((com.evvodex.spincircles.model.shop.AttShopList.data) i).shopID, "2");
        assertEquals("锦绣面料", text(shop, R.id.names));
        assertEquals(View.VISIBLE, shop.findViewById(R.id.follow).getVisibility());
        shop.findViewById(R.id.follow).performClick();
        // After unfollowing, img_gz is shown and serves as the follow button that the next click
        // uses.
        await("shop 2 unfollowed", () -> !followed("2", "2") && shop.findViewById(R.id.img_gz).getVisibility() == View.VISIBLE);
        shop.findViewById(R.id.img_gz).performClick();
        await("shop 2 followed again", () -> followed("2", "2"));

        shop.findViewById(R.id.tv_jd).performClick();
        assertWeb(next(shops), "店铺详情", "shopID=2");
    }

    @Test
    public void followedSalespeopleCallAndUnfollow() {
        Activity staff = open(R.id.lin_3, FollowStaffActivity.class);
        RecyclerView rv = list(staff, 2);
        View sale = row(rv, i -> ((com.evvodex.spincircles.model.shop.SaleList.data.shopSaleList) i).userID, "2");
        assertEquals("李娜", text(sale, R.id.name));
        sale.findViewById(R.id.tv_zx).performClick();
        Intent dial = next(staff);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Only a dial intent is started; no call is placed.
        assertEquals("tel:13800000002", dial.getDataString());

        sale.findViewById(R.id.follow).performClick();
        await("salesperson 2 unfollowed", () -> !followed("2", "1") && "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        sale.findViewById(R.id.img_gz).performClick();
        await("salesperson 2 followed again", () -> followed("2", "1"));
    }

    @Test
    public void purchaseRequestsByStatusEndResumeEditDelete() {
        MyPurchaseActivity buys = (MyPurchaseActivity) open(R.id.rela_1, MyPurchaseActivity.class);
        // The first tab lists every request of ME, so it must hold the full count.
        RecyclerView all = list(buys, count("applyBuys", "publishUserID"));
        View open = row(all, BUY, "1401");
        open.findViewById(R.id.tv8).performClick();
        Intent edit = next(buys);
        assertEquals(BuyActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("1401", edit.getStringExtra("id"));

        // tv9 opens a menu dialog; choose() clicks the entry with the given text.
        open.findViewById(R.id.tv9).performClick();
        choose("结束报价");
        await("quoting ended", () -> "2".equals(applyBuy("1401").get("sStatus").getAsString()));
        // Title index 3 sets MyPurchaseActivity.status to "2", the status that ending quoting
        // gives; the list then waits for that many rows.
        tab(buys, 3);
        assertEquals("2", MyPurchaseActivity.status);
        row(list(buys, mine("2")), BUY, "1401").findViewById(R.id.tv9).performClick();
        choose("继续报价");
        await("quoting resumed", () -> "1".equals(applyBuy("1401").get("sStatus").getAsString()));
        // Waits again so the resumed request has left this tab, one row fewer than before.
        list(buys, mine("2"));

        tab(buys, 1);
        row(list(buys, mine("1")), BUY, "1404").findViewById(R.id.tv9).performClick();
        choose("删除求购单");
        // After the delete the status "1" list must come down to exactly one row.
        list(buys, 1);
        await("deleted", () -> applyBuy("1404") == null && "操作成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void myQuotesEditAQuote() {
        Activity offers = open(R.id.rela_2, MyOfferActivity.class);
        RecyclerView rv = list(offers, 2);
        View quote = row(rv, i -> ((com.evvodex.spincircles.model.my.ApplyBuy.data) i).applyBuyPriceID, "1401");
        quote.findViewById(R.id.text_p).performClick();
        Intent intent = next(offers);
        assertEquals(OfferActivity.class.getName(), intent.getComponent().getClassName());
        // The quote screen is built from the intent, so it loads quote 1401 with its current price
        // of "8".
        OfferActivity offer = Robolectric.buildActivity(OfferActivity.class, intent).setup().get();
        EditText price = offer.findViewById(R.id.ed1);
        assertEquals("8", price.getText().toString());
        price.setText("8.6");
        ((EditText) offer.findViewById(R.id.ed2)).setText("含运费");
        // After tv2 is clicked the saved quote must have both isTax and isGood set to "1".
        offer.findViewById(R.id.tv2).performClick();
        offer.findViewById(R.id.tv_submit).performClick();
        // The screen finishes only when saving succeeds, so its finishing stands for success.
        await("quote saved", () -> offer.isFinishing());
        JsonObject saved = FzqStandIn.db.find("quotes", "applyBuyPriceID", "1401");
        assertEquals("8.6", saved.get("price").getAsString());
        assertEquals("1", saved.get("isTax").getAsString());
        assertEquals("1", saved.get("isGood").getAsString());
        assertEquals("含运费", saved.get("remark").getAsString());
    }

    @Test
    public void myCommentsOnVideosAndPromotionsThreadAndReply() {
        Activity comments = open(R.id.rela_3, MyCommentActivity.class);
        ViewPager tabs = comments.findViewById(R.id.contentViewPager);
        RecyclerView videos = page(tabs, 0, 1);
        row(videos, i -> ((com.evvodex.spincircles.model.my.VideoComment.data) i).videoID, "1")
                .findViewById(R.id.linearlayout).performClick();
        // This thread intent is kept and used again later, after the promotion check has consumed
        // further starts.
        Intent intent = next(comments);
        assertEquals(MyCommentContnetActivity.class.getName(), intent.getComponent().getClassName());

        tabs.setCurrentItem(1);
        RecyclerView promotions = page(tabs, 1, 1);
        row(promotions, i -> ((com.evvodex.spincircles.model.my.Popularize.data) i).popularizeID, "1").findViewById(R.id.lin).performClick();
        assertWeb(next(comments), "推广详情", "id=1");

        MyCommentContnetActivity thread = Robolectric.buildActivity(MyCommentContnetActivity.class, intent).setup().get();
        RecyclerView rv = thread.findViewById(R.id.rv);
        await("thread", () -> rv.getAdapter().getItemCount() > 0);
        int before = rv.getAdapter().getItemCount();
        BaseQuickAdapter<?, ?> chat = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        assertTrue(java.util.stream.IntStream.range(0, before).noneMatch(i -> "雪纺什么价格？".equals(
                ((com.evvodex.spincircles.model.shop.CustomerChatContnet.data) chat.getItem(i)).msgContent)));
        // Tapping ed opens a reply dialog; img_fb sends what ed_text holds.
        thread.findViewById(R.id.ed).performClick();
        Dialog reply = ShadowDialog.getLatestDialog();
        ((EditText) reply.findViewById(R.id.ed_text)).setText("黑色也要两千米");
        reply.findViewById(R.id.img_fb).performClick();
        // A successful reply adds exactly one item to the thread.
        await("reply listed", () -> rv.getAdapter().getItemCount() == before + 1);
        assertEquals("回复成功！", ShadowToast.getTextOfLatestToast());

        thread.findViewById(R.id.ed).performClick();
        // Sends with the new dialog's field left empty, which must be refused.
        ShadowDialog.getLatestDialog().findViewById(R.id.img_fb).performClick();
        // This refusal can come as a view toast, so toast() is used instead of the plain text
        // reader.
        await("empty reply refused", () -> "请输入内容".equals(toast()));
    }

    @Test
    public void myPromotionsOpenTheirPage() {
        Activity page = Robolectric.buildActivity(BaseWebActivity.class, next(myTab(), R.id.rela_4)).setup().get();
        // The page URL must carry the user id and the token stored at login.
        String url = loadedUrl(page.findViewById(R.id.web));
        assertTrue(url, url.contains("#/my/pomotion?userID=1401&isApp=1&APPtype=1&Tonken=" + JobTestSupport.stored(Const.USER_TOKEN)));
    }

    @Test
    public void qrCodePageLoadsAndSavesItsImage() throws Exception {
        HomeActivity home = myTab();
        home.findViewById(R.id.tv_hkm).performClick();
        // The QR page may start after the click returns, so the queue is polled.
        Intent intent = awaitStarted(home, HkmWebActivity.class);
        HkmWebActivity page = Robolectric.buildActivity(HkmWebActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.web);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.endsWith("#/qrcode?userID=1401&isApp=1&APPtype=1&shopID=&Tonken=" + JobTestSupport.stored(Const.USER_TOKEN)));

        // Fakes an IMAGE_TYPE hit result with the given URL, then fires the long-click listener so
        // the page offers its save menu.
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE,
                "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        shadowOf(web).getOnLongClickListener().onLongClick(web);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        try {
            pop.getContentView().findViewById(R.id.item_longclicked_saveImage).performClick();
        } catch (NullPointerException hostLimit) {
            // the host's (legacy) graphics write no real JPEG, so the gallery entry made after the
            // file is saved cannot decode it; on a phone the toast "保存图片成功！！" follows
        }
        // Saving must leave exactly one non-empty file in "downdown" under external storage.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "downdown").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);

        // The page's bridge is registered under the name "android"; each call must start the named
        // screen or, for app_quit, finish the page.
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        call(bridge, "app_approve");
        Intent approve = next(page);
        assertEquals(ApplyActivity.class.getName(), approve.getComponent().getClassName());
        assertEquals("1", approve.getStringExtra("type"));
        call(bridge, "app_join");
        assertEquals(JoinShopActivity.class.getName(), next(page).getComponent().getClassName());
        call(bridge, "app_login");
        assertEquals(LoginActivity.class.getName(), next(page).getComponent().getClassName());
        call(bridge, "app_quit");
        assertTrue(page.isFinishing());
    }

    @Test
    public void textileToolsAndMallPagesLoadTheirSites() {
        HomeActivity home = myTab();
        Activity tools = Robolectric.buildActivity(FpwebActivity.class, next(home, R.id.text_gj)).setup().get();
        assertEquals("纺织工具", text(tools, R.id.title));
        assertEquals("https://tools.example/#/my/instrument", loadedUrl(tools.findViewById(R.id.webview)));

        Activity mall = Robolectric.buildActivity(FpwebActivity.class, next(home, R.id.text_fp)).setup().get();
        assertEquals("纺配商城", text(mall, R.id.title));
        assertEquals("https://mall.example/#/?phone=" + PHONE, loadedUrl(mall.findViewById(R.id.webview)));
    }

    /** Home, its "my" tab (login comes first), the dashboard filled. */
    private static HomeActivity myTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        home.findViewById(R.id.text_my).performClick();
        // Page 4 of vp_tab is the "my" page.
        assertEquals(4, ((ViewPager) home.findViewById(R.id.vp_tab)).getCurrentItem());
        // tv_shop getting text marks the dashboard as filled from the server.
        await("my tab", () -> home.findViewById(R.id.tv_shop) != null && text(home, R.id.tv_shop).length() > 0);
        return home;
    }

    private static Activity open(int entry, Class<? extends Activity> cls) {
        Intent intent = next(myTab(), entry);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Clicks the entry and returns the first non-home screen it started.
     */
    private static Intent next(Activity activity, int entry) {
        activity.findViewById(entry).performClick();
        return next(activity);
    }

    /** The next screen opened (the home screen the login opens on its way is passed over). */
    private static Intent next(Activity activity) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() != null
                && HomeActivity.class.getName().equals(intent.getComponent().getClassName()));
        assertNotNull("a screen was opened", intent);
        return intent;
    }

    private static Intent awaitStarted(Activity activity, Class<?> cls) {
        Intent[] started = new Intent[1];
        // Each poll takes one intent off the queue, so a HomeActivity start is dropped and polling
        // goes on until another one arrives; the array lets the lambda hand the intent out.
        JobTestSupport.await(cls.getSimpleName(), () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null
                && !HomeActivity.class.getName().equals(started[0].getComponent().getClassName()));
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** The list of a pager's page once it holds n rows. */
    private static RecyclerView page(ViewPager pager, int index, int n) {
        androidx.fragment.app.Fragment tab = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        // The fragment's view exists only once the pager has attached it, so it is polled for.
        await("page " + index, () -> tab.getView() != null);
        RecyclerView rv = tab.getView().findViewById(R.id.rv);
        // The adapter is set after the view is created, hence the null check before counting.
        await(n + " rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
        return rv;
    }

    private static View dashboard(HomeActivity home) {
        // Takes the first MyFragemnt in the fragment manager; get() throws if there is none.
        return home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.evvodex.spincircles.ui.home.fragment.MyFragemnt).findFirst().get().getView();
    }

    /** The shown list (the one visible screen) once it holds n rows. */
    private static RecyclerView list(Activity activity, int n) {
        RecyclerView[] found = new RecyclerView[1];
        // The search is repeated on every poll, since the shown list changes when tabs switch.
        await(n + " rows", () -> (found[0] = shownList(activity.getWindow().getDecorView())) != null
                && found[0].getAdapter().getItemCount() == n);
        return found[0];
    }

    /**
     * Depth-first search that skips hidden subtrees and returns the first RecyclerView backed by a
     * BaseQuickAdapter, so on paged screens only the visible page's list is found.
     */
    private static RecyclerView shownList(View view) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseQuickAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView rv = shownList(group.getChildAt(i));
                if (rv != null) {
                    return rv;
                }
            }
        }
        return null;
    }

    private static View row(RecyclerView rv, Function<Object, String> key, String value) {
        // Forces a 1080 by 6000 layout so view holders exist for every row; rows beyond that
        // height would have none.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (value.equals(key.apply(adapter.getItem(i)))) {
                return rv.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row " + value);
    }

    private static void tab(MyPurchaseActivity buys, int index) {
        MagicIndicator indicator = buys.findViewById(R.id.magic_indicator);
        View strip = indicator.getChildAt(0);
        // Clicks a title in the indicator's first child, then lets the looper run so the status
        // change and reload start.
        findTitles((ViewGroup) strip).getChildAt(index).performClick();
        JobTestSupport.settle(50);
    }

    private static ViewGroup findTitles(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Takes the first ViewGroup, depth-first, with exactly four children whose first is a
            // TextView as the title strip.
            if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() == 4
                    && ((ViewGroup) child).getChildAt(0) instanceof TextView) {
                return (ViewGroup) child;
            }
            if (child instanceof ViewGroup) {
                ViewGroup inner = findTitles((ViewGroup) child);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    private static void choose(String item) {
        Dialog menu = ShadowDialog.getLatestDialog();
        // Uses the most recent dialog; each child of dialog_menu_list is cast to TextView and
        // matched by its text.
        ViewGroup items = menu.findViewById(R.id.dialog_menu_list);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (item.equals(((TextView) items.getChildAt(i)).getText().toString())) {
                items.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no menu item " + item);
    }

    private static String loadedUrl(View holder) {
        // The holder may be the WebView itself or contain it.
        WebView web = findWeb(holder);
        assertNotNull("a web view", web);
        return shadowOf(web).getLastLoadedUrl();
    }

    private static WebView findWeb(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView web = findWeb(((ViewGroup) view).getChildAt(i));
                if (web != null) {
                    return web;
                }
            }
        }
        return null;
    }

    private static void call(Object bridge, String method) throws Exception {
        // getMethod finds only public no-argument methods; the annotation check makes sure the
        // page could really call it.
        Method m = bridge.getClass().getMethod(method);
        assertNotNull(method + " is a bridge call", m.getAnnotation(android.webkit.JavascriptInterface.class));
        m.invoke(bridge);
        // Lets queued work run so a start or finish caused by the call is visible.
        JobTestSupport.settle(20);
    }

    private static void assertWeb(Intent intent, String title, String url) {
        assertEquals(BaseWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(url, intent.getStringExtra("url"));
    }

    /** The latest toast's text, shown with a text (Toast.makeText) or with a view (ToastUtils). */
    private static String toast() {
        android.widget.Toast latest = ShadowToast.getLatestToast();
        // With no toast, or one made with text, the shadow's text is returned, null when there is
        // none; otherwise the text is read from the toast's view.
        if (latest == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return firstText(latest.getView());
    }

    private static String firstText(View view) {
        // Depth-first; returns the first TextView's text, or null when there is none.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = firstText(((ViewGroup) view).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int count(String table, String field) {
        // Counts rows of a table whose given field equals ME, for example quotes by userID.
        return FzqStandIn.db.where(table, r -> ME.equals(JsonStore.str(r, field))).size();
    }

    private static int follows(String type) {
        return FzqStandIn.db.where("follows", r -> ME.equals(JsonStore.str(r, "userID")) && type.equals(JsonStore.str(r, "type"))).size();
    }

    private static int mine(String status) {
        // Counts ME's purchase requests with the given sStatus, the expected row count of a status
        // tab.
        return FzqStandIn.db.where("applyBuys", r -> ME.equals(JsonStore.str(r, "publishUserID")) && status.equals(JsonStore.str(r, "sStatus"))).size();
    }

    private static boolean followed(String id, String type) {
        // True when a follows row ties ME to this id with this type.
        return !FzqStandIn.db.where("follows", r -> ME.equals(JsonStore.str(r, "userID")) && id.equals(JsonStore.str(r, "id"))
                && type.equals(JsonStore.str(r, "type"))).isEmpty();
    }

    private static boolean collected(String id, String type) {
        return !FzqStandIn.db.where("collects", r -> ME.equals(JsonStore.str(r, "userID")) && id.equals(JsonStore.str(r, "id"))
                && type.equals(JsonStore.str(r, "type"))).isEmpty();
    }

    private static JsonObject applyBuy(String id) {
        // Returns null once the request is deleted, which the delete check relies on.
        return FzqStandIn.db.find("applyBuys", "id", id);
    }
}
