package com.prinovik.popGames;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovik.popGames.databinding.ActivityMainBinding;
import com.prinovik.popGames.ui.home.MainActivity;
import com.prinovik.popGames.ui.index.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A user on a 360 x 740 dp phone: from the launcher through sign-in to the main screen, each tab,
 * and every screen or dialog one touch away from a tab. On each, every control and every word shown
 * must have a size, lie on the screen and (for the controls of the top window) take a touch at its
 * middle; the walk itself goes by such touches. Native graphics measure the words as a phone does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    private final Set<String> faults = new java.util.LinkedHashSet<>();
    private final Set<String> touched = new HashSet<>();

    @Test
    public void everyControlWithinTwoTouchesOfATabHasRoomAndTakesATouch() throws Exception {
        new AppDriver();
        android.content.Context context = RuntimeEnvironment.getApplication();
        Activity login = AppDriver.next(AppDriver.launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())));
        assertTrue(login instanceof LoginActivity);
        check(login, "login");
        touch(login, login.findViewById(R.id.logo_image), "login");
        AppDriver.launch(AppDriver.wechatAuthResponse(context, 0, "walk-code"));
        MainActivity main = (MainActivity) AppDriver.next(login);
        check(main, "agreement");
        touch(main, byText(top(main), "同意"), "agreement");
        ActivityMainBinding tabs = main.getBinding();
        View[] buttons = {tabs.tabGame, tabs.tabInvite, tabs.tabRedEnvelope, tabs.tabTask, tabs.tabPersonal};
        for (View tab : buttons) {
            String name = "tab " + tab.getResources().getResourceEntryName(tab.getId());
            touch(main, tab, name);
            check(main, name);
            close(main, 1);
            List<View> controls = check(main, name);
            for (View control : controls) {
                if (within(control, tabs.getRoot().findViewById(R.id.root_layout)) && control.isShown() && touched.add(describe(control))) {
                    visit(main, control, name);
                }
            }
        }
        assertEquals("", String.join("\n", faults));
    }

    /** Touches the control and checks what it opens: a screen, a dialog or a change of this screen. */
    private void visit(Activity activity, View control, String from) throws Exception {
        String where = from + " > " + describe(control);
        int windows = windows(activity).size();
        touch(activity, control, where);
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(activity.getPackageName())) {
            Activity opened = AppDriver.launch(next);
            check(opened, where);
            opened.finish();
            AppDriver.settle();
        } else {
            check(activity, where);
            close(activity, windows);
        }
    }

    /** Closes the dialogs above the activity's first `keep` windows, as the back key does. */
    private static void close(Activity activity, int keep) {
        List<View> open = windows(activity);
        for (int i = open.size() - 1; i >= keep; i--) {
            open.get(i).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            open.get(i).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        AppDriver.settle();
    }

    /** Records each fault on the activity's windows; returns the controls of the top window. */
    private List<View> check(Activity activity, String where) throws Exception {
        List<View> controls = new ArrayList<>();
        List<View> open = windows(activity);
        for (View root : open) {
            check(root, root, where, root == open.get(open.size() - 1) ? controls : new ArrayList<>());
        }
        return controls;
    }

    private void check(View root, View view, String where, List<View> controls) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean word = view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (view.isClickable() || word) {
            Rect box = box(view);
            if (box.isEmpty()) {
                faults.add(where + ": " + describe(view) + " has no room " + box.toShortString());
            } else if (!scrolls(view) && !new Rect(0, 0, root.getWidth(), root.getHeight()).contains(box)) {
                faults.add(where + ": " + describe(view) + " is off the screen " + box.toShortString());
            } else if (view.isClickable()) {
                controls.add(view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(root, ((ViewGroup) view).getChildAt(i), where, controls);
            }
        }
    }

    /** A finger on the middle of the control: the touch goes to the view Android would give it. */
    private void touch(Activity activity, View control, String where) {
        View root = top(activity);
        Rect box = box(control);
        View hit = hit(root, box.centerX(), box.centerY());
        if (hit == null || !(within(hit, control) || within(control, hit))) {
            faults.add(where + ": a touch on " + describe(control) + " goes to " + (hit == null ? "nothing" : describe(hit)));
            return;
        }
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, box.centerX(), box.centerY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, box.centerX(), box.centerY(), 0));
        AppDriver.settle();
    }

    private static View hit(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE || !box(view).contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View hit = hit(((ViewGroup) view).getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static Rect box(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static boolean scrolls(View view) {
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView
                    || p instanceof RecyclerView || p instanceof AbsListView || p instanceof ViewFlipper) {
                return true;
            }
        }
        return false;
    }

    private static boolean within(View inner, View outer) {
        for (Object v = inner; v instanceof View; v = ((View) v).getParent()) {
            if (v == outer) {
                return true;
            }
        }
        return false;
    }

    private static View byText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = byText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String describe(View view) {
        String id = view.getId() > 0 ? "#" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + text;
    }

    private static View top(Activity activity) {
        List<View> open = windows(activity);
        return open.get(open.size() - 1);
    }

    /** The activity's windows (its own and its dialogs'), lowest first as the window manager stacks them. */
    @SuppressWarnings("unchecked")
    private static List<View> windows(Activity activity) {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            Field params = global.getDeclaredField("mParams");
            views.setAccessible(true);
            params.setAccessible(true);
            List<View> all = (List<View>) views.get(instance);
            List<WindowManager.LayoutParams> lp = (List<WindowManager.LayoutParams>) params.get(instance);
            View decor = activity.getWindow().getDecorView();
            List<View> open = new ArrayList<>();
            for (int i = 0; i < all.size(); i++) {
                Object token = lp.get(i).token;
                if (all.get(i).isAttachedToWindow() && (all.get(i) == decor || token == activity.getWindow().getAttributes().token
                        || token == decor.getWindowToken())) {
                    open.add(all.get(i));
                }
            }
            open.sort((a, b) -> ((WindowManager.LayoutParams) a.getLayoutParams()).type - ((WindowManager.LayoutParams) b.getLayoutParams()).type);
            return open;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
