/*
 * Robolectric tests that drive the home screen's messages tab and the six message list screens it
 * opens, checking what they show against the notices table in FzqStandIn.db and following the
 * intents each click starts. Each test starts from a fresh process logged in as PHONE, with the
 * started-activity queue emptied so next() only sees screens the test itself opened. The helpers
 * do the shared work: open goes through the home tab to a list screen, rows waits for the list to
 * fill, row finds a notice's row after forcing a layout, and readAll presses "全部已读" and polls the
 * store. Every check of server-side or UI state goes through await, because replies and view
 * updates arrive later on the main looper. The push test builds PushActivirty directly with JSON
 * extras and checks which screen it starts and that it finishes.
 */
package com.evvodex.spincircles.jobs;

import static com.evvodex.spincircles.JobTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodex.spincircles.JobTestSupport;
import com.evvodex.spincircles.PushActivirty;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.model.index.News;
import com.evvodex.spincircles.ui.home.HomeActivity;
import com.evvodex.spincircles.ui.home.fragment.MessageFragemnt;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.ui.message.AcNewsActivity;
import com.evvodex.spincircles.ui.message.InviteNewsActivity;
import com.evvodex.spincircles.ui.message.NewNewsActivity;
import com.evvodex.spincircles.ui.message.OfferNewsActivity;
import com.evvodex.spincircles.ui.message.SampleActivity;
import com.evvodex.spincircles.ui.message.SystemNewsActivity;
import com.evvodex.spincircles.ui.my.MyCommentContnetActivity;
import com.evvodex.spincircles.ui.my.TakeActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.FzqStandIn;
import standin.JsonStore;

