package com.evvodex.spincircles;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.evvodex.spincircles.ui.home.web.BaseWebActivity;
import com.evvodex.spincircles.ui.login.LoginActivity;
import com.evvodex.spincircles.util.Const;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.FzqStandIn;
import standin.StandInServer;

/** What the job tests share: the stand-in servers, waiting for the app's work, a user's login. */
public final class JobTestSupport {

    private JobTestSupport() {
    }

    public static void startServers() {
        try {
            StandInServer.start();
        } catch (Exception e) {
            throw new AssertionError("stand-in servers did not start", e);
        }
    }

    /** Runs the main looper and lets the app's background work (network, io threads) go on until the condition holds. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * At a test's end: the app's last requests are answered and handled while its app still runs, so
     * no late answer is posted to the main looper that the next test starts on.
     */
    public static void quiet() {
        long end = System.currentTimeMillis() + 3000;
        int calm = 0;
        while (calm < 3 && System.currentTimeMillis() < end) {
            calm = StandInServer.inFlight.get() == 0 ? calm + 1 : 0;
            settle(20);
        }
    }

    /** Lets the app's pending work settle for a short while (for checks that something did not happen). */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each test starts as a new process would: the app's statics that a process loses on restart are
     * as they were first set (Robolectric gives each test a new Application but keeps every class's
     * statics). The EventBus keeps its subscribers (screens of earlier tests the tests never destroy),
     * ButterKnife's click debouncing re-enables only from a main-looper turn that an ended test may
     * not have run, the double-tap guards keep the time of the last tap on an earlier test's clock, and
     * a web page's login request (BaseWebActivity) stays pending after a phone login.
     */
    public static void freshProcess() {
        BaseWebActivity.p = false;
        BaseWebActivity.awaitingLogin = false;
        com.evvodex.industry.newjk_yj.Yj_WorkShopActivity.workids = "";
        com.evvodex.industry.newjk_yj.Yj_WorkShopActivity.empid = "";
        com.evvodex.industry.newjk_yj.Yj_WorkShopActivity.pxid = "";
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field debouncing = DebouncingOnClickListener.class.getDeclaredField("enabled");
            debouncing.setAccessible(true);
            debouncing.setBoolean(null, true);
            Field tap = com.evvodex.spincircles.util.ActivityUtils.class.getDeclaredField("lastClickTime");
            tap.setAccessible(true);
            tap.setLong(null, 0);
            Field industryTap = com.evvodex.industry.util.ActivityUtils.class.getDeclaredField("lastClickTime");
            industryTap.setAccessible(true);
            industryTap.setLong(null, -500);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static String stored(String key) {
        return SharedPref.getInstance(RuntimeEnvironment.getApplication()).getString(key, "");
    }

    /** Logs the user in as a person would: the login screen's phone tab, the SMS code the phone shows, login. */
    public static void login(String phone) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        Activity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((ViewPager) login.findViewById(R.id.contentViewPager)).setCurrentItem(1);
        await("phone tab", () -> login.findViewById(R.id.tv_phone) != null);
        ((EditText) login.findViewById(R.id.tv_phone)).setText(phone);
        FzqStandIn.smsCodes.remove(phone);
        login.findViewById(R.id.tv_sm).performClick();
        await("SMS code for " + phone, () -> FzqStandIn.smsCodes.containsKey(phone));
        ((EditText) login.findViewById(R.id.tv_code)).setText(FzqStandIn.smsCodes.get(phone));
        String before = stored(Const.USER_TOKEN);
        login.findViewById(R.id.but_login).performClick();
        // each login issues a new token; the app's store outlives a test (SharedPref is a singleton)
        await("login of " + phone, () -> phone.equals(stored(Const.USER_NAME)) && !stored(Const.USER_TOKEN).isEmpty()
                && !stored(Const.USER_TOKEN).equals(before));
    }
}
