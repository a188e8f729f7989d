package com.evvodex.spincircles;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.evvodex.spincircles.ui.login.LoginActivity;
import com.evvodex.spincircles.util.Const;

import java.util.function.BooleanSupplier;

import cn.droidlover.xdroidmvp.cache.SharedPref;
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
