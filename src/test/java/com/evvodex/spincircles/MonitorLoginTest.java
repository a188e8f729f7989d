/*
 * Checks that Home's bottom-sheet control tv3 leads a logged-in user to CompanylistActivity. The
 * test logs in by phone first, then builds Home and throws away the intents Home started by
 * itself. It taps the control and waits until a started intent names the company list. It then
 * checks the "userid" extra and, in order, each name and isyj flag in TApplication.companylist.
 */
package com.evvodex.spincircles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evvodex.industry.CompanylistActivity;
import com.evvodex.industry.model.CompanyList;
import com.evvodex.spincircles.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Home's 智能控制 logs the trading user in to factory monitoring through StartActionImpl.TOKEDLOG_Action. */
@RunWith(RobolectricTestRunner.class)
public class MonitorLoginTest {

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
    public void monitoringLoginOpensTheListOfTheUsersCompanies() {
        // login waits until a new token is stored, so Home is built only after the login has
        // finished.
        JobTestSupport.login("13800000002");
        Activity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        // Lets Home's start-up requests and looper posts run before its started intents are
        // drained.
        JobTestSupport.settle(300);
        // Each getNextStartedActivity call removes one intent; the loop stops at null.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens Home opened by itself before the click
        }
        home.findViewById(R.id.bottom_sheet).findViewById(R.id.tv3).performClick();

        Intent[] next = new Intent[1];
        // An array holds the intent because the lambda can only capture effectively final locals;
        // each poll removes an intent, so intents naming other screens, or with no component, are
        // skipped.
        JobTestSupport.await("the company list", () -> (next[0] = shadowOf(home).getNextStartedActivity()) != null
                && next[0].getComponent() != null
                && next[0].getComponent().getClassName().equals(CompanylistActivity.class.getName()));
        assertEquals(CompanylistActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("M02", next[0].getStringExtra("userid"));
        List<String> names = new ArrayList<>();
        // The expected string fixes both the order of the companies and each company's isyj value.
        for (CompanyList c : TApplication.companylist) {
            names.add(c.getCompanyname() + ":" + c.getIsyj());
        }
        assertEquals("[恒丰纺织有限公司:0, 华润织造园区:1, 永兴布业:0]", names.toString());
    }
}
