package com.evvodex.spincircles.jobs;

import static com.evvodex.spincircles.JobTestSupport.await;
import static com.evvodex.spincircles.JobTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.JsonStore.str;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.evvodex.spincircles.JobTestSupport;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.ui.cloth.BuyActivity;
import com.evvodex.spincircles.ui.cloth.ExtensionActivity;
import com.evvodex.spincircles.ui.home.HomeActivity;
import com.evvodex.spincircles.ui.home.fragment.homefragment.oneFragemnt;
import com.evvodex.spincircles.ui.my.MyPurchaseActivity;
import com.example.library.AutoFlowLayout;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import per.goweii.actionbarex.common.ActionBarCommon;
import standin.FzqStandIn;
import standin.OssStandIn;

/** Jobs J49–J53: publishing purchase requests, videos, promotions and products, behind login. */
@RunWith(RobolectricTestRunner.class)
public class PublishJobsTest {

    private static final String OWNER = "13800000015";

    @BeforeClass
    public static void servers() {
        JobTestSupport.startServers();
    }

    @Test
    public void publishPurchaseRequestFromHomeMenu() throws IOException {
        login(OWNER);
        BuyActivity buy = (BuyActivity) openFromHomeMenu(R.id.tv_fb_1);
        AutoFlowLayout types = buy.findViewById(R.id.auto_layout);
        await("purchase types", () -> types.getChildCount() > 0);
        click(tag(types, "面料"));
        click(buy.findViewById(R.id.tv_sele));
        AutoFlowLayout drawer = buy.findViewById(R.id.auto_layout1);
        await("product names", () -> drawer.getChildCount() > 0);
        click(tag(drawer, "塔丝隆"));
        click(buy.findViewById(R.id.tv_sele_two));
        await("labels", () -> tag(drawer, "现货") != null);
        click(tag(drawer, "急需"));
        click(tag(drawer, "现货"));
        click(buy.findViewById(R.id.tv_submit_1));
        ((EditText) buy.findViewById(R.id.ed1)).setText("求购塔丝隆面料，防水涂层，J49");
        ((EditText) buy.findViewById(R.id.ed2)).setText("5000米");
        click(tag(buy.findViewById(R.id.rv), "1月内").findViewById(R.id.te));
        click(buy.findViewById(R.id.pic1));
        pickImages(buy, image("buy-a.jpg"), image("buy-b.jpg"));
        awaitUploads(buy.picList);

        click(rightText(buy));
        await("published", buy::isFinishing);
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        JsonObject a = FzqStandIn.db.where("applyBuys", r -> "求购塔丝隆面料，防水涂层，J49".equals(str(r, "buyContent"))).get(0);
        assertEquals("面料", str(a, "buyType"));
        assertEquals("塔丝隆", str(a, "productName"));
        assertEquals("5000米", str(a, "buyQty"));
        assertEquals("2", str(a, "endType"));
        assertEquals("[\"急需\",\"现货\"]", a.get("label").toString());
        assertEquals(2, a.getAsJsonArray("pics").size());
        for (int i = 0; i < 2; i++) {
            assertTrue(OssStandIn.objects.containsKey(a.getAsJsonArray("pics").get(i).getAsString()));
        }

        Activity mine = start(new Intent(RuntimeEnvironment.getApplication(), MyPurchaseActivity.class));
        RecyclerView list = mine.findViewById(R.id.rv);
        await("my purchase requests", () -> listed(list, "求购塔丝隆面料，防水涂层，J49") != null);
    }

