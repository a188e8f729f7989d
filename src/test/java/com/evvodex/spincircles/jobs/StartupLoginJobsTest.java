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
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evvodex.spincircles.JobTestSupport;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.ui.FastActivity;
import com.evvodex.spincircles.ui.GGActivity;
import com.evvodex.spincircles.ui.StartPageActivity;
import com.evvodex.spincircles.ui.home.HomeActivity;
import com.evvodex.spincircles.ui.home.web.FzqWebActivity;
import com.evvodex.spincircles.ui.login.LoginActivity;
import com.evvodex.spincircles.util.Const;

import java.time.Duration;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.FzqStandIn;

/** Jobs J01-J05: first run, start-up, phone and WeChat login, WeChat registration. */
@RunWith(RobolectricTestRunner.class)
public class StartupLoginJobsTest {

    private Application app;

    @BeforeClass
    public static void servers() {
        JobTestSupport.startServers();
    }

    @Before
    public void permissions() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
    }

    private FastActivity launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        FastActivity fast = Robolectric.buildActivity(FastActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return fast;
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T opened = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }

    private static String loadedUrl(Activity web) {
        ViewGroup holder = web.findViewById(R.id.webview);
        WebView view = (WebView) ((ViewGroup) holder.getChildAt(0)).getChildAt(0);
        return shadowOf(view).getLastLoadedUrl();
    }

    // J01: the consent text's two links open the agreement and the privacy pages
    @Test
    public void consentLinksOpenAgreementAndPrivacyPages() {
        FastActivity fast = launch();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);

        links[0].onClick(content);
        FzqWebActivity agreement = next(fast, FzqWebActivity.class);
        assertEquals("用户协议", title(agreement));
        assertEquals("file:///android_asset/useragreement.html", loadedUrl(agreement));

        links[1].onClick(content);
        FzqWebActivity privacy = next(fast, FzqWebActivity.class);
        assertEquals("隐私政策", title(privacy));
        assertEquals("https://portal.example/fzq/ad/ys/index.html", loadedUrl(privacy));
    }

    private static String title(Activity activity) {
        return ((per.goweii.actionbarex.common.ActionBarCommon) activity.findViewById(R.id.simple_action_bar_3))
                .getTitleTextView().getText().toString();
    }

    // J01: cancel closes the app; the consent is not asked again and the next start goes to the start page
    @Test
    public void consentCancelClosesAndNextStartGoesToStartPage() {
        FastActivity fast = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fast.isFinishing());
        assertNull(shadowOf(fast).getNextStartedActivity());

        FastActivity again = launch();
        assertTrue(again.isFinishing());
        assertEquals(StartPageActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    // J02: a stored user's token logs in again, the start-page ad shows with its countdown, then Home
    @Test
    public void startUpLogsStoredUserInAndShowsAdThenHome() {
        JobTestSupport.login("13912000201");
        String oldToken = stored(Const.USER_TOKEN);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the login screen's own next screen
        }
        app.getSharedPreferences("FastActivity", 0).edit().putBoolean("FIRST", false).commit();

        StartPageActivity start = next(launch(), StartPageActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        await("the ad lookup", () -> shadowOf(start).peekNextStartedActivity() != null);
        assertEquals(oldToken, stored(Const.USER_TOKEN));
        assertEquals("13912000201", stored(Const.USER_NAME));

        GGActivity ad = next(start, GGActivity.class);
        assertTrue(start.isFinishing());
        assertEquals("https://service.example/#/headline_details?id=1", ad.getIntent().getStringExtra("linkaddress"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(ad).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(HomeActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ad.isFinishing());
    }

    // J02: a refused token wipes the stored session; start-up goes on to the ad, whose picture opens its link
    @Test
    public void refusedTokenWipesSessionAndAdPictureOpensItsLink() {
        SharedPref.getInstance(app).putString(Const.USER_ID, "404");
        SharedPref.getInstance(app).putString(Const.USER_NAME, "13912000202");
        SharedPref.getInstance(app).putString(Const.USER_TOKEN, "expired-token");
        app.getSharedPreferences("FastActivity", 0).edit().putBoolean("FIRST", false).commit();

        StartPageActivity start = next(launch(), StartPageActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        await("the ad lookup", () -> shadowOf(start).peekNextStartedActivity() != null);
        assertEquals("", stored(Const.USER_ID));
        assertEquals("", stored(Const.USER_TOKEN));

        GGActivity ad = next(start, GGActivity.class);
        ad.findViewById(R.id.img1).performClick();
        FzqWebActivity page = next(ad, FzqWebActivity.class);
        assertTrue(ad.isFinishing());
        assertEquals("https://service.example/#/headline_details?id=1", loadedUrl(page));
        // back from the ad's page goes Home
        page.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertEquals(HomeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    private static Activity phoneTab(Activity login) {
        ((ViewPager) login.findViewById(R.id.contentViewPager)).setCurrentItem(1);
        await("phone tab", () -> login.findViewById(R.id.tv_phone) != null);
        return login;
    }

    // J03: the code is sent, the resend label counts down 60 s, login stores the session and opens Home
    @Test
    public void phoneLoginCountsDownAndOpensHome() {
        String phone = "13912000301";
        Activity login = phoneTab(Robolectric.buildActivity(LoginActivity.class,
                new Intent(app, LoginActivity.class)).setup().get());
        TextView resend = login.findViewById(R.id.tv_sm);
        ((EditText) login.findViewById(R.id.tv_phone)).setText(phone);
        resend.performClick();
        await("the code", () -> "验证码已发送注意查收！".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59秒后重新获取", resend.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", resend.getText().toString());

        ((EditText) login.findViewById(R.id.tv_code)).setText(FzqStandIn.smsCodes.get(phone));
        login.findViewById(R.id.but_login).performClick();
        await("login", () -> "登录成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(phone, stored(Const.USER_NAME));
        assertFalse(stored(Const.USER_ID).isEmpty());
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    // J03: a wrong code is refused with the server's message and nothing is stored
    @Test
    public void phoneLoginWithWrongCodeShowsMessage() {
        String phone = "13912000302";
        Activity login = phoneTab(Robolectric.buildActivity(LoginActivity.class,
                new Intent(app, LoginActivity.class)).setup().get());
        ((EditText) login.findViewById(R.id.tv_phone)).setText(phone);
        login.findViewById(R.id.tv_sm).performClick();
        await("the code", () -> FzqStandIn.smsCodes.containsKey(phone));
        ((EditText) login.findViewById(R.id.tv_code)).setText("000000".equals(FzqStandIn.smsCodes.get(phone)) ? "111111" : "000000");
        login.findViewById(R.id.but_login).performClick();
        await("refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", stored(Const.USER_ID));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
