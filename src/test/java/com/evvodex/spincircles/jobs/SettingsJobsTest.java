/*
 * Drives the account and settings screens end to end under Robolectric and checks each change both
 * on screen and in the server's user record. Most tests log a phone in and reach SettingActivity
 * through settings(), which walks Home's 我的 tab. They then click entries and compare toasts,
 * texts, started intents and dialogs with the record read through user(). Answers come back
 * asynchronously, so state is polled with await rather than read right after a click. Servers
 * start once per class, each test begins in a fresh process with permissions granted, and opened
 * screens are closed after it.
 */
package com.evvodex.spincircles.jobs;

import static com.evvodex.spincircles.JobTestSupport.await;
import static com.evvodex.spincircles.JobTestSupport.stored;
import static com.evvodex.spincircles.jobs.StartupLoginJobsTest.installWeChat;
import static com.evvodex.spincircles.jobs.StartupLoginJobsTest.loadedUrl;
import static com.evvodex.spincircles.jobs.StartupLoginJobsTest.next;
import static com.evvodex.spincircles.jobs.StartupLoginJobsTest.title;
import static com.evvodex.spincircles.jobs.StartupLoginJobsTest.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.evvodex.spincircles.JobTestSupport;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.ui.home.HomeActivity;
import com.evvodex.spincircles.ui.home.fragment.MyFragemnt;
import com.evvodex.spincircles.ui.home.web.FzqWebActivity;
import com.evvodex.spincircles.ui.login.BindActivity;
import com.evvodex.spincircles.ui.login.LoginActivity;
import com.evvodex.spincircles.ui.my.AboutActivity;
import com.evvodex.spincircles.ui.my.MyInfoActivity;
import com.evvodex.spincircles.ui.my.PushActivity;
import com.evvodex.spincircles.ui.my.RecommendActivity;
import com.evvodex.spincircles.ui.my.SettingActivity;
import com.evvodex.spincircles.ui.my.SettingRangeActivity;
import com.evvodex.spincircles.util.Const;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.FzqStandIn;
import standin.JsonStore;
import standin.OssStandIn;
import standin.WeChatStandIn;

