package com.evvodex.spincircles.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evvodex.spincircles.JobTestSupport;
import com.evvodex.spincircles.R;
import com.evvodex.spincircles.ui.home.HomeActivity;
import com.evvodex.spincircles.ui.my.ShopActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShopManagementJobsTest {

    @BeforeClass
    public static void servers() {
        JobTestSupport.startServers();
    }

    /** Home's bottom sheet "my shop": the server's status picks the screen. */
    private static Intent myShopFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens started before this one
        }
        home.findViewById(R.id.bottom_sheet).findViewById(R.id.tv1).performClick();
        Intent[] next = new Intent[1];
        JobTestSupport.await("my shop route", () -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        return next[0];
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void ownerOpensShopDashboard() {
        JobTestSupport.login("13800000001");
        ShopActivity shop = open(ShopActivity.class, myShopFromHome());
        TextView name = shop.findViewById(R.id.tv_name);
        JobTestSupport.await("shop name", () -> name.getText().length() > 0);
        assertEquals("绍兴柯桥华纺织造有限公司", name.getText().toString());
    }
}