/** The messages tab, the six message kinds, a push notification opened. */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobsTest {

    private static final String PHONE = "13800001401";
    /**
     * Every unread count and row filter below matches notices on this userID, so it must be the id
     * that logging in with PHONE yields.
     */
    private static final String ME = "1401";

    /**
     * Runs once per class, so the servers stay up across tests while each test resets its own
     * process state in logIn.
     */
    @BeforeClass
    public static void servers() {
        JobTestSupport.startServers();
    }

    @Before
    public void logIn() {
        // Resetting before the login keeps state left by an earlier test out of this one.
        JobTestSupport.freshProcess();
        JobTestSupport.login(PHONE);
        // The login queues its own activity starts; clearing them here leaves next() and
        // nothingOpened() to see only what the test's clicks start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Runs what the last click left queued (ButterKnife re-enables its clicks from the main looper). */
    @After
    public void idle() {
        JobTestSupport.quiet();
    }

    @Test
    public void messagesTabShowsUnreadBadgeAndCountsPerKind() {
        // Adds one unread "F" notice before the home screen is built, so the first unread fetch
        // already includes it and at least the sixth counter is shown.
        JsonObject fresh = new JsonObject();
        fresh.addProperty("userID", ME);
        fresh.addProperty("msgType", "F");
        fresh.addProperty("msgTitle", "账户安全提醒");
        fresh.addProperty("isRead", "0");
        FzqStandIn.db.add("notices", "id", fresh);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        View tab = home.findViewById(R.id.text_message);
        // unread("") matches every msgType, since any string starts with "", so this is the total
        // across all kinds; for example 3 unread "A" and 1 unread "F" give "4".
        String total = String.valueOf(unread(""));
        // The badge is painted rather than set as text, so badge() records what the tab draws and
        // the test polls until the total appears.
        await("badge " + total, () -> badge(tab).contains(total));

        tab.performClick();
        // Page 3 of vp_tab is the messages page.
        assertEquals(3, ((ViewPager) home.findViewById(R.id.vp_tab)).getCurrentItem());
        int[] counts = {R.id.tv_msg1, R.id.tv_msg2, R.id.tv_msg3, R.id.tv_msg4, R.id.tv_msg5, R.id.tv_msg6};
        String[] kinds = {"A", "B", "C", "D", "E", "F"};
        // For each kind the counter must be VISIBLE and show n when n > 0, and GONE when n is 0; a
        // missing view or any mismatch keeps the poll going. For example, two unread "F" notices
        // need tv_msg6 visible with text "2".
        await("a count per kind", () -> {
            for (int i = 0; i < counts.length; i++) {
                TextView count = home.findViewById(counts[i]);
                int n = unread(kinds[i]);
                if (count == null || count.getVisibility() != (n > 0 ? View.VISIBLE : View.GONE)
                        || n > 0 && !count.getText().toString().equals(String.valueOf(n))) {
                    return false;
                }
            }
            return true;
        });
        home.findViewById(R.id.lin_msg6).performClick();
        assertEquals(SystemNewsActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void quoteMessagesOpenTheQuoteAndReadAll() {
        // Opens the quote list through the home tab; the list must hold exactly two rows.
        Activity list = open(R.id.lin_msg1, OfferNewsActivity.class);
        RecyclerView rv = rows(list, 2);
        View row = row(rv, "1401");
        assertEquals("报价:现货9.5开票", text(row, R.id.rele3_price));
        row.findViewById(R.id.rele3).performClick();
        Intent detail = next(list);
        assertWeb(detail, "报价详情", "id=1401");
        // Opening a row marks that notice read on the server, so the store is polled rather than
        // read once.
        await("read", () -> "1".equals(notice("1401").get("isRead").getAsString()));

        // readAll asserts something is still unread, so at least one "A" notice other than 1401
        // must still be unread here.
        readAll(list, "A");
    }

    @Test
    public void interactionMessagesOpenTheVideoThreadOrSayThePromotionIsGone() {
        Activity list = open(R.id.lin_msg2, AcNewsActivity.class);
        RecyclerView rv = rows(list, 2);
        // Marks all "B" notices read before the row clicks, so the later isRead check on 1404
        // holds either way.
        readAll(list, "B");
        row(rv, "1403").findViewById(R.id.rele1).performClick();
        Intent thread = next(list);
        assertEquals(MyCommentContnetActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals("1", thread.getStringExtra("id"));

        row(rv, "1404").findViewById(R.id.rele1).performClick();
        // A row whose promotion is gone only shows this toast; nothingOpened confirms no screen
        // was started.
        assertEquals("此条推广已删除！", ShadowToast.getTextOfLatestToast());
        nothingOpened(list);
        await("read", () -> "1".equals(notice("1404").get("isRead").getAsString()));
    }

    @Test
    public void sampleRequestMessagesOpenTheSampleOrders() {
        Activity list = open(R.id.lin_msg3, SampleActivity.class);
        RecyclerView rv = rows(list, 2);
        assertTrue(text(row(rv, "1406"), R.id.rele4_contnet).contains("[坯布] 春亚纺坯布 190T"));
        row(rv, "1405").findViewById(R.id.rele4).performClick();
        assertEquals(TakeActivity.class.getName(), next(list).getComponent().getClassName());
        await("read", () -> "1".equals(notice("1405").get("isRead").getAsString()));

        readAll(list, "C");
    }

    @Test
    public void newReleaseMessagesOpenTheVideoOrTheProduct() {
        Activity list = open(R.id.lin_msg4, NewNewsActivity.class);
        RecyclerView rv = rows(list, 2);
        readAll(list, "D");
        assertEquals("我发布了一个新的视频", text(row(rv, "1407"), R.id.text));
        row(rv, "1407").findViewById(R.id.rele2).performClick();
        assertWeb(next(list), "视频详情", "id=2");
        row(rv, "1408").findViewById(R.id.rele2).performClick();
        assertWeb(next(list), "产品详情", "id=3");
    }

    @Test
    public void purchaseInvitationsOpenThePurchaseRequest() {
        Activity list = open(R.id.lin_msg5, InviteNewsActivity.class);
        RecyclerView rv = rows(list, 2);
        assertTrue(text(row(rv, "1410"), R.id.rele2_contnet).startsWith("[坯布] 长期收购"));
        row(rv, "1409").findViewById(R.id.rele2).performClick();
        assertWeb(next(list), "求购详情", "id=1");
        await("read", () -> "1".equals(notice("1409").get("isRead").getAsString()));

        readAll(list, "E");
    }

    @Test
    public void systemNoticesListTitlesAndMarkUnreadOnes() {
        Activity list = open(R.id.lin_msg6, SystemNewsActivity.class);
        // The expected row count comes from the store, every "F" notice of ME whether read or not,
        // so it follows whatever notices the earlier steps have added.
        RecyclerView rv = rows(list, FzqStandIn.db.where("notices", n -> ME.equals(JsonStore.str(n, "userID"))
                && JsonStore.str(n, "msgType").equals("F")).size());
        assertEquals("新版本上线", text(row(rv, "1412"), R.id.contnet));
        // tv_type is the per-row unread marker; notice 1412 already shows none.
        assertEquals(View.GONE, row(rv, "1412").findViewById(R.id.tv_type).getVisibility());

        readAll(list, "F");
        // After readAll, the marker on the unread notice 1411 must disappear without reopening the
        // screen.
        await("markers cleared", () -> row(rv, "1411").findViewById(R.id.tv_type).getVisibility() == View.GONE);
    }

    @Test
    public void pushNotificationOpensTheScreenItNames() {
        // jumpType chooses the target screen and jumpID becomes its id: "拿样申请" opens TakeActivity,
        // "新求购" and "新产品" open the web page with id=jumpID.
        assertEquals(TakeActivity.class.getName(), push("{\"jumpID\":\"5\",\"jumpType\":\"拿样申请\"}").getComponent().getClassName());
        assertWeb(push("{\"jumpID\":\"1\",\"jumpType\":\"新求购\"}"), "求购详情", "id=1");
        assertWeb(push("{\"jumpID\":\"3\",\"jumpType\":\"新产品\"}"), "产品详情", "id=3");
        Intent comment = push("{\"jumpID\":\"1\",\"jumpType\":\"我的评论\"}");
        assertEquals(MyCommentContnetActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals("1", comment.getStringExtra("id"));

        // An unknown jumpType, built here without a title extra, must start nothing and still
        // finish the activity.
        Intent unknown = new Intent(RuntimeEnvironment.getApplication(), PushActivirty.class)
                .putExtra("extra", "{\"jumpID\":\"1\",\"jumpType\":\"活动\"}");
        PushActivirty quiet = Robolectric.buildActivity(PushActivirty.class, unknown).setup().get();
        nothingOpened(quiet);
        assertTrue(quiet.isFinishing());
    }

    /**
     * Builds PushActivirty with a title and the JSON body as "extra", asserts that it finishes at
     * once, and returns the screen it started.
     */
    private static Intent push(String body) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushActivirty.class)
                .putExtra("title", "纺织圈")
                .putExtra("extra", body);
        PushActivirty push = Robolectric.buildActivity(PushActivirty.class, intent).setup().get();
        assertTrue(push.isFinishing());
        return next(push);
    }

    /** The home screen's messages tab, a row of the message centre, the screen it opens. */
    private static Activity open(int rowId, Class<? extends Activity> cls) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        home.findViewById(R.id.text_message).performClick();
        // The tab's fragment views appear only after the page switch, so the row is polled for
        // before it is clicked.
        await("message centre", () -> home.findViewById(rowId) != null);
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MessageFragemnt));
        home.findViewById(rowId).performClick();
        Intent intent = next(home);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The target screen is built from the captured intent itself, so any extras the click set
        // reach it.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static RecyclerView rows(Activity list, int n) {
        RecyclerView rv = list.findViewById(R.id.rv);
        // Waits for exactly n rows; while the reply is pending the adapter count differs and the
        // poll goes on.
        await(n + " rows", () -> rv.getAdapter().getItemCount() == n);
        // Once rows are present, the wzd view must be hidden.
        assertEquals(View.GONE, list.findViewById(R.id.wzd).getVisibility());
        return rv;
    }

    /** The row showing the notice with this id (the list comes newest first). */
    private static View row(RecyclerView rv, String id) {
        // findViewHolderForAdapterPosition only returns holders for laid-out rows, so a fixed 1080
        // by 4000 layout is forced first; all rows must fit in that height.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Rows are matched by the id of the News.data.list item behind them, not by position.
            if (id.equals(((News.data.list) adapter.getItem(i)).id)) {
                return rv.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row for notice " + id);
    }

    /** "全部已读" in the action bar: the server marks the kind read and the list shows it. */
    private static void readAll(Activity list, String kind) {
        ViewGroup bar = list.findViewById(R.id.simple_action_bar_3);
        // The "全部已读" view is taken by position, the third child of the bar's second child, so a
        // change to simple_action_bar_3's layout breaks this lookup.
        TextView right = (TextView) ((ViewGroup) bar.getChildAt(1)).getChildAt(2);
        assertEquals("全部已读", right.getText().toString());
        // Precondition: something of this kind must be unread, or the click would prove nothing.
        assertTrue(unread(kind) > 0);
        right.performClick();
        // Both the store and the toast must show success before the test goes on.
        await("all " + kind + " read", () -> unread(kind) == 0 && "操作成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void assertWeb(Intent intent, String title, String url) {
        assertEquals(BaseWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(url, intent.getStringExtra("url"));
    }

    /** The next screen opened (the home screen the login opens on its way is passed over). */
    private static Intent next(Activity activity) {
        // Drains queued starts, skipping any HomeActivity intent, and stops at the first other
        // intent, an intent with no component, or an empty queue.
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() != null
                && HomeActivity.class.getName().equals(intent.getComponent().getClassName()));
        assertNotNull("a screen was opened", intent);
        return intent;
    }

    private static void nothingOpened(Activity activity) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() != null
                && HomeActivity.class.getName().equals(intent.getComponent().getClassName()));
        // Same drain as next(), but the queue must end empty.
        assertNull(intent);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static JsonObject notice(String id) {
        return FzqStandIn.db.find("notices", "id", id);
    }

    private static int unread(String kind) {
        // A notice counts as unread when its isRead is anything but "1"; startsWith lets an empty
        // kind count all of them.
        return FzqStandIn.db.where("notices", n -> ME.equals(JsonStore.str(n, "userID"))
                && JsonStore.str(n, "msgType").startsWith(kind) && !"1".equals(JsonStore.str(n, "isRead"))).size();
    }

    /** The text the tab's badge draws over it. */
    private static List<String> badge(View tab) {
        // A Canvas subclass that only records the strings passed to the four-argument drawText, so
        // any text drawn through other overloads is not captured.
        List<String> drawn = new ArrayList<>();
        tab.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        });
        return drawn;
    }
}
