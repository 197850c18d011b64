package com.vallerix.miniworldblock.survivalbuilding2020;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the app as the launcher does, under Robolectric as the Android host, and lets it run in
 * the foreground for -Dminutes simulated minutes (5 when not given), printing its log.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchMineCrafting
{
    @Test
    public void run()
    {
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<MineCrafting> controller = Robolectric.buildActivity(MineCrafting.class, intent);
        controller.create().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(Integer.getInteger("minutes", 5)));
        controller.pause().stop().destroy();
    }
}
