/*
 * Robolectric tests of the grid screen. Each test builds MainActivity through start(), which
 * SongPlay_ActivityTest also reuses, then drives it with clicks and back-key events. The tests
 * check the grid's items and tile size, the share and rate intents and the quit dialog. Started
 * intents are read back from the activity's shadow instead of being launched, and the banner
 * request is counted by the line AdView.loadAd logs.
 */
package com.SyroNex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.DorleTor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Store address without a scheme: the share test expects it after https, and the rate fallback
     * builds it with http.
     */
    private static final String STORE = "play.google.com/store/apps/details?id=com.DorleTor";

    /**
     * Runs every task already due on the paused main looper without moving the clock, so work
     * posted during setup takes effect before the assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() drives create through resume and attaches the window; the idle after it lets posted
     * work that needs the grid's measured width finish.
     */
    static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    @Test
    public void gridShowsThe33SongsInSquareTilesAndLoadsTheBanner() {
        MainActivity main = start();
        assertEquals(33, main.gridlsv.getAdapter().getCount());
        GridItem_Activity last = (GridItem_Activity) main.gridlsv.getAdapter().getItem(32);
        assertEquals("Wind Wind Sugar", last.getTitle());
        assertNotNull(last.getImage());

        // Child 5 is the sixth tile on screen, and it matches adapter position 5 only while the
        // grid sits at the top.
        TextView title = main.gridlsv.getChildAt(5).findViewById(R.id.item_text);
        ImageView image = main.gridlsv.getChildAt(5).findViewById(R.id.item_image);
        assertEquals("Deep And Wide", title.getText().toString());
        assertNotNull(image.getDrawable());

        int size = main.getResources().getDimensionPixelSize(R.dimen.photo_size);
        int spacing = main.getResources().getDimensionPixelSize(R.dimen.photo_spacing);
        int width = main.gridlsv.getWidth();
        // Counts how many whole tile-plus-gap widths fit, e.g. a 1080-pixel grid with size 100 and
        // spacing 8 gives 1080 / 108 = 10 columns.
        int columns = width / (size + spacing);
        assertTrue(columns > 0);
        assertEquals(columns, main.adapter.getNumColumns());
        assertEquals(columns, main.gridlsv.getNumColumns());
        // Square tiles: one column's share of the width minus a gap, so the same example gives
        // 1080 / 10 - 8 = 100 pixels.
        assertEquals(width / columns - spacing, main.gridlsv.getChildAt(0).getHeight());

        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
    }

    @Test
    @Config(qualifiers = "w90dp-h470dp")
    public void gridNarrowerThanOneTileGetsNoColumns() {
        MainActivity main = start();
        // At 90dp the width is under one tile plus its gap, so the integer division yields 0
        // columns.
        assertEquals(0, main.adapter.getNumColumns());
    }

    @Test
    public void shareSendsTheStoreLink() {
        MainActivity main = start();
        main.imgshare.performClick();
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://" + STORE));
    }

    @Test
    public void backAsksAndYesCancelsTheTimerAndFinishes() {
        MainActivity main = start();
        // true means the back key was consumed, so the activity waits for the dialog's answer
        // rather than finishing.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Are You Sure You Want To Quit?", shadowOf(dialog).getMessage().toString());
        assertEquals(main.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
        // java.util.Timer throws IllegalStateException from schedule once it is cancelled, which
        // proves the Yes path cancelled the activity's timer.
        assertThrows(IllegalStateException.class, () -> main.timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 1));
    }

    @Test
    public void rateOpensTheMarketOrElseTheStoreWebsite() {
        MainActivity main = start();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The negative button leads to rating; activity checks are still off, so the market intent
        // is recorded even though nothing handles it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=com.DorleTor"), rate.getData());

        // No app takes market: links; only the web store does.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Only this http intent is registered to resolve, so starting the market intent fails and
        // the activity is expected to fall back to this one.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + STORE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(web.getData(), shadowOf(main).getNextStartedActivity().getData());
    }
}
