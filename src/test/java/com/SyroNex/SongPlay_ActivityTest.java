/*
 * Robolectric tests of the song screen. The @Before step opens tile 5 on the grid, builds a
 * SongPlay_Activity from the intent MainActivity started, and reads the activity's private
 * MediaPlayer by reflection. Tests then click its images, touch the seek bar and advance the main
 * looper's clock. They check the time labels, progress, player state and interstitial timing,
 * counting the lines InterstitialAd.show logs.
 */
package com.SyroNex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.DorleTor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SongPlay_ActivityTest {
    /** 2 min 5 s: each song's length, as a device's decoder would report it. */
    private static final int LENGTH = 125000;

    private MainActivity main;
    private Intent opened;
    private ActivityController<SongPlay_Activity> controller;
    private SongPlay_Activity song;
    private MediaPlayer player;

    @Before
    public void openSongFiveFromTheGrid() {
        // Every data source reports LENGTH as its duration with no preparation delay, so the
        // player is prepared at once and ends after exactly 125 seconds of looper time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(LENGTH, 0));
        main = MainActivityTest.start();
        main.gridlsv.performItemClick(main.gridlsv.getChildAt(5), 5, 5);
        opened = shadowOf(main).getNextStartedActivity();
        controller = Robolectric.buildActivity(SongPlay_Activity.class, opened).setup();
        song = controller.get();
        // mediaPlayer is private, so reflection reads it; this instance's shadow then reports its
        // source, state and position.
        player = ReflectionHelpers.getField(song, "mediaPlayer");
    }

    /**
     * Moves the main looper's clock forward and runs every task due by then, in time order, so
     * repeated ticks and delayed ads fire as they would over that span.
     */
    private static void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Resource id the view's drawable was created from, which tells the play icon from the pause
     * icon.
     */
    private static int drawn(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private void touchSeekBar(int progress) {
        song.seekbar.setProgress(progress);
        // The progress is set first and a down event at (0, 0) is then dispatched; the test
        // expects the player to seek to the set value, and runFor(0) runs anything the touch
        // posted.
        song.seekbar.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        runFor(0);
    }

    @Test
    public void tappedTileOpensItsTitlePlainLyricsAndTune() {
        assertEquals(5, opened.getIntExtra("position", -1));
        assertEquals("Deep And Wide", song.txttitle.getText().toString());
        String lyrics = song.txtsong.getText().toString();
        assertTrue(lyrics.contains("deep and wide\ndeep and wide\nthere's a fountain"));
        assertFalse(lyrics.contains("<br>"));
        assertEquals(R.raw.deepwide, shadowOf(player).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(player).getState());
    }

    @Test
    public void playShowsLengthAndTicksEachSecondThenPauseBlinks() {
        song.imgplay.performClick();
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.pause_btn, drawn(song.imgplay));
        // 125000 ms is 2 min 5 s, shown as minutes, a dot, then seconds.
        assertEquals("02.05", song.txtendtime.getText().toString());

        runFor(65000);
        // Progress is a percentage of the length: 65000 / 125000 = 0.52 gives 52, and 65 s shows
        // as 01.05.
        assertEquals(52, song.seekbar.getProgress());
        assertEquals("01.05", song.txtstarttime.getText().toString());

        song.imgplay.performClick();
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.play_btn, drawn(song.imgplay));
        assertNotNull(song.txtstarttime.getAnimation());
        // While paused the label keeps its blinking animation and its text does not advance.
        runFor(5000);
        assertEquals("01.05", song.txtstarttime.getText().toString());

        song.imgplay.performClick();
        assertNull(song.txtstarttime.getAnimation());
    }

    @Test
    public void touchingTheSeekBarSeeksOnlyWhilePlaying() {
        song.imgplay.performClick();
        touchSeekBar(40);
        // 40 percent of 125000 ms is 50000 ms; once paused, the next touch must leave the position
        // where pause left it.
        assertEquals(50000, player.getCurrentPosition());

        song.imgplay.performClick();
        int paused = player.getCurrentPosition();
        touchSeekBar(80);
        assertEquals(paused, player.getCurrentPosition());
    }

    @Test
    public void bufferingShowsAsSecondaryProgress() {
        MediaPlayer.OnBufferingUpdateListener listener = ReflectionHelpers.getField(player, "mOnBufferingUpdateListener");
        // The listener is read from the player's field so that a 60 percent buffering update can
        // be delivered as the decoder would deliver it.
        listener.onBufferingUpdate(player, 60);
        assertEquals(60, song.seekbar.getSecondaryProgress());
    }

    @Test
    public void songEndRestoresPlayAndShowsTheInterstitialTwoSecondsLaterThenEveryTenMinutes() {
        song.imgplay.performClick();
        // Running the whole length lets the player complete, which must restore the play icon
        // before any ad shows.
        runFor(LENGTH);
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.play_btn, drawn(song.imgplay));
        assertEquals(0, ShadowLog.getLogsForTag("InterstitialAd").size());
        runFor(2000);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        runFor(600000);
        assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void pauseOfTheScreenShowsTheInterstitialSixMinutesLater() {
        controller.pause();
        // Pausing the screen alone schedules a show 360000 ms, six minutes, later; 359000 ms is
        // one second short of that.
        runFor(359000);
        assertEquals(0, ShadowLog.getLogsForTag("InterstitialAd").size());
        runFor(1000);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void aboutImageOnBothScreensOpensAbout() {
        main.imgabout.performClick();
        assertEquals(About_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        song.imgabout.performClick();
        assertEquals(About_Activity.class.getName(), shadowOf(song).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeImageGoesBackToTheGrid() {
        song.imghome.performClick();
        assertTrue(song.isFinishing());
    }

    @Test
    public void leavingAfterAQuickPauseAndResumeReleasesThePlayerAndDropsTheTickAndTheAds() {
        song.imgplay.performClick();
        runFor(500);
        song.imgplay.performClick();
        runFor(300);
        // Play, pause and play again within 800 ms must still leave a progress tick pending.
        song.imgplay.performClick();
        Handler ticks = ReflectionHelpers.getField(song, "handler");
        assertTrue(ticks.hasCallbacks(song.progressTick));
        // Leaving must release the player (END state), remove the tick and drop pending ads, so
        // nothing shows six minutes later.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertFalse(ticks.hasCallbacks(song.progressTick));
        runFor(360000);
        assertEquals(0, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
