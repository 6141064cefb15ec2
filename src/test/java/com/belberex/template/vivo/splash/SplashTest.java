/*
 * Checks both splash activities against the stub ad SDK on Robolectric. A shown ad stays in the
 * splash container until its display time runs out; then the container is emptied,
 * UnityPlayerActivity is started and the splash finishes. The tests also cover skipping, a load
 * that fails on an empty position id, back presses, and resuming after a pause.
 */
package com.belberex.template.vivo.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.belberex.template.vivo.R;
import com.belberex.template.vivo.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private static ActivityController<? extends Activity> start(Class<? extends Activity> splash) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(splash).setup();
        // The stub's loadAd posts its work to the main looper, so without this idle the ad would
        // not have loaded yet.
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    private static ViewGroup container(Activity activity) {
        return activity.findViewById(R.id.container_splash_ad_view);
    }

    private static void assertOpensGame(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static void assertShowsAdThenGame(Class<? extends Activity> splash) {
        Activity activity = start(splash).get();
        assertEquals(1, container(activity).getChildCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Advances the fake clock by exactly the stub's AD_DISPLAY_MILLIS of 5000 ms, which fires
        // its time-over callback.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, container(activity).getChildCount());
        assertOpensGame(activity);
    }

    @Test
    public void portraitShowsAdThenOpensGame() {
        assertShowsAdThenGame(UnifiedSplashPortraitActivity.class);
    }

    @Test
    public void landscapeShowsAdThenOpensGame() {
        assertShowsAdThenGame(UnifiedSplashDetailsLandscapeActivity.class);
    }

    @Test
    public void failedOrSkippedAdOpensGameAtOnce() {
        Activity skipped = start(UnifiedSplashPortraitActivity.class).get();
        ((ViewGroup) container(skipped).getChildAt(0)).getChildAt(0).performClick();
        assertEquals(0, container(skipped).getChildCount());
        assertOpensGame(skipped);

        // An empty position id makes the stub's load fail, so no ad view is added. It goes into
        // the same "setting" file that SettingSp reads, and commit writes it synchronously before
        // the next activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE)
                .edit().putString("splash_position_id", "").commit();
        Activity failed = start(UnifiedSplashDetailsLandscapeActivity.class).get();
        assertEquals(0, container(failed).getChildCount());
        assertOpensGame(failed);
    }

    @Test
    public void backIsIgnoredOnlyWhileAdIsShown() {
        Activity shown = start(UnifiedSplashPortraitActivity.class).get();
        shown.onBackPressed();
        assertFalse(shown.isFinishing());

        // create() leaves the ad's load pending on the main looper: the ad is not ready yet
        Activity loading = Robolectric.buildActivity(UnifiedSplashDetailsLandscapeActivity.class).create().get();
        loading.onBackPressed();
        assertTrue(loading.isFinishing());
    }

    @Test
    public void resumeAfterPauseOpensGame() {
        ActivityController<? extends Activity> controller = start(UnifiedSplashDetailsLandscapeActivity.class);
        // Pausing and resuming while the ad is still on screen is enough to move on to the game;
        // the five seconds need not pass.
        controller.pause().resume();
        assertOpensGame(controller.get());
    }
}
