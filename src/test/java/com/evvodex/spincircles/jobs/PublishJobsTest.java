/*
 * Drives the app's publishing screens under Robolectric as a logged-in owner would: it fills
 * forms, picks drawer entries and gallery pictures, then checks toasts, the records in
 * FzqStandIn.db and the uploaded bytes in OssStandIn.objects. JobTestSupport's servers start once
 * for the class and freshProcess runs before every test, and most tests call login(OWNER) before
 * opening a screen. The private helpers at the bottom turn a tap into performClick plus an idle
 * main looper. They also find rows and tags by their visible text and answer the image selector
 * and gallery with file Uris. MediaStoreVideos acts as the phone's video store so the local video
 * list has rows, and loads and uploads are waited on through await with a named condition.
 */
package com.evvodex.spincircles.jobs;

import static com.evvodex.spincircles.JobTestSupport.await;
import static com.evvodex.spincircles.JobTestSupport.login;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.JsonStore.str;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.MediaStore;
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
import androidx.viewpager.widget.ViewPager;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.evvodex.spincircles.JobTestSupport;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.ui.cloth.BuyActivity;
import com.evvodex.spincircles.ui.cloth.ExtensionActivity;
import com.evvodex.spincircles.ui.cloth.OutFabricActivity;
import com.evvodex.spincircles.ui.cloth.OutFabricThreeActivity;
import com.evvodex.spincircles.ui.cloth.OutFabricTwoActivity;
import com.evvodex.spincircles.ui.cloth.OutGreyActivity;
import com.evvodex.spincircles.ui.cloth.OutGreyTwoActivity;
import com.evvodex.spincircles.ui.cloth.ReleaseVideoActivity;
import com.evvodex.spincircles.ui.home.HomeActivity;
import com.evvodex.spincircles.ui.home.fragment.homefragment.oneFragemnt;
import com.evvodex.spincircles.ui.my.MyPurchaseActivity;
import com.evvodex.spincircles.ui.my.ProductActivity;
import com.evvodex.spincircles.ui.my.productfragment.MyFabricFragemnt;
import com.evvodex.spincircles.ui.my.productfragment.MyGreyFragment;
import com.evvodex.spincircles.ui.my.VideoRunActivity;
import com.evvodex.spincircles.ui.home.VideoLocalAllActivity;
import com.example.library.AutoFlowLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

import per.goweii.actionbarex.common.ActionBarCommon;
import standin.FzqStandIn;
import standin.OssStandIn;

/** Publishing purchase requests, videos, promotions and products, behind login. */
@RunWith(RobolectricTestRunner.class)
public class PublishJobsTest {

    /**
     * The account every test logs in as; records it publishes are expected to carry shop id "15",
     * and its existing records 1501 and 1502 are the ones the edit tests open.
     */
    private static final String OWNER = "13800000015";

    /**
     * Servers start once for the whole class; the per-test steps are freshProcess and quiet below.
     */
    @BeforeClass
    public static void servers() {
        JobTestSupport.startServers();
    }

    /**
     * Called before every test, so whatever JobTestSupport.freshProcess resets happens ahead of
     * each test's login.
     */
    @Before
    public void freshProcess() {
        JobTestSupport.freshProcess();
    }

    @After
    public void quiet() {
        JobTestSupport.quiet();
    }

    /**
     * A full purchase request from Home: purchaseFormWithTasilon logs in and picks type and
     * product, then this test adds two labels, content, quantity, the "1月内" deadline and two
     * pictures, and checks the stored request and its row under My Purchases.
     */
    @Test
    public void publishPurchaseRequestFromHomeMenu() throws IOException {
        BuyActivity buy = purchaseFormWithTasilon();
        AutoFlowLayout drawer = buy.findViewById(R.id.auto_layout1);
        click(buy.findViewById(R.id.tv_sele_two));
        // The label list fills asynchronously after the drawer opens, so clicking before this wait
        // could find no tag.
        await("labels", () -> tag(drawer, "现货") != null);
        click(tag(drawer, "急需"));
        click(tag(drawer, "现货"));
        // tv_submit_1 confirms the drawer's label choice; labels are stored in the order clicked,
        // as the JSON array assertion below shows.
        click(buy.findViewById(R.id.tv_submit_1));
        ((EditText) buy.findViewById(R.id.ed1)).setText("求购塔丝隆面料，防水涂层，J49");
        ((EditText) buy.findViewById(R.id.ed2)).setText("5000米");
        // The deadline chips sit in the rv list; the click goes to the chip's inner te view, not
        // to its row.
        click(tag(buy.findViewById(R.id.rv), "1月内").findViewById(R.id.te));
        click(buy.findViewById(R.id.pic1));
        pickImages(buy, image("buy-a.jpg"), image("buy-b.jpg"));
        // Publishing before both uploads finish could store keys not yet in the object store, so
        // the test waits on buy.picList first.
        awaitUploads(buy.picList);

        click(rightText(buy));
        await("published", buy::isFinishing);
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        // The new record is looked up by its content text, since the test never learns its id.
        JsonObject a = FzqStandIn.db.where("applyBuys", r -> "求购塔丝隆面料，防水涂层，J49".equals(str(r, "buyContent"))).get(0);
        assertEquals("面料", str(a, "buyType"));
        assertEquals("塔丝隆", str(a, "productName"));
        assertEquals("5000米", str(a, "buyQty"));
        // Choosing the "1月内" chip is expected to store endType "2".
        assertEquals("2", str(a, "endType"));
        assertEquals("[\"急需\",\"现货\"]", a.get("label").toString());
        assertEquals(2, a.getAsJsonArray("pics").size());
        // Each stored picture key must be present in OssStandIn.objects, tying the record to the
        // uploaded files.
        for (int i = 0; i < 2; i++) {
            assertTrue(OssStandIn.objects.containsKey(a.getAsJsonArray("pics").get(i).getAsString()));
        }

        Activity mine = start(new Intent(RuntimeEnvironment.getApplication(), MyPurchaseActivity.class));
        RecyclerView list = mine.findViewById(R.id.rv);
        await("my purchase requests", () -> listed(list, "求购塔丝隆面料，防水涂层，J49") != null);
    }

    /**
     * Edits the existing request 1501: the row's tv8 button opens BuyActivity for it, the fields
     * load asynchronously, only the quantity changes, and the type and picture list must survive
     * the save.
     */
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
        // The form's fields arrive after the activity starts, so the test waits on the quantity
        // text before reading tv1.
        await("the request's details", () -> "800米".equals(qty.getText().toString()));
        assertEquals("尼丝纺", ((TextView) buy.findViewById(R.id.tv1)).getText().toString());
        qty.setText("1200米");