    @Test
    public void editPurchaseRequestFromMyPurchases() {
        login(OWNER);
        Activity mine = start(new Intent(RuntimeEnvironment.getApplication(), MyPurchaseActivity.class));
        RecyclerView list = mine.findViewById(R.id.rv);
        await("my purchase requests", () -> listed(list, "云锦织造求购尼丝纺坯布") != null);
        View row = listed(list, "云锦织造求购尼丝纺坯布");
        click(row.findViewById(R.id.tv8));
        BuyActivity buy = (BuyActivity) start(shadowOf(mine).getNextStartedActivity());
        EditText qty = buy.findViewById(R.id.ed2);
        await("the request's details", () -> "800米".equals(qty.getText().toString()));
        assertEquals("尼丝纺", ((TextView) buy.findViewById(R.id.tv1)).getText().toString());
        qty.setText("1200米");

        click(rightText(buy));
        await("saved", buy::isFinishing);
        JsonObject a = FzqStandIn.db.find("applyBuys", "id", "1501");
        assertEquals("1200米", str(a, "buyQty"));
        assertEquals("坯布", str(a, "buyType"));
        assertEquals("[\"pic/seed-apply1501a.jpg\",\"pic/seed-apply1501b.jpg\"]", a.get("pics").toString());
    }

    @Test
    public void purchaseRequestNeedsQuantityAndDetailsAndTakesTwoLabels() {
        login(OWNER);
        BuyActivity buy = (BuyActivity) start(buyIntent(""));
        click(rightText(buy));
        assertEquals("求购数量必填！", ShadowToast.getTextOfLatestToast());
        ((EditText) buy.findViewById(R.id.ed2)).setText("10吨");
        click(rightText(buy));
        assertEquals("求购详情必填！", ShadowToast.getTextOfLatestToast());

        click(buy.findViewById(R.id.tv_sele_two));
        AutoFlowLayout drawer = buy.findViewById(R.id.auto_layout1);
        await("labels", () -> tag(drawer, "可定织") != null);
        click(tag(drawer, "急需"));
        click(tag(drawer, "长期合作"));
        click(tag(drawer, "可定织"));
        assertEquals("最多2个！", ShadowToast.getTextOfLatestToast());
        click(buy.findViewById(R.id.tv_submit_1));
        assertEquals("急需,长期合作", ((TextView) buy.findViewById(R.id.tv2)).getText().toString());
        assertTrue(!buy.isFinishing());
    }

    @Test
    public void publishPromotionShowsInHomeFeed() throws IOException {
        login(OWNER);
        Activity ext = openFromHomeMenu(R.id.tv_fb_3);
        assertTrue(ext instanceof ExtensionActivity);
        click(ext.findViewById(R.id.rela));
        AutoFlowLayout promotion = ext.findViewById(R.id.auto_layout);
        await("promotion labels", () -> promotion.getChildCount() > 0);
        click(tag(promotion, "新品"));
        click(ext.findViewById(R.id.tv_submit));
        assertEquals("#产品推广    #新品", ((TextView) ext.findViewById(R.id.tv_lable)).getText().toString());
        ((EditText) ext.findViewById(R.id.ed_content)).setText("云锦织造新品提花面料上市 J51");
        click(ext.findViewById(R.id.pic1));
        pickImages(ext, image("promo.jpg"));
        awaitUploads(((ExtensionActivity) ext).picList);

        click(rightText(ext));
        await("published", ext::isFinishing);
        JsonObject p = FzqStandIn.db.where("promotions", r -> "云锦织造新品提花面料上市 J51".equals(str(r, "tgContent"))).get(0);
        assertEquals("产品推广", str(p, "sType"));
        assertEquals("新品", str(p, "sLabel"));
        assertEquals("15", str(p, "shopID"));
        assertTrue(OssStandIn.objects.containsKey(p.getAsJsonArray("pics").get(0).getAsString()));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        RecyclerView feed = find(home, oneFragemnt.class).getView().findViewById(R.id.rv);
        await("home feed", () -> listed(feed, "云锦织造新品提花面料上市 J51") != null);
    }

    @Test
    public void promotionNeedsTypeAndContent() {
        login(OWNER);
        Activity ext = start(new Intent(RuntimeEnvironment.getApplication(), ExtensionActivity.class));
        ((EditText) ext.findViewById(R.id.ed_content)).setText("没有类型的推广");
        click(rightText(ext));
        assertEquals("类型必选！", ShadowToast.getTextOfLatestToast());
        click(ext.findViewById(R.id.rela));
        AutoFlowLayout service = ext.findViewById(R.id.auto_layout1);
        await("service labels", () -> service.getChildCount() > 0);
        click(tag(service, "急需"));
        click(ext.findViewById(R.id.tv_submit));
        ((EditText) ext.findViewById(R.id.ed_content)).setText("");
        click(rightText(ext));
        assertEquals("内容必填！", ShadowToast.getTextOfLatestToast());
        assertEquals("周边服务", ((ExtensionActivity) ext).SType);
    }

