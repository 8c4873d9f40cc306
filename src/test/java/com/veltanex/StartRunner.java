package com.veltanex;

import static com.veltanex.TestUi.findButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import health.male.female.care.fitness.R;

/**
 * Starts the program the way Android does: the launcher activity is looked up in the manifest,
 * Robolectric creates the Application, the splash runs, the start chain is followed to the main
 * screen and every tab is opened. Each screen is printed and saved as a PNG under the build
 * folder (target/screens). It is also the start-chain test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {

    private final File shots = new File(buildDir(), "screens");
    private int shotCount;

    @Test
    public void startsToTheMainScreenAndThroughEachTab() throws Exception {
        unnamed.SubsCheckServer.start();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] Application: " + app.getClass().getName());
        assertEquals(App.class, app.getClass());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        Activity screen = start(launch);
        assertEquals("com.dorvinia.splash.SplashActivity", screen.getClass().getName());

        // Follow the start chain as a user would: agree on the policy prompt if it is shown,
        // else wait for the splash animation; each started activity is created in turn.
        for (int step = 0; step < 8 && !(screen instanceof com.zenrevo.main.MainActivity1); step++) {
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                View enter = screen.findViewById(R.id.splash_enter_btn);
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    // An interstitial (the ad stand-in's placeholder) is up: close it as a user would.
                    Button close = findButton(dialog.getWindow().getDecorView());
                    System.out.println("[start] dialog shown over " + screen.getClass().getSimpleName()
                            + (close == null ? "" : ", tap: " + close.getText()));
                    if (close != null) {
                        close.performClick();
                    }
                    shadowOf(Looper.getMainLooper()).idle();
                } else if (enter != null && enter.isShown()) {
                    System.out.println("[start] tap: " + ((android.widget.TextView) enter).getText());
                    enter.performClick();
                } else {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                }
                next = shadowOf(screen).getNextStartedActivity();
            }
            if (next != null) {
                screen = start(next);
            }
        }
        assertTrue("main screen not reached", screen instanceof com.zenrevo.main.MainActivity1);

        BottomNavigationView navigation = screen.findViewById(R.id.navigation);
        assertEquals(R.id.navigation_plan, navigation.getSelectedItemId());
        assertEquals("PlanFragment", visibleFragment(screen));

        Menu menu = navigation.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            screen.findViewById(item.getItemId()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(item.getItemId(), navigation.getSelectedItemId());
            show(screen, "tab " + item.getTitle());
        }
    }

    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        show(activity, "");
        return activity;
    }

    private void show(Activity activity, String what) throws Exception {
        String name = activity.getClass().getSimpleName();
        String fragment = visibleFragment(activity);
        System.out.println("[start] screen: " + name + (what.isEmpty() ? "" : " / " + what)
                + (fragment == null ? "" : " -> " + fragment));
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        shots.mkdirs();
        File file = new File(shots, String.format("%02d-%s%s.png", ++shotCount, name,
                what.isEmpty() ? "" : "-" + what.replaceAll("[^A-Za-z0-9]+", "_")));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] saved " + file);
    }

    private static String visibleFragment(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.container) {
                return f.getClass().getSimpleName();
            }
        }
        return null;
    }

    /** The build folder: the parent of the folder the test classes were compiled into. */
    private static File buildDir() {
        try {
            return new File(StartRunner.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParentFile();
        } catch (Exception e) {
            return new File("target");
        }
    }
}
