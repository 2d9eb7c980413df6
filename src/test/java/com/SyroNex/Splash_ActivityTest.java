/*
 * Checks the launcher entry: the activity the manifest marks for ACTION_MAIN and CATEGORY_LAUNCHER
 * must be Splash_Activity, start nothing at once, and hand on to MainActivity about two seconds
 * later.
 */
package com.SyroNex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Splash_ActivityTest {

    @Test
    public void launcherShowsSplashThenStartsTheGridAfterTwoSeconds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolved from the manifest rather than named, so the test fails if the launcher entry
        // points elsewhere.
        String launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name;
        long started = System.currentTimeMillis();
        Activity splash = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), launch).setup().get();
        assertEquals(Splash_Activity.class, splash.getClass());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Waits in real time, polling every 50 ms and giving up after 10 s; 1900 ms leaves slack
        // below the two seconds.
        while (!splash.isFinishing() && System.currentTimeMillis() - started < 10000) {
            Thread.sleep(50);
        }
        assertTrue(System.currentTimeMillis() - started >= 1900);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