/** The account and settings screens, reached from Home's 我的 tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Set in permissions() after the fresh process is made, so it is the application of the
     * current test; its shadow supplies the started-activity queue, and its files and cache
     * directories hold test files.
     */
    private Application app;

    @BeforeClass
    public static void servers() {
        JobTestSupport.startServers();
    }

    @Before
    public void permissions() {
        // The fresh process comes first, then the application is read from it, so the permission
        // grants land on the application the test actually uses.
        JobTestSupport.freshProcess();
        app = RuntimeEnvironment.getApplication();
        // Granted up front so the camera, gallery, download and dialer paths go on without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
    }

    @After
    public void closeListeners() {
        // Runs after every test, even a failed one, so listeners and the screens collected in
        // StartupLoginJobsTest.opened don't carry over into the next test.
        JobTestSupport.quiet();
        StartupLoginJobsTest.closeScreens();
    }

    /** Home's 我的 tab, its 设置 entry: the settings screen (after logging phone in, when given). */
    private SettingActivity settings(String phone) {
        Intent home;
        // With a phone, the login leaves Home as the next started activity and that exact intent
        // builds Home; with null, a bare Home intent gives a logged-out user.
        if (phone != null) {
            JobTestSupport.login(phone);
            home = shadowOf(app).getNextStartedActivity();
        } else {
            home = new Intent(app, HomeActivity.class);
        }
        HomeActivity homeScreen = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        ((ViewPager) homeScreen.findViewById(R.id.vp_tab)).setCurrentItem(4);
        await("the 我的 tab", () -> myTab(homeScreen) != null && myTab(homeScreen).findViewById(R.id.setting) != null);
        myTab(homeScreen).findViewById(R.id.setting).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Home may start other activities first, so the queue is read until the SettingActivity
        // intent appears; if none is queued, intent becomes null and the test stops with an
        // exception.
        while (!SettingActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class, intent).setup();
        // Recorded so closeScreens in the @After step can tear this screen down.
        StartupLoginJobsTest.opened.add(controller);
        SettingActivity settings = controller.get();
        // the binding check answers (a logged-out user is sent to log in by it)
        await("the binding check", () -> text(settings, R.id.wx_bd).length() > 0 || shadowOf(app).peekNextStartedActivity() != null);
        // Every start still queued is discarded, so a test's later reads of the queue see only
        // starts caused by its own clicks.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the login screen the check opened
        }
        return settings;
    }

    /**
     * Returns the root view of the first MyFragemnt among Home's fragments, or null when none is
     * attached or its view isn't created yet; settings() polls this until the setting entry
     * exists.
     */
    private static View myTab(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragemnt) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * Looks the user up by userID in the server's "users" collection; tests read its fields after
     * each change to see what the server stored.
     */
    private static JsonObject user(String userID) {
        return FzqStandIn.db.find("users", "userID", userID);
    }

    /**
     * Fails with a ClassCastException if the view isn't a TextView, and with a
     * NullPointerException if the id isn't on the screen.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // A new phone with its code replaces the bound one; the app asks to log in again
    @Test
    public void changeBoundPhoneThenLogInAgain() {
        SettingActivity settings = settings("13912000601");
        // The user id the app stored at login, used to find this user's server record after the
        // change.
        String me = stored(Const.USER_ID);
        settings.findViewById(R.id.tv7).performClick();
        BindActivity bind = next(settings, BindActivity.class);
        assertEquals("修改手机号", title(bind));
        ((EditText) bind.findViewById(R.id.tv_phone)).setText("13912000611");
        bind.findViewById(R.id.tv_sm).performClick();
        await("the code", () -> "验证码已发送注意查收！".equals(toast()));
        ((EditText) bind.findViewById(R.id.tv_code)).setText(FzqStandIn.smsCodes.get("13912000611"));
        bind.findViewById(R.id.but_login).performClick();
        await("the change", () -> "手机号修改成功，请重新登录".equals(toast()));
        // userName holds the phone number, so the same userID now carries the new number.
        assertEquals("13912000611", JsonStore.str(user(me), "userName"));
        assertTrue(bind.isFinishing());
        // The bind screen, not the settings screen, starts the login screen after finishing
        // itself.
        assertEquals(LoginActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }

    // Logging out ends the session on the server and on the phone, and opens the login screen
    @Test
    public void logOutEndsSessionAndOpensLogin() {
        SettingActivity settings = settings("13912000701");
        String me = stored(Const.USER_ID);
        settings.findViewById(R.id.outlog).performClick();
        await("logout", () -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        // The session ends on both sides: the server's token is emptied and the app's stored id
        // and token are emptied.
        assertEquals("", JsonStore.str(user(me), "token"));
        assertEquals("", stored(Const.USER_ID));
        assertEquals("", stored(Const.USER_TOKEN));
    }

    // The account entries of the settings screen send a logged-out user to log in
    @Test
    public void accountEntriesAskLoggedOutUserToLogIn() {
        SettingActivity settings = settings(null);
        // Each of the four entries is tried in turn; idling the main looper lets the click handler
        // run before the queue is read, and each click must open the login screen.
        for (int entry : new int[]{R.id.tv1, R.id.tv3, R.id.tv7, R.id.outlog}) {
            settings.findViewById(entry).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        }
        // Even the logout entry only redirects a logged-out user, so the settings screen stays
        // open.
        assertFalse(settings.isFinishing());
    }

    // 点击绑定 asks the WeChat app (or says it is missing); its answer binds the account to the user
    @Test
    public void bindWeChatToAccount() {
        SettingActivity settings = settings("13912000801");
        String me = stored(Const.USER_ID);
        await("the binding state", () -> "点击绑定".equals(text(settings, R.id.wx_bd)));
        settings.findViewById(R.id.wx_bd).performClick();
        // Without the WeChat app installed, the first click only shows the missing-app toast;
        // installWeChat then makes the second click start an activity in com.tencent.mm.
        assertEquals("你的设备没有安装微信，请先下载微信", toast());

        installWeChat();
        settings.findViewById(R.id.wx_bd).performClick();
        assertEquals("com.tencent.mm", shadowOf(settings).getNextStartedActivity().getComponent().getPackageName());
        // An OK response carrying a code issued for this openid; the final assertion expects that
        // same openid on the user record.
        StartupLoginJobsTest.weChatAnswers(BaseResp.ErrCode.ERR_OK, WeChatStandIn.issueCode("oWX-standin-0102"));
        await("the binding", () -> "已绑定".equals(text(settings, R.id.wx_bd)));
        assertTrue(ShadowToast.showedToast("绑定成功！"));
        assertEquals("oWX-standin-0102", JsonStore.str(user(me), "openid"));
    }

    // The contact switch makes the contact info public and private again
    @Test
    public void contactInfoPublicThenPrivate() {
        SettingActivity settings = settings("13912000901");
        String me = stored(Const.USER_ID);
        await("the contact state", () -> "未公开".equals(text(settings, R.id.img_text)));
        settings.findViewById(R.id.img_but).performClick();
        await("made public", () -> "已公开".equals(text(settings, R.id.img_text)));
        // The stored flag reads opposite to the label: "已公开" is saved as "0" and "未公开" as "1".
        assertEquals("0", JsonStore.str(user(me), "isContactPublic"));
        settings.findViewById(R.id.img_but).performClick();
        await("made private", () -> "未公开".equals(text(settings, R.id.img_text)));
        assertEquals("1", JsonStore.str(user(me), "isContactPublic"));
    }

    /** A picture in the phone's gallery: a small PNG file. */
    private File galleryPicture() throws IOException {
        // A 40 by 30 bitmap filled with one colour, written as PNG into the app's files directory;
        // PNG is lossless, so the quality argument has no effect.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        File file = new File(app.getFilesDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // A picture from the gallery becomes the avatar (uploaded to the store), then a new name, then the gender
    @Test
    public void editProfileAvatarNameAndGender() throws IOException {
        SettingActivity settings = settings("13912001001");
        String me = stored(Const.USER_ID);
        settings.findViewById(R.id.tv1).performClick();
        MyInfoActivity info = next(settings, MyInfoActivity.class);

        info.findViewById(R.id.pic).performClick();
        // Peeked, not consumed, so the same request intent can later hand the selector's result
        // back to the info screen.
        Intent selectorIntent = shadowOf(info).peekNextStartedActivity();
        ImageSelectorActivity selector = next(info, ImageSelectorActivity.class);
        Intent gallery = shadowOf(selector).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The gallery answers with a file Uri of the PNG; the selector then finishes with its own
        // result code and intent, which are forwarded to the info screen.
        shadowOf(selector).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(galleryPicture())));
        assertTrue(selector.isFinishing());
        shadowOf(info).receiveResult(selectorIntent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        // The saved avatar is the key the info screen kept in img; the object store must hold that
        // key, and the stored head value must end with it.
        await("the avatar saved", () -> JsonStore.str(user(me), "headerImg").equals(info.img));
        assertTrue(OssStandIn.objects.containsKey(info.img));
        await("the avatar stored", () -> stored(Const.USER_HEAD).endsWith(info.img));
        String avatar = info.img;
        // a next picture that is gone before its upload leaves the saved avatar to the later edits
        shadowOf(info).receiveResult(selectorIntent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
                new ArrayList<>(Collections.singletonList(new File(app.getFilesDir(), "gone.png").getPath()))));
        await("the failed upload", () -> String.valueOf(toast()).startsWith("上传失败"));

        info.findViewById(R.id.name).performClick();
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.dialog_input_content)).setText("周");
        nameDialog.findViewById(R.id.dialog_input_confirm).performClick();
        assertEquals("请输入姓名", toast());
        info.findViewById(R.id.name).performClick();
        Dialog nameDialog2 = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog2.findViewById(R.id.dialog_input_content)).setText("周晓梅");
        nameDialog2.findViewById(R.id.dialog_input_confirm).performClick();
        await("the name saved", () -> "周晓梅".equals(JsonStore.str(user(me), "nickname")));
        assertEquals(avatar, JsonStore.str(user(me), "headerImg"));
        await("the name shown", () -> "周晓梅".equals(text(info, R.id.name)));
        assertEquals("周晓梅", stored(Const.USER_NIKNAME));

        info.findViewById(R.id.age).performClick();
        ViewGroup genders = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_menu_list);
        // The menu's second row is 女; it is saved as gender "0" both on the server and in the
        // app's stored value.
        genders.getChildAt(1).performClick();
        await("the gender saved", () -> "0".equals(JsonStore.str(user(me), "gender")));
        await("the gender shown", () -> "女".equals(text(info, R.id.age)));
        assertEquals("0", stored(Const.USER_AGE));
    }

    /**
     * The drawable resource the ImageView's background was created from, as recorded by
     * Robolectric's drawable shadow; used to read a switch's state.
     */
    private static int backgroundOf(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getBackground()).getCreatedFromResId();
    }

    // The two push switches turn hot and purchase notifications off on the server
    @Test
    public void pushSwitchesTurnNotificationsOff() {
        SettingActivity settings = settings("13912001101");
        String me = stored(Const.USER_ID);
        settings.findViewById(R.id.tv3).performClick();
        PushActivity push = next(settings, PushActivity.class);
        await("the switches", () -> text(push, R.id.tv_ms).length() > 0);
        assertEquals("您当前是个人店铺，可设置您关注的求购类型。", text(push, R.id.tv_ms));
        // Before the click the hot switch shows img_but_not_sele; turning hot push off switches it
        // to img_but_sele.
        assertEquals(R.drawable.img_but_not_sele, backgroundOf(push, R.id.img1));

        push.findViewById(R.id.img1).performClick();
        await("hot push off", () -> "0".equals(stored(Const.USER_pushHotStatus)));
        assertEquals("0", JsonStore.str(user(me), "pushHotStatus"));
        assertEquals(R.drawable.img_but_sele, backgroundOf(push, R.id.img1));
        push.findViewById(R.id.img2).performClick();
        await("purchase push off", () -> "0".equals(stored(Const.USER_pushPurchaseStatus)));
        assertEquals("0", JsonStore.str(user(me), "pushPurchaseStatus"));
        // Hot push stays "0" after the purchase switch, so each switch changes only its own field.
        assertEquals("0", JsonStore.str(user(me), "pushHotStatus"));
    }

    // 设置 opens the followed purchase types and product names; the chosen chips are saved
    @Test
    public void chooseFollowedPurchaseTypesAndProducts() {
        SettingActivity settings = settings("13912001201");
        String me = stored(Const.USER_ID);
        settings.findViewById(R.id.tv3).performClick();
        PushActivity push = next(settings, PushActivity.class);
        await("the switches", () -> text(push, R.id.tv_ms).length() > 0);
        push.findViewById(R.id.text_setting).performClick();
        await("the sales status", () -> shadowOf(push).peekNextStartedActivity() != null);
        SettingRangeActivity range = next(push, SettingRangeActivity.class);
        ViewGroup types = range.findViewById(R.id.auto_layout1);
        ViewGroup products = range.findViewById(R.id.auto_layout);
        // Both chip groups are filled from server dictionaries, five entries each, before any chip
        // is clicked.
        await("both dictionaries", () -> types.getChildCount() == 5 && products.getChildCount() == 5);

        // Types at indexes 1 and 4 are chosen; product 0 is chosen and product 2 is clicked twice,
        // which deselects it, so only product 0 is saved.
        types.getChildAt(1).performClick();
        range.<ViewGroup>findViewById(R.id.auto_layout1).getChildAt(4).performClick();
        range.<ViewGroup>findViewById(R.id.auto_layout).getChildAt(0).performClick();
        range.<ViewGroup>findViewById(R.id.auto_layout).getChildAt(2).performClick();
        range.<ViewGroup>findViewById(R.id.auto_layout).getChildAt(2).performClick();
        range.findViewById(R.id.tv_submit).performClick();
        await("saved", range::isFinishing);
        // Chosen type names are saved comma-joined in click order, e.g. the two types give
        // "面料,原料纱线", while the single product gives "雪纺".
        assertEquals("面料,原料纱线", JsonStore.str(user(me), "followApplyBuyType"));
        assertEquals("雪纺", JsonStore.str(user(me), "followPinMing"));
    }

    // A shop's salesperson is told the shop sets the purchase types
    @Test
    public void salespersonIsToldShopSetsPurchaseTypes() {
        // This number belongs to a salesperson account in the server data, so 设置 shows a dialog
        // instead of opening the range screen.
        SettingActivity settings = settings("13800000002");
        settings.findViewById(R.id.tv3).performClick();
        PushActivity push = next(settings, PushActivity.class);
        await("the switches", () -> text(push, R.id.tv_ms).length() > 0);
        push.findViewById(R.id.text_setting).performClick();
        await("the dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // No activity is started; the dialog is the whole answer.
        assertNull(shadowOf(push).getNextStartedActivity());
    }

    // The update check says when the app is the newest version
    @Test
    public void updateCheckSaysNewestVersion() {
        // With the unchanged version record the server's version isn't newer, so the check only
        // shows the newest-version toast.
        SettingActivity settings = settings("13912001301");
        settings.findViewById(R.id.tv5).performClick();
        await("the check", () -> "当前版本为最新版本。".equals(toast()));
    }

    // A newer version on the server: the dialog lists it, 立即更新 downloads it and, once allowed, installs it
    @Test
    public void newerVersionIsDownloadedAndInstalled() throws IOException {
        JsonObject version = FzqStandIn.db.root.getAsJsonObject("version");
        // A deep copy of the version record, put back in finally so later tests see the original
        // even if an assertion fails.
        JsonObject was = version.deepCopy();
        version.addProperty("version", "1.1");
        version.addProperty("file", "spincircles-1.1.apk");
        try {
            // the phone's shared storage, where its Download folder lies
            ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
            SettingActivity settings = settings("13912001302");
            // Any dialog Home already showed is remembered so the update dialog is recognised as a
            // different, newer one.
            Dialog onHome = ShadowDialog.getLatestDialog();
            settings.findViewById(R.id.tv5).performClick();
            await("the update dialog", () -> ShadowDialog.getLatestDialog() != onHome);
            Dialog update = ShadowDialog.getLatestDialog();
            assertEquals("1.修复已知问题", ((TextView) update.findViewById(R.id.tv1)).getText().toString());
            assertEquals("3.新增拿样管理", ((TextView) update.findViewById(R.id.tv3)).getText().toString());
            // The close control xjx is visible for an optional update; the required-update test
            // expects it gone.
            assertEquals(View.VISIBLE, update.findViewById(R.id.xjx).getVisibility());
            update.findViewById(R.id.xjq).performClick();
            await("the download", () -> shadowOf(settings).peekNextStartedActivity() != null);

            Intent allow = shadowOf(settings).getNextStartedActivity();
            // The download first asks for permission to install unknown apps; granting it and
            // returning RESULT_OK leads to the install intent.
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, allow.getAction());
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            shadowOf(settings).receiveResult(allow, Activity.RESULT_OK, null);
            Intent install = shadowOf(settings).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("content", install.getData().getScheme());
            // The APK is shared through a content Uri whose authority is the package name plus
            // ".provider".
            assertEquals(settings.getPackageName() + ".provider", install.getData().getAuthority());
            File apk = new File(settings.fileUrl);
            assertEquals("spincircles-1.1.apk", apk.getName());
            // The downloaded file must match, byte for byte, the record's "package" text encoded
            // as UTF-8.
            assertArrayEquals(JsonStore.str(version, "package").getBytes(StandardCharsets.UTF_8), Files.readAllBytes(apk.toPath()));
        } finally {
            FzqStandIn.db.root.add("version", was);
        }
    }

    // On Home a required update (below the minimum version) can't be closed
    @Test
    public void requiredUpdateOnHomeCannotBeClosed() {
        JsonObject version = FzqStandIn.db.root.getAsJsonObject("version");
        JsonObject was = version.deepCopy();
        // With minVersion set to the new version, the installed app is below the minimum, so Home
        // alone shows the required update on setup.
        version.addProperty("version", "1.2");
        version.addProperty("minVersion", "1.2");
        try {
            Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
            await("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
            Dialog update = ShadowDialog.getLatestDialog();
            assertEquals(View.GONE, update.findViewById(R.id.xjx).getVisibility());
            assertTrue(update.isShowing());
        } finally {
            FzqStandIn.db.root.add("version", was);
        }
    }

    // The cache size is shown, and clearing empties the cache
    @Test
    public void clearCacheShowsSizeAndEmptiesIt() throws IOException {
        File cached = new File(app.getCacheDir(), "images.tmp");
        // 2048 bytes are written before the settings screen opens, so its size label shows 2.00KB.
        Files.write(cached.toPath(), new byte[2048]);
        SettingActivity settings = settings("13912001401");
        assertTrue(text(settings, R.id.tv2).endsWith("2.00KB"));
        settings.findViewById(R.id.tv2).performClick();
        assertEquals("清除缓存成功！", toast());
        assertFalse(cached.exists());
        // After clearing, the file is gone and the label falls to 0.00B.
        assertTrue(text(settings, R.id.tv2).endsWith("0.00B"));
    }

    // The settings screen opens the user agreement (shipped with the app) and the privacy policy
    @Test
    public void agreementAndPrivacyPagesFromSettings() throws IOException {
        SettingActivity settings = settings("13912001501");
        settings.findViewById(R.id.t1).performClick();
        FzqWebActivity agreement = next(settings, FzqWebActivity.class);
        assertEquals("用户协议", title(agreement));
        assertEquals("file:///android_asset/useragreement.html", loadedUrl(agreement));
        // read() returns the first byte, or -1 for an empty file, so this checks that the bundled
        // agreement is present and not empty.
        assertTrue(app.getAssets().open("useragreement.html").read() > 0);
        settings.findViewById(R.id.t2).performClick();
        FzqWebActivity privacy = next(settings, FzqWebActivity.class);
        assertEquals("隐私政策", title(privacy));
    }

    // Recommending needs the WeChat app (the card it sends carries a thumbnail that Robolectric's
    // bitmap encoder makes larger than the SDK takes, so the send itself is not followed here)
    @Test
    public void recommendAppThroughWeChat() {
        SettingActivity settings = settings("13912001601");
        settings.findViewById(R.id.tv6).performClick();
        RecommendActivity recommend = next(settings, RecommendActivity.class);
        recommend.findViewById(R.id.tv1).performClick();
        assertEquals("你的设备没有安装微信，请先下载微信", toast());
        // Without the WeChat app the recommend screen only shows the missing-app toast and starts
        // nothing.
        assertNull(shadowOf(recommend).getNextStartedActivity());
    }

    // The about page shows the app's version and the service phone, which opens the dialer
    @Test
    public void aboutPageShowsVersionAndDialsService() {
        SettingActivity settings = settings("13912001701");
        settings.findViewById(R.id.tv4).performClick();
        AboutActivity about = next(settings, AboutActivity.class);
        assertEquals("关于我们", title(about));
        assertEquals("纺织圈 V1.0", text(about, R.id.tv_fzq));
        about.findViewById(R.id.tel).performClick();
        Intent dial = shadowOf(about).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call
        // itself.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0000-00000000", dial.getDataString());
    }
}
