/*
 * Drives the app under Robolectric from its launcher entry to the Home screen. It checks that the
 * launch intent resolves to FastActivity, then grants the runtime permissions and builds that
 * activity. It agrees to the consent dialog, checks the guide pager, and taps start. It then
 * builds HomeActivity from the intent FastActivity started and checks the tab pager and its first
 * fragment. The servers start once for the class; each test begins with
 * JobTestSupport.freshProcess and ends with JobTestSupport.quiet.
 */
package com.evvodex.spincircles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.spincircles.ui.FastActivity;
import com.evvodex.spincircles.ui.home.HomeActivity;
import com.evvodex.spincircles.ui.home.fragment.MainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void servers() throws Exception {
        StandInServer.start();
    }

    @Before
    public void freshProcess() {
        // Resets the statics that Robolectric keeps from earlier tests: the EventBus default
        // instance, ButterKnife debouncing, the tap guards and the web-login flags.
        JobTestSupport.freshProcess();
    }

    @After
    public void quiet() {
        // Waits, up to 3 seconds, until StandInServer.inFlight has read zero on three checks in a
        // row, so no late answer reaches the next test's looper.
        JobTestSupport.quiet();
    }

    @Test
    public void launcherLeadsThroughConsentAndGuideToHomeFirstTab() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates the Application class that the manifest names, so this checks that
        // the manifest names TApplication.
        assertTrue(app instanceof TApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(FastActivity.class.getName(), launch.getComponent().getClassName());
        // Granted before FastActivity is built, so its permission checks see them granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);

        FastActivity fast = Robolectric.buildActivity(FastActivity.class, launch).setup().get();
        // Runs the main looper's queued tasks first, so whatever setup posted has run before
        // getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.tv_agree)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager guide = fast.findViewById(R.id.vp_guide);
        // The guide pager is set up only after the consent is agreed to and the looper has run
        // again.
        assertEquals(4, guide.getAdapter().getCount());
        fast.findViewById(R.id.start_btn).performClick();

        // Robolectric records started intents without launching them, so the test builds
        // HomeActivity from this intent itself.
        Intent next = shadowOf(fast).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager tabs = home.findViewById(R.id.vp_tab);
        assertEquals(5, tabs.getAdapter().getCount());
        assertEquals(0, tabs.getCurrentItem());
        // Index 0 is the first fragment the manager added; a non-null view shows it went through
        // onCreateView.
        Fragment first = home.getSupportFragmentManager().getFragments().get(0);
        assertTrue(first instanceof MainFragment);
        assertNotNull(first.getView());
    }
}
