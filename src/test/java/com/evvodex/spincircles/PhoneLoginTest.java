/*
 * Tests the login screen's phone tab against the data in FzqStandIn. A shared helper opens
 * LoginActivity, switches its pager to the phone page, enters PHONE, requests an SMS code and
 * waits for it. The success test enters the issued code and then compares each stored SharedPref
 * value with the user and shop records in FzqStandIn.db. It also checks that Home was started. The
 * failure test enters a code that differs from the issued one and checks that the token is
 * unchanged and that no screen was started.
 */
package com.evvodex.spincircles;

import static com.evvodex.spincircles.JobTestSupport.await;
import static com.evvodex.spincircles.JobTestSupport.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.evvodex.spincircles.ui.home.HomeActivity;
import com.evvodex.spincircles.ui.login.LoginActivity;
import com.evvodex.spincircles.util.Const;
import com.google.gson.JsonObject;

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

/** The login screen's phone tab, PhoneFragment -> LoginPresent.doLogin -> loginSuccess / showError. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    /**
     * The user this phone names has user id "2" and shop "1" in the server's records.
     */
    private static final String PHONE = "13800000002";

    @BeforeClass
    public static void servers() {
        JobTestSupport.startServers();
    }

    @Before
    public void freshProcess() {
        JobTestSupport.freshProcess();
    }

    @After
    public void quiet() {
        JobTestSupport.quiet();
    }

    @Test
    public void phoneAndSmsCodeLoginStoresTheUsersDataAndOpensHome() {
        Activity login = phoneTabWithCodeSent();
        ((EditText) login.findViewById(R.id.tv_code)).setText(FzqStandIn.smsCodes.get(PHONE));
        login.findViewById(R.id.but_login).performClick();
        // The login's answer comes back on another thread, so the test waits for the success toast
        // text rather than asserting at once.
        await("login", () -> "登录成功！".equals(ShadowToast.getTextOfLatestToast()));

        // The expected nickname and token are read from the server's users record, so they follow
        // whatever token the login issued.
        JsonObject user = FzqStandIn.db.find("users", "userName", PHONE);
        assertEquals("2", stored(Const.USER_ID));
        assertEquals(PHONE, stored(Const.USER_NAME));
        assertEquals(user.get("nickname").getAsString(), stored(Const.USER_NIKNAME));
        assertEquals(user.get("token").getAsString(), stored(Const.USER_TOKEN));
        // The token is also kept in the static TApplication.Token, not only in SharedPref.
        assertEquals(user.get("token").getAsString(), TApplication.Token);
        assertEquals("1", stored(Const.USER_SHOPID));
        assertEquals(FzqStandIn.db.find("shops", "shopID", "1").get("name").getAsString(), stored(Const.USER_SHOPNAME));
        assertEquals("1", stored(Const.USER_isSale));
        // Null here would mean the login did not start Home.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongSmsCodeShowsTheServersMessageAndStoresNothing() {
        Activity login = phoneTabWithCodeSent();
        // Read before the failed attempt, because the store keeps the token from any earlier
        // login.
        String token = stored(Const.USER_TOKEN);
        String code = FzqStandIn.smsCodes.get(PHONE);
        ((EditText) login.findViewById(R.id.tv_code)).setText(code.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.but_login).performClick();
        await("error toast", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // An unchanged token shows that the failed login wrote nothing.
        assertEquals(token, stored(Const.USER_TOKEN));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** The login screen's phone tab with the phone number entered and the SMS code requested. */
    private static Activity phoneTabWithCodeSent() {
        // Each call builds a new LoginActivity, so each test starts from the screen's first page.
        Activity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        ((ViewPager) login.findViewById(R.id.contentViewPager)).setCurrentItem(1);
        // The phone page's views may not exist right after setCurrentItem, so the test waits until
        // tv_phone can be found.
        await("phone tab", () -> login.findViewById(R.id.tv_phone) != null);
        ((EditText) login.findViewById(R.id.tv_phone)).setText(PHONE);
        // Removing the old code makes containsKey turn true only for the code this request
        // produces.
        FzqStandIn.smsCodes.remove(PHONE);
        login.findViewById(R.id.tv_sm).performClick();
        // The test waits for the toast as well as the recorded code, so the app has handled the
        // server's answer before login is tapped.
        await("SMS code", () -> FzqStandIn.smsCodes.containsKey(PHONE)
                && "验证码已发送注意查收！".equals(ShadowToast.getTextOfLatestToast()));
        return login;
    }
}
