/*
 * Robolectric tests that drive the app's first run, start-up, phone login and WeChat login and
 * registration from the launcher intent onward. Each screen change is followed by taking the
 * intent an activity started and building that activity from it with next(), which records the
 * controller in opened so that closeScreens can tear down EventBus listeners after the test.
 * Server data is read and edited through FzqStandIn.db and smsCodes, and the session through
 * stored(). Time on the main looper only moves when a test idles it, while await polls for results
 * from background work. The WeChat app is simulated by installing a package with its signature and
 * handing WXEntryActivity answer intents directly.
 */
package com.evvodex.spincircles.jobs;

import static com.evvodex.spincircles.JobTestSupport.await;
import static com.evvodex.spincircles.JobTestSupport.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.evvodex.spincircles.JobTestSupport;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.TApplication;
import com.evvodex.spincircles.ui.FastActivity;
import com.evvodex.spincircles.ui.GGActivity;
import com.evvodex.spincircles.ui.StartPageActivity;
import com.evvodex.spincircles.ui.home.HomeActivity;
import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.ui.home.web.FzqWebActivity;
import com.evvodex.spincircles.ui.login.BindActivity;
import com.evvodex.spincircles.ui.login.LoginActivity;
import com.evvodex.spincircles.util.Const;
import com.evvodex.spincircles.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import org.greenrobot.eventbus.EventBus;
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
import org.robolectric.shadows.ShadowToast;

import standin.FzqStandIn;
import standin.JsonStore;
import standin.WeChatStandIn;

/** First run, start-up, phone and WeChat login, WeChat registration. */
@RunWith(RobolectricTestRunner.class)
public class StartupLoginJobsTest {

    /**
     * The Robolectric application, taken again before each test in permissions().
     */
    private Application app;

    @BeforeClass
    public static void servers() {
        // Runs once for the class, so every test shares the same servers and their data; a test
        // that edits server data has to put it back.
        JobTestSupport.startServers();
    }

    @Before
    public void permissions() {
        // Runs before each test, and the application is read only after it.
        JobTestSupport.freshProcess();
        app = RuntimeEnvironment.getApplication();
        // Granted on the shadow application, so screens that check these permissions find them
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
    }

    /** The latest toast's text, whether shown with a text (Toast.makeText) or with a view (ToastUtils). */
    static String toast() {
        // Posted work, such as a toast shown from a handler, runs first so that the latest toast
        // is current.
        shadowOf(Looper.getMainLooper()).idle();
        Toast latest = ShadowToast.getLatestToast();
        // With no toast this returns null from getTextOfLatestToast; a makeText toast has non-null
        // text; only a toast with a custom view reaches the view search.
        if (latest == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return text(latest.getView());
    }

    /**
     * Depth-first search in child order: the first TextView found wins, and a null view or a tree
     * with no TextView gives null.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = text(((ViewGroup) view).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * The launch intent is only passed along, while the activity class is fixed as FastActivity;
     * setup takes it through create, start and resume, and idling lets its dialogs and posted work
     * run.
     */
    private FastActivity launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        FastActivity fast = Robolectric.buildActivity(FastActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return fast;
    }

    /** Opens the screen the activity started last, with the intent it built. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // This takes the intent off the queue, so a second call sees the next one; if nothing was
        // started the intent is null and getComponent throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        // Kept so that closeScreens can destroy it after the test.
        opened.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Static because next and closeScreens are static; closeScreens empties it at the end of each
     * test.
     */
    static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Screens that listen on EventBus end with the test (the bus outlives it). */
    @After
    public void closeListeners() {
        // Runs after every test, whether it passed or failed.
        JobTestSupport.quiet();
        closeScreens();
    }

    static void closeScreens() {
        // the main looper's last work (ButterKnife lets the next click through only after it)
        shadowOf(Looper.getMainLooper()).idle();
        // A controller whose activity is no longer registered on the default bus is skipped, so it
        // is not taken through pause, stop and destroy.
        for (ActivityController<?> c : opened) {
            if (EventBus.getDefault().isRegistered(c.get())) {
                c.pause().stop().destroy();
            }
        }
        opened.clear();
    }

    static String loadedUrl(Activity web) {
        // Reads the URL most recently passed to loadUrl on the first WebView in the window's view
        // tree.
        return shadowOf(webView(web.getWindow().getDecorView())).getLastLoadedUrl();
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        // The instanceof test in the condition means a leaf view skips the loop and returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView web = webView(((ViewGroup) view).getChildAt(i));
            if (web != null) {
                return web;
            }
        }
        return null;
    }

