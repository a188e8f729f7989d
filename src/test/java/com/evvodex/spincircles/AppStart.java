/*
 * Runs the app from its launcher intent and follows it screen by screen. follow turns each intent
 * the app starts into a Robolectric activity, answers permission requests, taps the listed button
 * texts and stops once the screen settles. describe then prints the top screen. The list open is a
 * back stack kept by hand; start adds to it, top prunes it, and the login branch closes it before
 * launching again.
 */
package com.evvodex.spincircles;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.spincircles.util.Const;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start on its host, not a test (Surefire's default name patterns skip it; README "Start
 * the app" runs it by name): the stand-in servers, TApplication from the manifest, the manifest's
 * launcher, the main looper run at the pace of the clock, and the screens the app opens by itself,
 * with the taps a person makes on the way (the consent's 同意, the system's permission dialog
 * allowed, the guide's 立即体验). Prints the screen it reaches. With -Dstart.user=PHONE, that user
 * first logs in through the login screen and the app is then started again from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart {

    /**
     * Button texts tapped on the way, compared with each TextView's trimmed text.
     */
    private static final List<String> TAPS = Arrays.asList("同意", "立即体验");

    /**
     * Activity controllers in start order, with the last one on top. Robolectric starts nothing
     * from an intent, so this class builds each screen and moves its lifecycle itself.
     */
    private final List<ActivityController<? extends Activity>> open = new ArrayList<>();
    /**
     * The shadow keeps returning the last requested permission. Keeping the answered request stops
     * it from being answered again on every pass of the loop.
     */
    private ShadowActivity.PermissionsRequest answered;

    @Test
    public void start() throws Exception {
        JobTestSupport.startServers();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        follow(launch);
        // The empty default means no login.
        String user = System.getProperty("start.user", "");
        if (!user.isEmpty()) {
            JobTestSupport.login(user);
            // getNextStartedActivity removes each intent it returns, so the empty loop drains what
            // the login queued and the second follow starts only from the launcher.
            while (shadowOf(app).getNextStartedActivity() != null) {
                // the screens the login opened close with the app
            }
            // Every screen from the first run is paused, stopped and destroyed before the new
            // launch.
            for (ActivityController<? extends Activity> c : open) {
                c.pause().stop().destroy();
            }
            open.clear();
            System.out.println("[start] " + user + " logged in; the app is started again from the launcher");
            follow(launch);
        }
        System.out.println(describe(top()));
        if (!user.isEmpty()) {
            System.out.println("stored user: " + JobTestSupport.stored(Const.USER_NAME) + " " + JobTestSupport.stored(Const.USER_NIKNAME)
                    + ", shop " + JobTestSupport.stored(Const.USER_SHOPNAME) + ", token " + JobTestSupport.stored(Const.USER_TOKEN));
        }
    }

    /**
     * Opens the intent's screen and follows the app until its screen has stayed the same for 2 s
     * with no timer of the app due in the next 4 s (a countdown, an animation), or for 8 s.
     */
    private void follow(Intent intent) throws Exception {
        start(intent);
        String last = "";
        // since is on the looper's clock, which idleFor moves; end is wall-clock time. The 60 s
        // bound ends a follow whose screen never settles.
        long since = SystemClock.uptimeMillis(), end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            // The sleep gives work on other threads, such as server replies, real time, while
            // idleFor moves the looper clock by the same 50 ms.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                start(next);
                // A new screen restarts the quiet time.
                since = SystemClock.uptimeMillis();
                continue;
            }
            if (answerPermissions()) {
                continue;
            }
            String now = describe(top());
            long quiet = SystemClock.uptimeMillis() - since;
            Duration due = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
            // A zero Duration means nothing is scheduled. Otherwise a task due within 4000 ms
            // counts as a running timer: at uptime 10000, a task due at 12500 counts, and one due
            // at 15000 does not.
            boolean timer = !due.isZero() && due.toMillis() - SystemClock.uptimeMillis() < 4000;
            if (!now.equals(last)) {
                last = now;
                since = SystemClock.uptimeMillis();
            } else if (quiet > 600 && tap()) {
                since = SystemClock.uptimeMillis();
            } else if (quiet > 2000 && !timer || quiet > 8000) {
                return;
            }
        }
    }

    private void start(Intent intent) throws Exception {
        // The permission dialog is not a screen to build; answerPermissions answers the request
        // instead.
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            return;
        }
        // An intent without a component is only logged, since no class can be built for it.
        if (intent.getComponent() == null) {
            System.out.println("[start] the app asks another program: " + intent);
            return;
        }
        System.out.println("[start] opens " + intent.getComponent().getShortClassName());
        // As Android orders it, the screen below is paused before the new one is created and
        // stopped after. If it finished itself meanwhile, it is destroyed and dropped from the
        // stack.
        ActivityController<? extends Activity> before = open.isEmpty() ? null : open.get(open.size() - 1);
        if (before != null) {
            before.pause();
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The intent is passed in, so the new screen reads its extras and action.
        open.add(Robolectric.buildActivity(cls, intent).setup());
        if (before != null) {
            before.stop();
            if (before.get().isFinishing()) {
                before.destroy();
                open.remove(before);
            }
        }
    }

    /** The top screen still open (screens that finished themselves are dropped). */
    private Activity top() {
        // The loop stops at index 1, so the first screen stays even when finishing and open never
        // empties, which the read of the last index needs. remove returns the controller, so the
        // chain destroys the dropped screen.
        for (int i = open.size() - 1; i > 0; i--) {
            if (open.get(i).get().isFinishing()) {
                open.remove(i).pause().stop().destroy();
            }
        }
        return open.get(open.size() - 1).get();
    }

    /** The system's permission dialog, answered 允许 (allow). */
    private boolean answerPermissions() {
        Activity activity = top();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Nothing to do when no request was made or this same request was answered already.
        if (request == null || request == answered) {
            return false;
        }
        answered = request;
        // Granting in the shadow application makes later permission checks pass. The activity's
        // callback is then called as the system would call it, with GRANTED for each permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        System.out.println("[start] permissions allowed: " + String.join(", ", request.requestedPermissions));
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    /** Taps what a person taps on the way, on the dialog in front if one shows, else on the screen. */
    private boolean tap() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, so it is searched only while showing.
        View front = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
        View view = find(front);
        if (view == null) {
            return false;
        }
        System.out.println("[start] taps " + ((TextView) view).getText());
        view.performClick();
        return true;
    }

    private static View find(View view) {
        // Depth-first in child order, skipping hidden subtrees; the first matching TextView is
        // returned.
        if (!shown(view)) {
            return null;
        }
        if (view instanceof TextView && TAPS.contains(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shown(View view) {
        // isShown checks the visibility of the view and all its ancestors. getGlobalVisibleRect is
        // false when the view has no visible area on screen.
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /** The screen: the activity, its visible fragments, a dialog in front, the texts shown, the lists' item counts. */
    private static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("== screen reached ==\nactivity: " + activity.getClass().getName() + "\n");
        if (activity instanceof FragmentActivity) {
            List<String> fragments = new ArrayList<>();
            fragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), fragments);
            out.append("fragments: ").append(String.join(", ", fragments)).append("\n");
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("dialog:\n");
            views(dialog.getWindow().getDecorView(), out);
            out.append("under the dialog:\n");
        }
        views(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void fragments(List<Fragment> list, List<String> out) {
        for (Fragment f : list) {
            if (f.isVisible() && f.isMenuVisible()) {
                out.add(f.getClass().getSimpleName());
                // Child fragments are listed only under fragments that were listed themselves.
                fragments(f.getChildFragmentManager().getFragments(), out);
            }
        }
    }

    private static void views(View view, StringBuilder out) {
        if (!shown(view)) {
            return;
        }
        // A direct child of a list is one row. All its texts go on one item line, and the walk
        // does not descend further, so a row's texts print once.
        if (view.getParent() instanceof RecyclerView || view.getParent() instanceof AbsListView) {
            List<String> texts = new ArrayList<>();
            texts(view, texts);
            out.append("    item: ").append(String.join(" | ", texts)).append("\n");
            return;
        }
        // Subclasses of TextView, such as buttons and edit fields, print their texts too.
        if (view instanceof TextView) {
            List<String> texts = new ArrayList<>();
            texts(view, texts);
            texts.forEach(t -> out.append("  ").append(t).append("\n"));
        } else if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            out.append("  [list ").append(name(view)).append(": ").append(((RecyclerView) view).getAdapter().getItemCount()).append(" items]\n");
        } else if (view instanceof AbsListView && ((AbsListView) view).getAdapter() != null) {
            out.append("  [list ").append(name(view)).append(": ").append(((AbsListView) view).getAdapter().getCount()).append(" items]\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The trimmed, non-empty texts of the shown TextViews in the view. */
    private static void texts(View view, List<String> out) {
        if (!shown(view)) {
            return;
        }
        if (view instanceof TextView) {
            // Runs of whitespace collapse to one space, so a multi-line text stays on one output
            // line.
            String text = ((TextView) view).getText().toString().trim().replaceAll("\\s+", " ");
            if (!text.isEmpty()) {
                out.add(text);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static String name(View view) {
        // Uses the resource entry name when the view has an id, else its class's simple name.
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
    }
}
