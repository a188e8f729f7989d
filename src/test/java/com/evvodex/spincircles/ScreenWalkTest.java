package com.evvodex.spincircles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.spincircles.ui.FastActivity;
import com.evvodex.spincircles.ui.home.HomeActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * The ways in from the start, by touch, on a phone of 360 by 740 dp: the consent, the guide, the
 * home screen's tabs and bottom sheet, and each screen or dialog that a control of a tab opens, first
 * as a visitor and then as a logged-in user. On every screen reached, each control the code listens
 * to must have a size, lie on the screen (scrolled to where a person scrolls) and take a touch at
 * its middle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    private static final int[] TABS = {R.id.text_home, R.id.text_video, R.id.text_fp, R.id.text_zgc, R.id.text_message, R.id.text_my};

    private final List<String> faults = new ArrayList<>();
    private final Set<String> opened = new HashSet<>();
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void servers() throws Exception {
        StandInServer.start();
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
    public void everyControlOnTheWayInHasASizeLiesOnTheScreenAndTakesATouch() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        FastActivity fast = Robolectric.buildActivity(FastActivity.class, launch).setup().get();
        JobTestSupport.settle(100);
        Dialog consent = ShadowDialog.getLatestDialog();
        check("consent", consent.getWindow().getDecorView());
        touch(consent.findViewById(R.id.tv_agree));
        check("guide", fast.getWindow().getDecorView());
        touch(fast.findViewById(R.id.start_btn));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        walkHome(Robolectric.buildActivity(HomeActivity.class, next));

        JobTestSupport.login("13800000001");
        drain();
        walkHome(Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)));
        assertEquals("", String.join("\n", faults));
    }

    /** Each tab, its controls and what they open; the bottom sheet dragged open and closed. */
    private void walkHome(ActivityController<HomeActivity> controller) throws Exception {
        opened.clear();
        HomeActivity home = controller.setup().get();
        JobTestSupport.settle(300);
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(home.findViewById(R.id.bottom_sheet));
        sheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        frames(home.getWindow().getDecorView());
        check("home, bottom sheet open", home.findViewById(R.id.bottom_sheet));
        touch(home.findViewById(R.id.v_bg));
        frames(home.getWindow().getDecorView());
        drain();
        for (int tab : TABS) {
            String name = "tab " + app.getResources().getResourceEntryName(tab);
            touch(home.findViewById(tab));
            frames(home.getWindow().getDecorView());
            if (!openNext(name)) {
                List<View> controls = controls(home.getWindow().getDecorView());
                check(name, home.getWindow().getDecorView());
                for (View control : controls) {
                    if (!isTab(control) && control.isShown() && !inClosedSheet(control) && control.getWidth() > 0 && control.getHeight() > 0) {
                        touch(control);
                        openNext(name + " > " + label(control));
                        backToTab(home, tab);
                    }
                }
            }
        }
        controller.pause().stop().destroy();
    }

    private void backToTab(HomeActivity home, int tab) {
        ViewPager pager = home.findViewById(R.id.vp_tab);
        int page = tab == R.id.text_home ? 0 : tab == R.id.text_video ? 1 : tab == R.id.text_zgc ? 2 : tab == R.id.text_message ? 3 : 4;
        if (pager.getCurrentItem() != page) {
            pager.setCurrentItem(page, false);
            JobTestSupport.settle(50);
        }
    }

    /** Opens the screen or checks the dialog that the last touch started; true if there was one. */
    private boolean openNext(String way) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            check(way + " (dialog)", dialog.getWindow().getDecorView());
            dialog.dismiss();
            ShadowDialog.reset();
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        drain();
        if (next == null || next.getComponent() == null) {
            return false;
        }
        if (!opened.add(next.getComponent().getClassName())) {
            return true;
        }
        String screen = way + " > " + next.getComponent().getShortClassName();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            ActivityController<? extends Activity> screenOpened = Robolectric.buildActivity(cls, next).setup();
            JobTestSupport.settle(300);
            frames(screenOpened.get().getWindow().getDecorView());
            check(screen, screenOpened.get().getWindow().getDecorView());
            screenOpened.pause().stop().destroy();
        } catch (RuntimeException | ClassNotFoundException e) {
            faults.add(screen + ": does not open: " + e);
        }
        drain();
        return true;
    }

    /** Each shown control the code listens to: a size, a place on the screen, and a touch at its middle reaches it. */
    private void check(String screen, View root) {
        for (View control : controls(root)) {
            String where = screen + ": " + label(control);
            if (control.getWidth() == 0 || control.getHeight() == 0) {
                faults.add(where + " is " + control.getWidth() + "x" + control.getHeight() + " px");
                continue;
            }
            if (inClosedSheet(control)) {
                continue;
            }
            int[] middle = middle(control);
            if (middle == null) {
                faults.add(where + " is off the screen");
                continue;
            }
            send(control, MotionEvent.ACTION_DOWN, middle);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 20));
            boolean reached = pressed(control);
            send(control, MotionEvent.ACTION_CANCEL, middle);
            shadowOf(Looper.getMainLooper()).idle();
            if (!reached) {
                faults.add(where + " does not take a touch at its middle");
            }
        }
    }

    /** Taps the control at its middle as a finger does (the touch goes to whatever lies there). */
    private void touch(View control) {
        int[] middle = middle(control);
        assertTrue(label(control) + " is not on the screen", middle != null);
        send(control, MotionEvent.ACTION_DOWN, middle);
        send(control, MotionEvent.ACTION_UP, middle);
        JobTestSupport.settle(50);
    }

    /** The control's middle in its window once scrolled into view, or null if no part of it shows there. */
    private static int[] middle(View control) {
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        if (control.getWidth() == 0 || control.getHeight() == 0 || !control.getGlobalVisibleRect(shown)) {
            return null;
        }
        View root = control.getRootView();
        int[] offset = new int[2];
        root.getLocationOnScreen(offset);
        shown.offset(-offset[0], -offset[1]);
        if (!shown.intersect(0, 0, root.getWidth(), root.getHeight())) {
            return null;
        }
        return new int[] {shown.centerX(), shown.centerY()};
    }

    /** A finger's event at a point of the control's window, dispatched from the window's top, as the screen sends it. */
    private static void send(View control, int action, int[] at) {
        long now = SystemClock.uptimeMillis();
        control.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0], at[1], 0));
    }

    private static boolean pressed(View view) {
        if (view.isPressed()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (pressed(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The shown views with an id and a click listener: in a list, only the rows laid out; in a pager, only the page shown. */
    private static List<View> controls(View root) {
        List<View> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<View> out) {
        if (!view.isShown() || view.getParent() instanceof ViewPager && !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view.getId() != View.NO_ID && view.hasOnClickListeners()) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Below the fold of the home screen's bottom sheet while it is closed: reached by dragging it up. */
    private static boolean inClosedSheet(View view) {
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            View v = (View) p;
            if (v.getLayoutParams() instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) v.getLayoutParams()).getBehavior() instanceof BottomSheetBehavior
                    && BottomSheetBehavior.from(v).getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                return true;
            }
        }
        return false;
    }

    private static boolean isTab(View view) {
        for (int tab : TABS) {
            if (view.getId() == tab) {
                return true;
            }
        }
        return false;
    }

    private static String label(View view) {
        return view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId());
    }

    /** Lets two thirds of a second of frames pass: the screen is drawn each frame, which moves a pager or a sheet on to its place. */
    private static void frames(View root) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
        JobTestSupport.settle(100);
    }

    private void drain() {
        while (shadowOf(app).getNextStartedActivity() != null) {
            // started by the screens walked; the walk opens only what its own touches start
        }
    }
}