    // ---- the app's paths as a user takes them ----

    /** Home's first tab, its publish button and the entry of the menu it opens; returns the screen the entry starts. */
    private static Activity openFromHomeMenu(int entry) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        oneFragemnt feed = (oneFragemnt) find(home, oneFragemnt.class);
        click(feed.getView().findViewById(R.id.home_but));
        shadowOf(Looper.getMainLooper()).idle();
        click(ShadowDialog.getLatestDialog().findViewById(entry));
        Intent next = shadowOf(home).getNextStartedActivity();
        return start(next);
    }

    /** A tap, and the main looper's turn after it (the views' click debouncing waits for it). */
    private static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent buyIntent(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(cls, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Fragment find(FragmentActivity activity, Class<?> cls) {
        return find(activity.getSupportFragmentManager().getFragments(), cls);
    }

    private static Fragment find(List<Fragment> fragments, Class<?> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) {
                return f;
            }
            Fragment inner = find(f.getChildFragmentManager().getFragments(), cls);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * The pictures chosen in the phone's gallery: the image selector the screen opened asks the
     * gallery, the gallery answers with the files' Uris, the selector answers the screen.
     */
    private static void pickImages(Activity screen, File... files) {
        ShadowActivity.IntentForResult selectorIntent = shadowOf(screen).getNextStartedActivityForResult();
        while (!ImageSelectorActivity.class.getName().equals(selectorIntent.intent.getComponent().getClassName())) {
            selectorIntent = shadowOf(screen).getNextStartedActivityForResult();
        }
        ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class, selectorIntent.intent).setup().get();
        ShadowActivity.IntentForResult gallery = shadowOf(selector).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        Intent answer = new Intent();
        ClipData clip = ClipData.newRawUri("images", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        }
        answer.setClipData(clip);
        shadowOf(selector).receiveResult(gallery.intent, Activity.RESULT_OK, answer);
        assertTrue(selector.isFinishing());
        shadowOf(screen).receiveResult(selectorIntent.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An image file as the gallery keeps it. */
    private static File image(String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(("\u00ff\u00d8 image " + name).getBytes("ISO-8859-1"));
        }
        return f;
    }

    /** Waits until every key of a "k1,k2," list is in the object store. */
    private static void awaitUploads(String keys) {
        assertTrue(keys, !keys.isEmpty());
        await("uploads of " + keys, () -> {
            for (String k : keys.split(",")) {
                if (!OssStandIn.objects.containsKey(k)) {
                    return false;
                }
            }
            return true;
        });
    }

    /** The row of a list that shows the text, scrolled into view; null when no row does. */
    private static View listed(RecyclerView list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            View row = rowShowing(list, text);
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    /** The direct child of a list (or the view itself) that holds a text view showing text. */
    private static View rowShowing(View root, String text) {
        if (root instanceof TextView) {
            return ((TextView) root).getText().toString().contains(text) ? root : null;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (rowShowing(g.getChildAt(i), text) != null) {
                    return g.getChildAt(i);
                }
            }
        }
        return null;
    }

    private static View tag(ViewGroup flow, String text) {
        for (int i = 0; i < flow.getChildCount(); i++) {
            TextView te = flow.getChildAt(i).findViewById(R.id.te);
            if (te != null && text.equals(te.getText().toString())) {
                return flow.getChildAt(i);
            }
        }
        return null;
    }

    /** The action bar's right-hand text (the screen's publish action). */
    private static View rightText(Activity screen) {
        ActionBarCommon bar = screen.findViewById(R.id.simple_action_bar_3);
        ViewGroup titleBar = (ViewGroup) bar.getChildAt(1);
        return titleBar.getChildAt(titleBar.getChildCount() - 1);
    }
}