        click(rightText(buy));
        await("saved", buy::isFinishing);
        JsonObject a = FzqStandIn.db.find("applyBuys", "id", "1501");
        assertEquals("1200米", str(a, "buyQty"));
        assertEquals("坯布", str(a, "buyType"));
        assertEquals("[\"pic/seed-apply1501a.jpg\"]", a.get("pics").toString());
    }

    /**
     * Validation order on an empty form: quantity is checked before details, and a third label is
     * refused with a toast so the confirmed labels stay the first two, joined with a comma.
     */
    @Test
    public void purchaseRequestNeedsQuantityAndDetailsAndTakesTwoLabels() {
        login(OWNER);
        // buyIntent("") opens the form directly instead of through Home, so no type or product is
        // chosen.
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
        // The third click is rejected; the toast is read right after it, before tv_submit_1
        // confirms anything.
        assertEquals("最多2个！", ShadowToast.getTextOfLatestToast());
        click(buy.findViewById(R.id.tv_submit_1));
        assertEquals("急需,长期合作", ((TextView) buy.findViewById(R.id.tv2)).getText().toString());
        // Nothing was publishable, so the screen must still be open.
        assertTrue(!buy.isFinishing());
    }

    /**
     * Publishes a promotion from Home's third menu entry: a label from the promotion list sets the
     * type line, one picture is uploaded then replaced, and the stored record and the Home feed
     * are checked.
     */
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
        // The type and the label show as two words, each prefixed with '#' and separated by four
        // spaces.
        assertEquals("#产品推广    #新品", ((TextView) ext.findViewById(R.id.tv_lable)).getText().toString());
        ((EditText) ext.findViewById(R.id.ed_content)).setText("云锦织造新品提花面料上市 J51");
        click(ext.findViewById(R.id.pic1));
        pickImages(ext, image("promo.jpg"));
        awaitUploads(((ExtensionActivity) ext).picList);
        // Tapping cell 0 targets the existing picture, so the next pick replaces it rather than
        // adding; the assertion below decodes the first key's bytes as ISO-8859-1 and expects them
        // to end with "promo-b.jpg", the name image() wrote.
        tapPicture(ext, 0);
        pickImages(ext, image("promo-b.jpg"));
        awaitUploads(((ExtensionActivity) ext).picList);

        click(rightText(ext));
        await("published", ext::isFinishing);
        JsonObject p = FzqStandIn.db.where("promotions", r -> "云锦织造新品提花面料上市 J51".equals(str(r, "tgContent"))).get(0);
        assertEquals("产品推广", str(p, "sType"));
        assertEquals("新品", str(p, "sLabel"));
        assertEquals("15", str(p, "shopID"));
        assertTrue(new String(OssStandIn.objects.get(p.getAsJsonArray("pics").get(0).getAsString()), "ISO-8859-1").endsWith("promo-b.jpg"));

        // The feed of a newly built Home must list the promotion, found by its content text.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        RecyclerView feed = find(home, oneFragemnt.class).getView().findViewById(R.id.rv);
        await("home feed", () -> listed(feed, "云锦织造新品提花面料上市 J51") != null);
    }

    /**
     * A missing type is reported first; a label from the service list (auto_layout1) sets SType to
     * "周边服务", and clearing the content then brings the content toast.
     */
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

    /**
     * Two recordings go into MediaStoreVideos and the local list must show both; the newer one
     * (125400 ms) is found by "02:05", since 125400 ms is 125 s, two minutes and five seconds.
     * ReleaseVideoActivity then receives its path, gets classes, finishes, one own product, a PNG
     * cover and delivery choices, and the stored video and My Videos are checked.
     */
    @Test
    public void publishVideoFromPhoneVideos() throws IOException {
        login(OWNER);
        MediaStoreVideos media = MediaStoreVideos.install();
        File older = media.record("loom.mp4", 8000, 1000L);
        File newer = media.record("fabric.mp4", 125400, 2000L);
        Activity local = openFromHomeMenu(R.id.tv_fb_2);
        RecyclerView videos = local.findViewById(R.id.rv);
        assertEquals(2, videos.getAdapter().getItemCount());
        View first = listed(videos, "02:05");
        assertNotNull(first);
        click(first.findViewById(R.id.rela));
        click(local.findViewById(R.id.tv_next));
        // pathName is the object key the upload uses; after the wait the uploaded bytes must equal
        // the recorded file's bytes exactly.
        String videoKey = ((VideoLocalAllActivity) local).pathName;
        await("video uploaded", () -> local.isFinishing());
        assertArrayEquals(java.nio.file.Files.readAllBytes(newer.toPath()), OssStandIn.objects.get(videoKey));
        // VideoLocalAllActivity finishes and starts the release screen, passing the local file in
        // the "path" extra.
        Intent next = shadowOf(local).getNextStartedActivity();
        assertEquals(newer.getAbsolutePath(), next.getStringExtra("path"));

        ReleaseVideoActivity release = (ReleaseVideoActivity) start(next);
        ((EditText) release.findViewById(R.id.e1)).setText("云锦面料 J50 新视频");
        click(release.findViewById(R.id.tv2));
        pickFromDrawer(release, R.id.tv_4, "棉麻");
        pickFromDrawer(release, R.id.tv_5, "牛津布");
        pickFromDrawer(release, R.id.tv_7, "涂层");
        pickFromDrawer(release, R.id.tv_8, "防水");
        // The tag is clicked in the same auto_layout drawer that tv_8 opened, so mChuLi holds both
        // choices joined with a comma, "防水,阻燃".
        click(tag(release.findViewById(R.id.auto_layout), "阻燃"));
        click(release.findViewById(R.id.tv_submit_1));
        click(release.findViewById(R.id.tv_6));
        RecyclerView products = release.findViewById(R.id.rv);
        // tv_6 opens a list of the owner's products that loads asynchronously; tapping the row's
        // lin is expected to store its id, asserted below as productID "1501".
        await("own products", () -> listed(products, "云锦雪纺 75D 连衣裙面料") != null);
        click(listed(products, "云锦雪纺 75D 连衣裙面料").findViewById(R.id.lin));
        click(release.findViewById(R.id.pic));
        pickImages(release, png("cover.png"));
        // picUrl holds the cover's object key; the wait keeps submit from racing the upload.
        awaitUploads(release.picUrl);
        ((EditText) release.findViewById(R.id.e2)).setText("防水牛津布，车间实拍");
        click(release.findViewById(R.id.tv9));
        click(release.findViewById(R.id.tv11));
        click(release.findViewById(R.id.tv14));

        click(release.findViewById(R.id.tv_submit));
        await("published", release::isFinishing);
        JsonObject v = FzqStandIn.db.where("videos", r -> "云锦面料 J50 新视频".equals(str(r, "title"))).get(0);
        assertEquals(videoKey, str(v, "videoPath"));
        assertEquals(release.picUrl, str(v, "picUrl"));
        assertEquals("面料", str(v, "productType"));
        assertEquals("棉麻", str(v, "classType"));
        assertEquals("牛津布", str(v, "pinMing"));
        assertEquals("涂层", str(v, "mGongYi"));
        assertEquals("防水,阻燃", str(v, "mChuLi"));
        assertEquals("1501", str(v, "productID"));
        // The three flags are compared as one joined string so a failure shows all of them; tv9,
        // tv11 and tv14 above are the choices expected to give 0, 0 and 1.
        assertEquals("0|0|1", str(v, "isOrder") + "|" + str(v, "isFree") + "|" + str(v, "postType"));
        assertEquals("15", str(v, "shopID"));

        Activity mine = start(new Intent(RuntimeEnvironment.getApplication(), VideoRunActivity.class));
        RecyclerView list = mine.findViewById(R.id.rv);
        await("my videos", () -> listed(list, "云锦面料 J50 新视频") != null);
    }

    /**
     * With the store installed but empty, the list screen toasts that nothing was found; after one
     * recording, tapping next without choosing a row is refused and the screen stays open.
     */
    @Test
    public void phoneVideosMustExistAndOneBeChosen() throws IOException {
        login(OWNER);
        MediaStoreVideos media = MediaStoreVideos.install();
        Activity none = start(new Intent(RuntimeEnvironment.getApplication(), VideoLocalAllActivity.class));
        assertTrue(ShadowToast.showedToast("本地没有检索到视频！"));
        // The empty screen is finished before a second one is started with one row recorded.
        none.finish();
        media.record("sample.mp4", 3000, 1000L);
        Activity local = start(new Intent(RuntimeEnvironment.getApplication(), VideoLocalAllActivity.class));
        click(local.findViewById(R.id.tv_next));
        assertEquals("请先选择视频！", ShadowToast.getTextOfLatestToast());
        assertTrue(!local.isFinishing());
    }

    /**
     * Walks the release screen's checks in order: title, sample setting, sample charge, amount,
     * delivery charge, delivery amount; no video is stored, because each submit stops at the first
     * missing field.
     */
    @Test
    public void videoNeedsTitleAndSampleAndDeliverySettings() {
        login(OWNER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseVideoActivity.class);
        intent.putExtra("path", new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4").getAbsolutePath());
        intent.putExtra("pathName", "video/clip.mp4");
        // The "id" extra is empty here, while editVideoKeepsItsFileAndProduct passes an existing
        // id.
        intent.putExtra("id", "");
        ReleaseVideoActivity release = (ReleaseVideoActivity) start(intent);
        View submit = release.findViewById(R.id.tv_submit);
        click(submit);
        assertEquals("标题必填！", ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.e1)).setText("未发出的视频");
        click(submit);
        assertEquals("拿样设置必选！", ShadowToast.getTextOfLatestToast());
        click(release.findViewById(R.id.tv9));
        click(submit);
        assertEquals("样品收费必选！", ShadowToast.getTextOfLatestToast());
        // tv12 makes the amount field e3 required; publishVideoFromPhoneVideos chose tv11 and
        // needed no amount.
        click(release.findViewById(R.id.tv12));
        click(submit);
        assertEquals("金额必填！", ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.e3)).setText("30");
        click(submit);
        assertEquals("配送收费必选！", ShadowToast.getTextOfLatestToast());
        click(release.findViewById(R.id.tv15));
        click(submit);
        assertEquals("配送收费金额必填！", ShadowToast.getTextOfLatestToast());
        assertTrue(!release.isFinishing());
        // where returns an empty list, as no record with this title was written.
        assertTrue(FzqStandIn.db.where("videos", r -> "未发出的视频".equals(str(r, "title"))).isEmpty());
    }

    /**
     * Opening the release screen with id 1501 and empty path and pathName loads the existing
     * video; after a title-only edit, the stored file key, cover key and product id must be the
     * ones it had before.
     */
    @Test
    public void editVideoKeepsItsFileAndProduct() {
        login(OWNER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseVideoActivity.class);
        intent.putExtra("path", "");
        intent.putExtra("pathName", "");
        intent.putExtra("id", "1501");
        ReleaseVideoActivity release = (ReleaseVideoActivity) start(intent);
        EditText title = release.findViewById(R.id.e1);
        // The title loads asynchronously; only after it arrives is tv6, the product's name, read.
        await("the video's details", () -> "云锦雪纺车间实拍".equals(title.getText().toString()));
        assertEquals("云锦雪纺 75D 连衣裙面料", ((TextView) release.findViewById(R.id.tv6)).getText().toString());
        title.setText("云锦雪纺车间实拍（新）");
        click(release.findViewById(R.id.tv_submit));
        await("saved", release::isFinishing);
        JsonObject v = FzqStandIn.db.find("videos", "id", "1501");
        assertEquals("云锦雪纺车间实拍（新）", str(v, "title"));
        assertEquals("video/seed-video1501.mp4", str(v, "videoPath"));
        assertEquals("pic/seed-video1501.jpg", str(v, "picUrl"));
        assertEquals("1501", str(v, "productID"));
    }

    /**
     * Three screens: each step's next button uploads its pictures and starts the next, and step
     * three's submit finishes all three. The stored fields are then compared in groups joined with
     * "|", and the product must be listed in My Products.
     */
    @Test
    public void publishFabricProductInThreeSteps() throws IOException {
        login(OWNER);
        Activity one = openFromHomeMenu(R.id.tv_fb_4);
        assertTrue(one instanceof OutFabricActivity);
        click(one.findViewById(R.id.pic));
        // The main picture is a PNG from png(), which holds real image data, unlike image()'s few
        // bytes.
        pickImages(one, png("fabric-main.png"));
        ((EditText) one.findViewById(R.id.e1)).setText("云锦真丝双绉 J52");
        ((EditText) one.findViewById(R.id.e2)).setText("100%桑蚕丝");
        ((EditText) one.findViewById(R.id.e3)).setText("114");
        click(one.findViewById(R.id.tv_3));
        // tv_3 opens a menu dialog; pickMenu taps the entry by its text, here the width type
        // stored as menFuType.
        pickMenu("下机门幅");
        ((EditText) one.findViewById(R.id.e4)).setText("80");
        click(one.findViewById(R.id.tv_4));
        pickMenu("平方克重");
        pickFromDrawer(one, R.id.tv_1, "丝绸");
        pickFromDrawer(one, R.id.tv_2, "雪纺");
        pickFromDrawer(one, R.id.tv_5, "印花");
        pickFromDrawer(one, R.id.tv_6, "柔软");
        click(tag(one.findViewById(R.id.auto_layout), "抗静电"));
        // tv_submit confirms the auto_layout choices, so mChuLi becomes "柔软,抗静电": the tv_6 drawer
        // pick first, then the tag.
        click(one.findViewById(R.id.tv_submit));
        pickFromDrawer(one, R.id.tv_7, "梭织");
        ((EditText) one.findViewById(R.id.e8)).setText("扎染");
        ((EditText) one.findViewById(R.id.e10)).setText("YJ-52");
        click(one.findViewById(R.id.but_next));
        // themeLogo is a static field on OutFabricActivity holding the main picture's key; the
        // stored picUrl must equal it.
        awaitUploads(OutFabricActivity.themeLogo);

        Activity two = start(shadowOf(one).getNextStartedActivity());
        assertTrue(two instanceof OutFabricTwoActivity);
        click(two.findViewById(R.id.pic1));
        pickImages(two, image("silk-1.jpg"), image("silk-2.jpg"));
        // Cell 0 is replaced by silk-0.jpg, so the product keeps two pictures and the first key's
        // bytes end with "silk-0.jpg".
        tapPicture(two, 0);
        pickImages(two, image("silk-0.jpg"));
        ((EditText) two.findViewById(R.id.e1)).setText("顺滑垂坠，适合衬衫");
        click(two.findViewById(R.id.but_next));
        // picList is static as well, so step two's keys are read from the class, not from the
        // instance.
        awaitUploads(OutFabricTwoActivity.picList);

        Activity three = start(shadowOf(two).getNextStartedActivity());
        assertTrue(three instanceof OutFabricThreeActivity);
        click(three.findViewById(R.id.tv1));
        pickFromDrawer(three, R.id.tv_1, "一等品");
        click(three.findViewById(R.id.tv_2));
        pickMenu("含税");
        ((EditText) three.findViewById(R.id.ed1)).setText("3000");
        ((EditText) three.findViewById(R.id.ed2)).setText("46.5");
        click(three.findViewById(R.id.tv4));
        click(three.findViewById(R.id.tv7));
        ((EditText) three.findViewById(R.id.ed3)).setText("25");
        click(three.findViewById(R.id.tv10));
        ((EditText) three.findViewById(R.id.ed4)).setText("12");
        click(three.findViewById(R.id.tv_submit));
        // Submit on step three closes steps one and two too; the success toast is read once all
        // three are finishing.
        await("published", () -> three.isFinishing() && one.isFinishing() && two.isFinishing());
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());

        JsonObject p = FzqStandIn.db.where("products", r -> "云锦真丝双绉 J52".equals(str(r, "title"))).get(0);
        assertEquals("面料|丝绸|雪纺|100%桑蚕丝|下机门幅|平方克重|印花|柔软,抗静电|梭织|YJ-52|扎染", String.join("|", str(p, "productType"),
                str(p, "classType"), str(p, "mPingMing"), str(p, "mChengFen"), str(p, "menFuType"), str(p, "keZhongUnit"),
                str(p, "mGongYi"), str(p, "mChuLi"), str(p, "mBianZhiFangShi"), str(p, "mHuoHao"), str(p, "mSGongYi")));
        // proContent is step two's description; the remaining values come from step three's fields
        // and choices.
        assertEquals("顺滑垂坠，适合衬衫|现货|一等品|3000|46.5|0", String.join("|", str(p, "proContent"), str(p, "goodType"),
                str(p, "pinZhi"), str(p, "store"), str(p, "price"), str(p, "isTax")));
        // Sample and delivery values come from tv4, from tv7 with amount 25 and from tv10 with 12;
        // status "1" is what the newly published product carries here.
        assertEquals("0|1|25|2|12|1", String.join("|", str(p, "isOrder"), str(p, "isFree"), str(p, "orderPrice"), str(p, "postType"), str(p, "postPrice"),
                str(p, "status")));
        assertEquals(OutFabricActivity.themeLogo, str(p, "picUrl"));
        assertEquals(2, p.getAsJsonArray("pics").size());
        assertTrue(new String(OssStandIn.objects.get(p.getAsJsonArray("pics").get(0).getAsString()), "ISO-8859-1").endsWith("silk-0.jpg"));
        assertEquals("15", str(p, "shopID"));

        FragmentActivity mine = (FragmentActivity) start(new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class));
        // Fabric products are read from MyGreyFragment's rv on ProductActivity's first page.
        RecyclerView fabrics = find(mine, MyGreyFragment.class).getView().findViewById(R.id.rv);
        await("my fabric products", () -> listed(fabrics, "云锦真丝双绉 J52") != null);
    }

    /**
     * Edits fabric product 1501. A copy under review with another title is added so the list holds
     * both, and recycledRowShowsAsNew checks that a row bound first to the copy and then to 1501
     * shows its buttons as a fresh row does. The copy is removed before the edit begins.
     */
    @Test
    public void editFabricProductFromMyProducts() throws IOException {
        login(OWNER);
        JsonObject review = underReview("1501", "云锦雪纺 50D 衬衫面料");
        FragmentActivity mine = (FragmentActivity) start(new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class));
        RecyclerView fabrics = find(mine, MyGreyFragment.class).getView().findViewById(R.id.rv);
        await("my fabric products", () -> listed(fabrics, "云锦雪纺 75D 连衣裙面料") != null && listed(fabrics, "云锦雪纺 50D 衬衫面料") != null);
        recycledRowShowsAsNew(fabrics, "云锦雪纺 50D 衬衫面料", "云锦雪纺 75D 连衣裙面料");
        FzqStandIn.db.remove("products", review);
        // tv_2 on the row starts step one for that product; its fields load asynchronously, hence
        // the wait on the title.
        click(listed(fabrics, "云锦雪纺 75D 连衣裙面料").findViewById(R.id.tv_2));
        Activity one = start(shadowOf(mine).getNextStartedActivity());
        EditText title = one.findViewById(R.id.e1);
        await("the product's details", () -> "云锦雪纺 75D 连衣裙面料".equals(title.getText().toString()));
        assertEquals("雪纺", ((TextView) one.findViewById(R.id.tv2)).getText().toString());
        title.setText("云锦雪纺 75D 连衣裙面料（新色）");
        click(one.findViewById(R.id.but_next));
        Activity two = start(shadowOf(one).getNextStartedActivity());
        assertEquals("手感柔软，垂感好。", ((EditText) two.findViewById(R.id.e1)).getText().toString());
        // With one existing picture, position 1 is the add tile, so silk-3.jpg is appended, not
        // substituted; its key is the second entry of the comma list picList.
        tapPicture(two, 1);
        pickImages(two, image("silk-3.jpg"));
        String added = OutFabricTwoActivity.picList.split(",")[1];
        // Only the new key is awaited; awaitUploads would also require the existing picture's key
        // to be in OssStandIn.objects.
        await("upload of " + added, () -> OssStandIn.objects.containsKey(added));
        click(two.findViewById(R.id.but_next));
        Activity three = start(shadowOf(two).getNextStartedActivity());
        EditText price = three.findViewById(R.id.ed2);
        // Step three shows the saved price 8.5 before it is changed.
        assertEquals("8.5", price.getText().toString());
        price.setText("9.8");
        click(three.findViewById(R.id.tv_submit));
        await("saved", three::isFinishing);

        JsonObject p = FzqStandIn.db.find("products", "id", "1501");
        assertEquals("云锦雪纺 75D 连衣裙面料（新色）", str(p, "title"));
        assertEquals("9.8", str(p, "price"));
        assertEquals("pic/seed-product1501.jpg", str(p, "picUrl"));
        // The existing picture stays first and picUrl keeps its old key, so an edit without a new
        // main picture keeps the earlier one.
        assertEquals("[\"pic/seed-product1501.jpg\",\"" + added + "\"]", p.get("pics").toString());
    }

    /**
     * Step one's checks in order: main picture, composition, product name, class, then the name
     * from the class's list; none of the attempts may start step two.
     */
    @Test
    public void fabricProductStepOneRequiresPictureCompositionNameClassAndProductName() throws IOException {
        login(OWNER);
        Activity one = start(fabricIntent(""));
        View next = one.findViewById(R.id.but_next);
        click(next);
        assertEquals("主图必须上传", ShadowToast.getTextOfLatestToast());
        click(one.findViewById(R.id.pic));
        pickImages(one, png("check-main.png"));
        click(next);
        assertEquals("成分及含量必填", ShadowToast.getTextOfLatestToast());
        ((EditText) one.findViewById(R.id.e2)).setText("涤纶");
        click(next);
        assertEquals("产品名称必填", ShadowToast.getTextOfLatestToast());
        ((EditText) one.findViewById(R.id.e1)).setText("未完成的面料");
        click(next);
        assertEquals("请先选择分类", ShadowToast.getTextOfLatestToast());
        pickFromDrawer(one, R.id.tv_1, "化纤");
        click(next);
        assertEquals("请先选择品名", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity hands out started intents one at a time until none remain;
        // intents without a component pass, and only OutFabricTwoActivity is forbidden.
        for (Intent i = shadowOf(one).getNextStartedActivity(); i != null; i = shadowOf(one).getNextStartedActivity()) {
            assertTrue(i.getComponent() == null || !i.getComponent().getClassName().equals(OutFabricTwoActivity.class.getName()));
        }
    }

    /**
     * Step three opened alone with an empty id: sample setting, sample charge, amount after tv7,
     * delivery charge, then delivery amount after tv10, with the screen open throughout.
     */
    @Test
    public void fabricProductStepThreeChecksSampleAndDelivery() {
        login(OWNER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OutFabricThreeActivity.class);
        intent.putExtra("id", "");
        Activity three = start(intent);
        View submit = three.findViewById(R.id.tv_submit);
        click(submit);
        assertEquals("拿样设置必选！", ShadowToast.getTextOfLatestToast());
        click(three.findViewById(R.id.tv4));
        click(submit);
        assertEquals("样品收费必选！", ShadowToast.getTextOfLatestToast());
        click(three.findViewById(R.id.tv7));
        click(submit);
        assertEquals("金额必填！", ShadowToast.getTextOfLatestToast());
        ((EditText) three.findViewById(R.id.ed3)).setText("20");
        click(submit);
        assertEquals("配送收费必选！", ShadowToast.getTextOfLatestToast());
        click(three.findViewById(R.id.tv10));
        click(submit);
        assertEquals("配送收费金额必填！", ShadowToast.getTextOfLatestToast());
        assertTrue(!three.isFinishing());
    }

    /**
     * Grey-fabric product in two steps; step one's drawers fill auto_layout1, so
     * pickFromGreyDrawer is used there, while step two's uses auto_layout through pickFromDrawer.
     */
    @Test
    public void publishGreyFabricProductInTwoSteps() throws IOException {
        login(OWNER);
        Activity one = openFromHomeMenu(R.id.tv_fb_5);
        assertTrue(one instanceof OutGreyActivity);
        pickFromGreyDrawer(one, R.id.tv_1, "塔丝隆");
        click(one.findViewById(R.id.tv3));
        ((EditText) one.findViewById(R.id.e9)).setText("藏青");
        ((EditText) one.findViewById(R.id.e1)).setText("228T 160cm");
        ((EditText) one.findViewById(R.id.e2)).setText("云锦塔丝隆色坯 J53");
        ((EditText) one.findViewById(R.id.e3)).setText("锦纶");
        ((EditText) one.findViewById(R.id.e4)).setText("锦纶");
        ((EditText) one.findViewById(R.id.e7)).setText("160");
        click(one.findViewById(R.id.tv_2));
        pickMenu("上机门幅");
        ((EditText) one.findViewById(R.id.e8)).setText("95");
        click(one.findViewById(R.id.tv_3));
        pickMenu("米克重");
        pickFromGreyDrawer(one, R.id.tv_4, "户外面料");
        click(tag(one.findViewById(R.id.auto_layout1), "家纺"));
        click(one.findViewById(R.id.tv_submit));
        ((EditText) one.findViewById(R.id.e10)).setText("色坯现货，可定色");
        click(one.findViewById(R.id.pic1));
        pickImages(one, png("grey.png"));
        click(one.findViewById(R.id.but_next));
        // OutGreyActivity.picList is static and holds the uploaded picture key; the stored picUrl
        // must be one of the keys in OssStandIn.objects.
        awaitUploads(OutGreyActivity.picList);

        Activity two = start(shadowOf(one).getNextStartedActivity());
        assertTrue(two instanceof OutGreyTwoActivity);
        click(two.findViewById(R.id.tv3));
        pickFromDrawer(two, R.id.tv_1, "二等品");
        ((EditText) two.findViewById(R.id.ed1)).setText("8000");
        ((EditText) two.findViewById(R.id.ed2)).setText("5.6");
        click(two.findViewById(R.id.tv6));
        click(two.findViewById(R.id.tv_submit));
        await("published", () -> two.isFinishing() && one.isFinishing());
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());

        JsonObject p = FzqStandIn.db.where("products", r -> "云锦塔丝隆色坯 J53".equals(str(r, "title"))).get(0);
        assertEquals("坯布|塔丝隆|228T 160cm|色坯|藏青|锦纶|上机门幅|米克重", String.join("|", str(p, "productType"), str(p, "classType"),
                str(p, "guiGe"), str(p, "piType"), str(p, "color"), str(p, "jShaChengFen"), str(p, "menFuType"), str(p, "keZhongUnit")));
        // Uses are stored with a comma after each entry, the tv_4 drawer pick first and then the
        // tag, giving "户外面料,家纺,".
        assertEquals("户外面料,家纺,", str(p, "yongTu"));
        assertEquals("在织|二等品|8000|5.6|1|1", String.join("|", str(p, "goodType"), str(p, "pinZhi"), str(p, "store"), str(p, "price"), str(p, "isOrder"),
                str(p, "status")));
        assertTrue(OssStandIn.objects.containsKey(str(p, "picUrl")));

        FragmentActivity mine = (FragmentActivity) start(new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class));
        ((ViewPager) mine.findViewById(R.id.contentViewPager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView greys = find(mine, MyFabricFragemnt.class).getView().findViewById(R.id.rv);
        await("my grey-fabric products", () -> listed(greys, "云锦塔丝隆色坯 J53") != null);
    }

    /**
     * The same edit check for grey product 1502 on page 1 of My Products; after the save, piType
     * and classType keep their earlier values.
     */
    @Test
    public void editGreyFabricProductFromMyProducts() {
        login(OWNER);
        JsonObject review = underReview("1502", "云锦春亚纺坯布 190T");
        FragmentActivity mine = (FragmentActivity) start(new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class));
        ((ViewPager) mine.findViewById(R.id.contentViewPager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView greys = find(mine, MyFabricFragemnt.class).getView().findViewById(R.id.rv);
        await("my grey-fabric products", () -> listed(greys, "云锦春亚纺坯布 210T") != null && listed(greys, "云锦春亚纺坯布 190T") != null);
        recycledRowShowsAsNew(greys, "云锦春亚纺坯布 190T", "云锦春亚纺坯布 210T");
        FzqStandIn.db.remove("products", review);
        click(listed(greys, "云锦春亚纺坯布 210T").findViewById(R.id.tv_2));
        Activity one = start(shadowOf(mine).getNextStartedActivity());
        EditText title = one.findViewById(R.id.e2);
        await("the product's details", () -> "云锦春亚纺坯布 210T".equals(title.getText().toString()));
        title.setText("云锦春亚纺坯布 210T 宽幅");
        click(one.findViewById(R.id.but_next));
        Activity two = start(shadowOf(one).getNextStartedActivity());
        EditText price = two.findViewById(R.id.ed2);
        assertEquals("2.3", price.getText().toString());
        price.setText("2.6");
        click(two.findViewById(R.id.tv_submit));
        await("saved", two::isFinishing);

        JsonObject p = FzqStandIn.db.find("products", "id", "1502");
        assertEquals("云锦春亚纺坯布 210T 宽幅|2.6|白坯|春亚纺", String.join("|", str(p, "title"), str(p, "price"), str(p, "piType"), str(p, "classType")));
        assertEquals("pic/seed-product1502.jpg", str(p, "picUrl"));
    }

    /**
     * Step one's checks in order: product name, spec, title, grey type, colour. Confirming the
     * uses list with nothing tapped gives a toast, yet next then starts OutGreyTwoActivity.
     */
    @Test
    public void greyFabricStepOneRequiresItsFields() {
        login(OWNER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OutGreyActivity.class);
        intent.putExtra("id", "");
        Activity one = start(intent);
        View next = one.findViewById(R.id.but_next);
        click(next);
        assertEquals("请先选择品名！", ShadowToast.getTextOfLatestToast());
        pickFromGreyDrawer(one, R.id.tv_1, "雪纺");
        click(next);
        assertEquals("请先输入规格说明！", ShadowToast.getTextOfLatestToast());
        ((EditText) one.findViewById(R.id.e1)).setText("190T");
        click(next);
        assertEquals("请先输入标题！", ShadowToast.getTextOfLatestToast());
        ((EditText) one.findViewById(R.id.e2)).setText("未完成的坯布");
        click(next);
        assertEquals("请先选择坯布类型！", ShadowToast.getTextOfLatestToast());
        click(one.findViewById(R.id.tv3));
        click(next);
        assertEquals("请先输入颜色！", ShadowToast.getTextOfLatestToast());
        click(one.findViewById(R.id.tv2));
        click(one.findViewById(R.id.tv_4));
        await("uses", () -> ((ViewGroup) one.findViewById(R.id.auto_layout1)).getChildCount() > 0);
        click(one.findViewById(R.id.tv_submit));
        assertEquals("请先选择", ShadowToast.getTextOfLatestToast());
        click(next);
        assertTrue(shadowOf(one).getNextStartedActivity().getComponent().getClassName().endsWith("OutGreyTwoActivity"));
    }

    // ---- the app's paths as a user takes them ----

    /** Home's first tab, its publish button and the entry of the menu it opens; returns the screen the entry starts. */
    private static Activity openFromHomeMenu(int entry) {
        // Home is built through setup, so it is created, started and resumed; idling lets its
        // first tab's fragment appear.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        oneFragemnt feed = (oneFragemnt) find(home, oneFragemnt.class);
        // home_but opens a dialog; entry is a view id inside that latest dialog, such as
        // R.id.tv_fb_1 for the purchase form.
        click(feed.getView().findViewById(R.id.home_but));
        shadowOf(Looper.getMainLooper()).idle();
        click(ShadowDialog.getLatestDialog().findViewById(entry));
        // The entry starts its screen from Home; start then builds that screen from the intent.
        Intent next = shadowOf(home).getNextStartedActivity();
        return start(next);
    }

    /** A tap, and the main looper's turn after it (the views' click debouncing waits for it). */
    private static void click(View view) {
        // performClick returns false when the view has no click listener, so a tap on an unwired
        // view fails here rather than doing nothing.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The "id" extra is always set; tests pass "" to open the form for a new request.
     */
    private static Intent buyIntent(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    /**
     * The cast is unchecked because the class comes from the intent's component name at run time.
     */
    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            // The Activity class is loaded from the intent's component name, so intents must be
            // explicit; a missing class becomes an AssertionError that fails the test.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(cls, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Searches depth-first through the activity's fragments and their child managers, returning
     * the first instance of cls, or null.
     */
    private static Fragment find(FragmentActivity activity, Class<?> cls) {
        return find(activity.getSupportFragmentManager().getFragments(), cls);
    }

    private static Fragment find(List<Fragment> fragments, Class<?> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) {
                return f;
            }
            // Searching child fragments finds a fragment nested inside another fragment, not only
            // top-level ones.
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
        // Started-for-result intents are drained until the one for ImageSelectorActivity; the
        // screen must already have started it.
        ShadowActivity.IntentForResult selectorIntent = shadowOf(screen).getNextStartedActivityForResult();
        while (!ImageSelectorActivity.class.getName().equals(selectorIntent.intent.getComponent().getClassName())) {
            selectorIntent = shadowOf(screen).getNextStartedActivityForResult();
        }
        ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class, selectorIntent.intent).setup().get();
        ShadowActivity.IntentForResult gallery = shadowOf(selector).getNextStartedActivityForResult();
        // The selector must ask the gallery with ACTION_GET_CONTENT; the answer's ClipData takes
        // its first item from newRawUri and the rest from addItem, so files must hold at least one
        // file.
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        Intent answer = new Intent();
        ClipData clip = ClipData.newRawUri("images", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        }
        answer.setClipData(clip);
        shadowOf(selector).receiveResult(gallery.intent, Activity.RESULT_OK, answer);
        // The selector finishes once it has the gallery's answer; its result code and intent go to
        // the screen unchanged, and the looper is idled so the screen can act on them.
        assertTrue(selector.isFinishing());
        shadowOf(screen).receiveResult(selectorIntent.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the picture grid's cell at position: a picture to replace, or the add tile. */
    private static void tapPicture(Activity screen, int position) {
        RecyclerView pics = screen.findViewById(R.id.rv);
        // An unlaid RecyclerView has no view holders; measuring and laying it out at 480 by 800
        // binds the visible cells so findViewHolderForAdapterPosition can return one.
        pics.measure(0, 0);
        pics.layout(0, 0, 480, 800);
        click(pics.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_image));
    }

    /** An image file as the gallery keeps it. */
    private static File image(String name) throws IOException {
        // Writes two leading bytes, then " image " and the name, encoded ISO-8859-1 so each
        // character is one byte; tests decode uploaded bytes the same way and check that they end
        // with the name to tell which picture went up.
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(("\u00ff\u00d8 image " + name).getBytes("ISO-8859-1"));
        }
        return f;
    }

    /** Waits until every key of a "k1,k2," list is in the object store. */
    private static void awaitUploads(String keys) {
        // An empty list fails at once, with the list as message, instead of waiting.
        assertTrue(keys, !keys.isEmpty());
        await("uploads of " + keys, () -> {
            // String.split drops trailing empty strings, so "a,b," yields exactly the keys a and
            // b.
            for (String k : keys.split(",")) {
                if (!OssStandIn.objects.containsKey(k)) {
                    return false;
                }
            }
            return true;
        });
    }

    /** A copy of a seeded product, under another title, still under review (status "0"). */
    private static JsonObject underReview(String id, String title) {
        // The copy's id is removed before it goes to FzqStandIn.db.add with "id" as key field; the
        // object add returns is what tests later pass to remove.
        JsonObject review = FzqStandIn.db.find("products", "id", id).deepCopy();
        review.remove("id");
        review.addProperty("title", title);
        review.addProperty("status", "0");
        return FzqStandIn.db.add("products", "id", review);
    }

    /** A row that showed the product under review, bound to the listed one, shows its buttons as a new row does. */
    private static void recycledRowShowsAsNew(RecyclerView list, String underReview, String listedTitle) {
        // A new holder of view type 0 is bound twice, first to the under-review row's position and
        // then to the listed one, as a recycled row would be; each of the four buttons must then
        // match the listed row's visibility on screen.
        RecyclerView.ViewHolder recycled = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(recycled, list.getChildAdapterPosition(listed(list, underReview)));
        list.getAdapter().bindViewHolder(recycled, list.getChildAdapterPosition(listed(list, listedTitle)));
        for (int id : new int[] {R.id.tv_2, R.id.tv_3, R.id.tv_2_1, R.id.tv_3_1}) {
            assertEquals(listed(list, listedTitle).findViewById(id).getVisibility(), recycled.itemView.findViewById(id).getVisibility());
        }
    }

    /** The row of a list that shows the text, scrolled into view; null when no row does. */
    private static View listed(RecyclerView list, String text) {
        // Each position is scrolled to and the list re-measured and laid out at its current size,
        // so rows past the first screen are bound before rowShowing searches; the loop stops when
        // the adapter is null or all positions were tried.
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
        // Matching uses contains, so part of a row's text is enough, as with "色号 #12" in the Home
        // feed.
        if (root instanceof TextView) {
            return ((TextView) root).getText().toString().contains(text) ? root : null;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                // The child holding the match is returned rather than the TextView, so callers can
                // find buttons in the same row.
                if (rowShowing(g.getChildAt(i), text) != null) {
                    return g.getChildAt(i);
                }
            }
        }
        return null;
    }

    /**
     * Tags match only when the te text equals the given text exactly, unlike rowShowing's
     * contains; children without te are skipped, and null means no tag matched.
     */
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
        // Relies on ActionBarCommon keeping its title bar as its second child and the right-hand
        // text as that bar's last child.
        ViewGroup titleBar = (ViewGroup) bar.getChildAt(1);
        return titleBar.getChildAt(titleBar.getChildCount() - 1);
    }

    /** Picks an entry of the menu dialog on show. */
    private static void pickMenu(String entry) {
        // The entry is matched by contained text among the dialog's menu list children.
        ViewGroup items = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_menu_list);
        click(rowShowing(items, entry));
    }

    /**
     * The same "id" convention as buyIntent, for the first fabric step.
     */
    private static Intent fabricIntent(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OutFabricActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    /** Logged in as the owner, Home's purchase form with the type 面料 and its product 塔丝隆 chosen. */
    private static BuyActivity purchaseFormWithTasilon() {
        login(OWNER);
        // tv_fb_1 in Home's menu opens the purchase form; the cast fails if another screen opened.
        BuyActivity buy = (BuyActivity) openFromHomeMenu(R.id.tv_fb_1);
        AutoFlowLayout types = buy.findViewById(R.id.auto_layout);
        await("purchase types", () -> types.getChildCount() > 0);
        click(tag(types, "面料"));
        click(buy.findViewById(R.id.tv_sele));
        AutoFlowLayout drawer = buy.findViewById(R.id.auto_layout1);
        // The product-name drawer fills asynchronously after tv_sele, so the wait comes before the
        // click on "塔丝隆".
        await("product names", () -> drawer.getChildCount() > 0);
        click(tag(drawer, "塔丝隆"));
        return buy;
    }

    /** The grey-fabric screen's drawer list (auto_layout1). */
    private static void pickFromGreyDrawer(Activity screen, int button, String entry) {
        // The same as pickFromDrawer, but the drawer searched is auto_layout1.
        click(screen.findViewById(button));
        AutoFlowLayout drawer = screen.findViewById(R.id.auto_layout1);
        await(entry + " in the list", () -> tag(drawer, entry) != null);
        click(tag(drawer, entry));
    }

    /** Opens a drawer list with its button and picks an entry. */
    private static void pickFromDrawer(Activity screen, int button, String entry) {
        click(screen.findViewById(button));
        AutoFlowLayout drawer = screen.findViewById(R.id.auto_layout);
        // Entries load asynchronously; the wait names the entry, so a timeout says which one was
        // missing.
        await(entry + " in the list", () -> tag(drawer, entry) != null);
        click(tag(drawer, entry));
    }

    /** A small PNG picture as a camera or gallery keeps it. */
    private static File png(String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // A 16 by 12 RGB image with one pixel set, written by ImageIO as PNG, so the file decodes
        // as an image, unlike the files image() writes.
        BufferedImage img = new BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB);
        img.setRGB(3, 3, 0x3588FA);
        ImageIO.write(img, "png", f);
        return f;
    }

    /**
     * The phone's media store of videos, as the media provider answers: rows of file path,
     * duration, size and date added, newest first when asked so.
     */
    public static class MediaStoreVideos extends ContentProvider {
        /**
         * Rows in insertion order; a row's position plus one is both the number insert appends to
         * its Uri and the _ID that query reports.
         */
        private final List<ContentValues> rows = new ArrayList<>();

        static MediaStoreVideos install() {
            // Registered under MediaStore.AUTHORITY, so the app's video queries and record's
            // insert through the content resolver reach this provider.
            return Robolectric.buildContentProvider(MediaStoreVideos.class).create(MediaStore.AUTHORITY).get();
        }

        /** A video file the camera recorded, and its row in the store. */
        File record(String name, int durationMs, long dateAdded) throws IOException {
            // The file holds a few text bytes; only its path, its length and the given duration
            // and date go into the row, so the duration need not match the content.
            File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(("ftypmp42 " + name + " " + durationMs).getBytes("UTF-8"));
            }
            ContentValues v = new ContentValues();
            v.put(MediaStore.Video.Media.DATA, f.getAbsolutePath());
            v.put(MediaStore.Video.Media.DURATION, durationMs);
            v.put(MediaStore.Video.Media.SIZE, f.length());
            v.put(MediaStore.Video.Media.DATE_ADDED, dateAdded);
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
            return f;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Selection and its arguments are ignored, so every row is returned.
            List<ContentValues> sorted = new ArrayList<>(rows);
            if (sortOrder != null && sortOrder.startsWith(MediaStore.Video.Media.DATE_ADDED)) {
                // Rows sort by DATE_ADDED ascending and are reversed for a DESC order: with loom
                // at 1000 and fabric at 2000, a descending order lists fabric first. Any other
                // order keeps insertion order.
                sorted.sort(Comparator.comparing(r -> r.getAsLong(MediaStore.Video.Media.DATE_ADDED)));
                if (sortOrder.endsWith("DESC")) {
                    Collections.reverse(sorted);
                }
            }
            // The cursor's columns are the projection as given, so callers must pass one.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues r : sorted) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // _ID is computed from the row's position, matching insert's Uri; the second
                    // recorded video gets _ID 2.
                    row[i] = projection[i].equals(MediaStore.Video.Media._ID) ? rows.indexOf(r) + 1 : r.get(projection[i]);
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // Appends the new row count to the Uri, 1 after the first insert.
            return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
        }

        @Override
        public String getType(Uri uri) {
            return "vnd.android.cursor.dir/video";
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Nothing is deleted; zero rows are reported.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Nothing is updated; zero rows are reported.
            return 0;
        }
    }

    /**
     * With the "5天内" deadline, buyDate holds two "yyyy-MM-dd HH:mm:ss" times joined by a comma.
     * The start must be within a minute of now and the end 5 × 24 × 3600 = 432000 seconds later,
     * and the request must then show in Home's feed.
     */
    @Test
    public void purchaseRequestRunsFromNowAndShowsInHomeFeed() throws ParseException {
        BuyActivity buy = purchaseFormWithTasilon();
        ((EditText) buy.findViewById(R.id.ed1)).setText("求购塔丝隆面料，色号 #12");
        ((EditText) buy.findViewById(R.id.ed2)).setText("800米");
        click(tag(buy.findViewById(R.id.rv), "5天内").findViewById(R.id.te));
        click(rightText(buy));
        await("published", buy::isFinishing);

        JsonObject a = FzqStandIn.db.where("applyBuys", r -> "求购塔丝隆面料，色号 #12".equals(str(r, "buyContent"))).get(0);
        String[] range = str(a, "buyDate").split(",");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long from = format.parse(range[0]).getTime();
        assertTrue(range[0], Math.abs(System.currentTimeMillis() - from) < 60_000);
        // Dividing by 1000 gives seconds; the delta of 1 allows a one-second difference.
        assertEquals(5 * 24 * 3600, (format.parse(range[1]).getTime() - from) / 1000, 1);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        RecyclerView feed = find(home, oneFragemnt.class).getView().findViewById(R.id.rv);
        // The feed row is found by part of its content, since rowShowing matches contained text.
        await("home feed", () -> listed(feed, "色号 #12") != null);
    }
}
