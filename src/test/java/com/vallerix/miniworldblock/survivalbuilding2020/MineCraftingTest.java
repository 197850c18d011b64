/*
 * Drives MineCrafting on Robolectric's main looper in simulated time, and counts the AdSDKApi log
 * lines to see how often the SDK is initialised and asked for an ad. Each test launches from the
 * package's launch intent, then advances the clock with idleFor and checks the timings: no spinner
 * before 120 s, an ad request 500 ms after the spinner, and the spinner hidden 2.5 s after that.
 * It also checks 4 to 5 ad runs per 600 s, and none while paused.
 */
package com.vallerix.miniworldblock.survivalbuilding2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MineCraftingTest
{
    /**
     * Shared by the helpers; queued tasks run only when this looper is idled or stepped.
     */
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    /** Builds MineCrafting from the package's launch intent, as the launcher starts it. */
    private ActivityController<MineCrafting> launch()
    {
        Context context = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(MineCrafting.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup();
    }

    private static long adCalls(String call)
    {
        return ShadowLog.getLogsForTag("AdSDKApi").stream().filter(log -> log.msg.startsWith(call)).count();
    }

    private static long adCalls()
    {
        // Each ad run is counted once, either as Show with id 2 or as ShowWithCallbackName with id
        // -201.
        return adCalls("Show 2") + adCalls("ShowWithCallbackName -201");
    }

    private void runFor(long millis)
    {
        looper.idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void launchInitialisesTheAdSdkOnce()
    {
        launch();
        assertEquals(1, adCalls("initAd"));
    }

    @Test
    public void showsTheSpinnerThenOneAdAndHidesTheSpinner()
    {
        long start = SystemClock.uptimeMillis();
        launch();
        // Stops just short of 120 s, so the first scheduled task is still pending.
        runFor(119_999);
        assertNull(ShadowDialog.getLatestDialog());

        // Runs the next queued task, moving the clock to its due time; the check below bounds that
        // time under 150 s.
        looper.runOneTask();
        assertTrue(SystemClock.uptimeMillis() - start < 150_000);
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner instanceof DialogLoading);
        // A back press must leave the spinner showing.
        spinner.onBackPressed();
        assertTrue(spinner.isShowing());
        assertEquals(0, adCalls());

        runFor(500);
        assertEquals(1, adCalls());
        // Each Show 2 call should be matched by one OnFail log line.
        assertEquals(adCalls("Show 2"), ShadowLog.getLogsForTag("OnFail").size());

        // Running 2,499 ms and then 1 ms shows that the spinner hides exactly 2.5 s after the ad
        // call.
        runFor(2_499);
        assertTrue(spinner.isShowing());
        runFor(1);
        assertFalse(spinner.isShowing());
    }

    @Test
    public void oneAdRunComesEvery120To150Seconds()
    {
        launch();
        runFor(600_000);
        long runs = adCalls();
        // Gaps of 150 s give 600 / 150 = 4 runs, and gaps of 120 s give 5.
        assertTrue("ad runs in 600 s: " + runs, runs >= 4 && runs <= 5);
    }

    @Test
    public void pausingStopsTheAdsAndResumingStartsThemAgain()
    {
        ActivityController<MineCrafting> controller = launch().pause();
        runFor(600_000);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, adCalls());

        controller.resume();
        // 150,500 ms covers the longest 150 s wait plus the 500 ms before the ad call.
        runFor(150_500);
        assertEquals(1, adCalls());

        controller.pause();
        runFor(600_000);
        assertEquals(1, adCalls());
    }
}