    // The consent text's two links open the agreement and the privacy pages
    @Test
    public void consentLinksOpenAgreementAndPrivacyPages() {
        // No FIRST flag has been written, so the launch shows the consent dialog.
        FastActivity fast = launch();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        // The test expects exactly two links, with the first opening the agreement and the second
        // the privacy page.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);

        // onClick is called directly with the TextView as its widget, and the page is started from
        // the FastActivity.
        links[0].onClick(content);
        FzqWebActivity agreement = next(fast, FzqWebActivity.class);
        assertEquals("用户协议", title(agreement));
        assertEquals("file:///android_asset/useragreement.html", loadedUrl(agreement));

        links[1].onClick(content);
        FzqWebActivity privacy = next(fast, FzqWebActivity.class);
        assertEquals("隐私政策", title(privacy));
        // The agreement is loaded from the app's assets, while the privacy page is loaded from a
        // remote address.
        assertEquals("https://portal.example/fzq/ad/ys/index.html", loadedUrl(privacy));
    }

    static String title(Activity activity) {
        // The title is read from the action bar's title view, not from the activity's own title.
        return ((per.goweii.actionbarex.common.ActionBarCommon) activity.findViewById(R.id.simple_action_bar_3))
                .getTitleTextView().getText().toString();
    }

    // Cancel closes the app; the next start asks for the consent again
    @Test
    public void consentCancelClosesAndNextStartAsksAgain() {
        FastActivity fast = launch();
        // Idling lets the finish that the click causes take effect before the checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fast.isFinishing());
        // Cancelling starts no other screen.
        assertNull(shadowOf(fast).getNextStartedActivity());

        // Cancelling stored no consent, so the second launch stays open and shows the dialog
        // again.
        FastActivity again = launch();
        assertFalse(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // A stored user's token logs in again, the start-page ad shows with its countdown, then Home
    @Test
    public void startUpLogsStoredUserInAndShowsAdThenHome() {
        // Logs in through the helper, which stores the user's name and token.
        JobTestSupport.login("13912000201");
        String oldToken = stored(Const.USER_TOKEN);
        // Each call removes one started intent, so the empty loop drains the queue left by the
        // login, and later checks see only intents from start-up.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the login screen's own next screen
        }
        // With FIRST false there is no consent dialog, and the launch goes straight to
        // StartPageActivity.
        app.getSharedPreferences("FastActivity", 0).edit().putBoolean("FIRST", false).commit();

        StartPageActivity start = next(launch(), StartPageActivity.class);
        // Four seconds of looper time pass the start page's delays; the ad lookup then runs in the
        // background, and await waits for its result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        await("the ad lookup", () -> shadowOf(start).peekNextStartedActivity() != null);
        // Logging in again from the token kept the token it already had.
        assertEquals(oldToken, stored(Const.USER_TOKEN));
        assertEquals("13912000201", stored(Const.USER_NAME));

        GGActivity ad = next(start, GGActivity.class);
        assertTrue(start.isFinishing());
        // The ad screen receives the ad's link in the linkaddress extra.
        assertEquals("https://service.example/#/headline_details?id=1", ad.getIntent().getStringExtra("linkaddress"));
        // Two seconds into the ad nothing has started yet, and after two more seconds Home has
        // started, so the countdown ends between two and four seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(ad).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(HomeActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ad.isFinishing());
    }

    // A refused token wipes the stored session; start-up goes on to the ad, whose picture opens its link
    @Test
    public void refusedTokenWipesSessionAndAdPictureOpensItsLink() {
        // Stores a session whose token the server refuses.
        SharedPref.getInstance(app).putString(Const.USER_ID, "404");
        SharedPref.getInstance(app).putString(Const.USER_NAME, "13912000202");
        SharedPref.getInstance(app).putString(Const.USER_TOKEN, "expired-token");
        app.getSharedPreferences("FastActivity", 0).edit().putBoolean("FIRST", false).commit();

        StartPageActivity start = next(launch(), StartPageActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        await("the ad lookup", () -> shadowOf(start).peekNextStartedActivity() != null);
        // The refused session leaves empty strings behind rather than removing the keys.
        assertEquals("", stored(Const.USER_ID));
        assertEquals("", stored(Const.USER_TOKEN));

        GGActivity ad = next(start, GGActivity.class);
        // Clicking the picture opens the ad's link in FzqWebActivity and finishes the ad screen.
        ad.findViewById(R.id.img1).performClick();
        FzqWebActivity page = next(ad, FzqWebActivity.class);
        assertTrue(ad.isFinishing());
        assertEquals("https://service.example/#/headline_details?id=1", loadedUrl(page));
        // back from the ad's page goes Home
        page.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertEquals(HomeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    // With no start-page ad on the server, start-up goes straight Home
    @Test
    public void startUpWithoutAdGoesHome() {
        // The test edits the type of the stored start-page ad in place so the lookup finds none,
        // and the finally block restores it so later tests on the shared servers see the ad again.
        JsonObject ad = FzqStandIn.db.find("ads", "type", "2");
        ad.addProperty("type", "2-withdrawn");
        try {
            app.getSharedPreferences("FastActivity", 0).edit().putBoolean("FIRST", false).commit();
            StartPageActivity start = next(launch(), StartPageActivity.class);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            await("the ad lookup", () -> shadowOf(start).peekNextStartedActivity() != null);
            assertEquals(HomeActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
            assertTrue(start.isFinishing());
        } finally {
            ad.addProperty("type", "2");
        }
    }

    /**
     * Pages of the ViewPager are built after the switch, so the phone field is looked up only once
     * await has found it.
     */
    private static Activity phoneTab(Activity login) {
        ((ViewPager) login.findViewById(R.id.contentViewPager)).setCurrentItem(1);
        await("phone tab", () -> login.findViewById(R.id.tv_phone) != null);
        return login;
    }

    // A web page asks for login; the code is sent, the resend label counts down 60 s, and the
    // login returns to the page, which reloads as logged in (Home's path: PhoneLoginTest)
    @Test
    public void phoneLoginAskedByWebPageReturnsToIt() {
        String phone = "13912000301";
        // The page is started from the application context, so its intent is taken from the
        // application's queue.
        BaseWebActivity.start(app, "求购详情", "id=1");
        ActivityController<BaseWebActivity> page = Robolectric.buildActivity(BaseWebActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        // Calls the page's JavaScript bridge directly, as a script on the page would, to ask for
        // login.
        page.get().new AndroidInterface(page.get()).app_login();
        shadowOf(Looper.getMainLooper()).idle();
        Intent asked = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), asked.getComponent().getClassName());
        // The page is paused while the login screen is on top and resumed after login, which is
        // when it reloads.
        page.pause();
        Activity login = phoneTab(Robolectric.buildActivity(LoginActivity.class, asked).setup().get());

        TextView resend = login.findViewById(R.id.tv_sm);
        ((EditText) login.findViewById(R.id.tv_phone)).setText(phone);
        resend.performClick();
        await("the code", () -> "验证码已发送注意查收！".equals(toast()));
        // After one second the label shows 59 seconds left; after 61 more, 62 in all, it is back
        // to the resend text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59秒后重新获取", resend.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", resend.getText().toString());

        ((EditText) login.findViewById(R.id.tv_code)).setText(FzqStandIn.smsCodes.get(phone));
        login.findViewById(R.id.but_login).performClick();
        await("login", () -> "登录成功！".equals(toast()));
        // While a web page is waiting, a successful login only finishes and starts no screen.
        assertTrue(login.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        // On resume the page reloads with the new user's id, token and login flag in its URL.
        page.resume();
        String url = loadedUrl(page.get());
        assertTrue(url, url.contains("#/purchase_details?&userID=" + stored(Const.USER_ID) + "&isApp=1&APPtype=1&islogin=true&Tonken="
                + stored(Const.USER_TOKEN)));

        // the page's wait is over: a later login opens the home screen
        Activity again = phoneTab(Robolectric.buildActivity(LoginActivity.class).setup().get());
        ((EditText) again.findViewById(R.id.tv_phone)).setText(phone);
        again.findViewById(R.id.tv_sm).performClick();
        await("the second code", () -> FzqStandIn.smsCodes.get(phone) != null);
        ((EditText) again.findViewById(R.id.tv_code)).setText(FzqStandIn.smsCodes.get(phone));
        again.findViewById(R.id.but_login).performClick();
        await("the second login", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The WeChat app on the phone (another program): a package the SDK finds. */
    static void installWeChat() {
        // The package and application info both carry WeChat's package name, so the SDK finds the
        // app installed.
        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new android.content.pm.ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        try {
            // signed with the certificate the SDK knows the WeChat app by
            java.lang.reflect.Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                    .getDeclaredField("WX_APP_SIGNATURE");
            certificate.setAccessible(true);
            weChat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature((String) certificate.get(null))};
        } catch (ReflectiveOperationException e) {
            // Failing to read the constant fails the test.
            throw new AssertionError(e);
        }
        // Registers the package with the shadow package manager, where the SDK's checks look it
        // up.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** The WeChat app's answer to an auth request, as it arrives at the app's wxapi.WXEntryActivity. */
    static Intent weChatAnswer(int errCode, String code) {
        // errCode decides the branch WXEntryActivity takes, and code is what it sends to WeChat's
        // API.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle extras = new Bundle();
        // Writes the response's fields into the extras that the SDK reads back when it parses the
        // intent.
        resp.toBundle(extras);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class);
        intent.putExtras(extras);
        // The message content names the app's own APP_ID.
        String content = "weixin://sendresp?appid=" + TApplication.APP_ID;
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_sdkVersion", Build.SDK_INT);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
        return intent;
    }

    /** Delivers the answer to WXEntryActivity and waits until it has asked WeChat's API and closed. */
    static void weChatAnswers(int errCode, String code) {
        // setup hands the answer to the entry screen, and await waits until it has finished itself
        // after its API call.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, weChatAnswer(errCode, code)).setup().get();
        await("WXEntryActivity done", entry::isFinishing);
    }

    private ActivityController<LoginActivity> loginScreen() {
        // Built with an explicit intent and no extras.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(app, LoginActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    // Without the WeChat app the WeChat tab says so and asks nothing
    @Test
    public void weChatLoginWithoutWeChatAppSaysSo() {
        ActivityController<LoginActivity> login = loginScreen();
        // No WeChat package is installed in this test, so the click only shows a toast and starts
        // nothing.
        login.get().findViewById(R.id.wx_but).performClick();
        assertEquals("你的设备没有安装微信，请先下载微信", toast());
        assertNull(shadowOf(login.get()).getNextStartedActivity());
    }

    // The auth request goes to the WeChat app; its answer signs the account's user in and opens Home
    @Test
    public void weChatLoginSignsInAndOpensHome() {
        installWeChat();
        ActivityController<LoginActivity> login = loginScreen();
        login.get().findViewById(R.id.wx_but).performClick();
        // The auth request is an intent aimed at the WeChat package, and it carries the user-info
        // scope.
        Intent request = shadowOf(login.get()).getNextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", request.getStringExtra("_wxapi_sendauth_req_scope"));

        // The login screen is paused while the WeChat answer is handled in front of it and resumed
        // afterwards, as when returning from another app.
        login.pause();
        // issueCode returns a code tied to that openid, and the user registered with that openid
        // is the one whose name is checked.
        weChatAnswers(BaseResp.ErrCode.ERR_OK, WeChatStandIn.issueCode("oWX-standin-0003"));
        login.resume();
        await("WeChat login", () -> "登录成功！".equals(toast()));
        assertEquals("13800000003", stored(Const.USER_NAME));
        assertEquals(HomeActivity.class.getName(), shadowOf(login.get()).getNextStartedActivity().getComponent().getClassName());
    }

    // A refused authorisation and a code WeChat's API does not take end with their messages
    @Test
    public void weChatAnswersWithoutProfileSignNobodyIn() {
        ActivityController<LoginActivity> login = loginScreen();
        login.pause();
        // A cancelled authorisation shows its toast and signs nobody in.
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals("已取消授权", toast());
        // A code that was never issued makes the API call fail, which shows the profile-failure
        // toast.
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "code-never-issued");
        assertEquals("获取微信信息失败", toast());
        login.resume();
        // Gives any leftover work time to finish before checking that nothing was stored and no
        // screen was started.
        JobTestSupport.settle(300);
        assertEquals("", stored(Const.USER_ID));
        assertNull(shadowOf(login.get()).getNextStartedActivity());
    }

    // An unregistered WeChat account is sent to bind a phone; empty fields are refused, then it registers
    @Test
    public void unregisteredWeChatRegistersByBindingPhone() {
        String phone = "13912000501";
        ActivityController<LoginActivity> login = loginScreen();
        login.pause();
        weChatAnswers(BaseResp.ErrCode.ERR_OK, WeChatStandIn.issueCode("oWX-standin-0101"));
        login.resume();
        // No user has this openid, so the login screen opens the bind screen instead of Home.
        await("the bind screen", () -> shadowOf(login.get()).peekNextStartedActivity() != null);
        BindActivity bind = next(login.get(), BindActivity.class);
        assertEquals("绑定手机号", title(bind));

        // An empty phone is refused first, and a phone without a code is refused next.
        bind.findViewById(R.id.but_login).performClick();
        assertEquals(Const.AccountNotNull, toast());
        ((EditText) bind.findViewById(R.id.tv_phone)).setText(phone);
        bind.findViewById(R.id.but_login).performClick();
        assertEquals(Const.PWNotNull, toast());

        bind.findViewById(R.id.tv_sm).performClick();
        await("the code", () -> "验证码已发送注意查收！".equals(toast()));
        ((EditText) bind.findViewById(R.id.tv_code)).setText(FzqStandIn.smsCodes.get(phone));
        bind.findViewById(R.id.but_login).performClick();
        await("registration", () -> "登录成功！".equals(toast()));
        assertEquals(phone, stored(Const.USER_NAME));
        // The nickname comes from the WeChat profile tied to the openid.
        assertEquals("赵敏", stored(Const.USER_NIKNAME));
        // Registration stores the WeChat openid on the new user's server record.
        assertEquals("oWX-standin-0101", JsonStore.str(FzqStandIn.db.find("users", "userName", phone), "openid"));
        assertEquals(HomeActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }
}
