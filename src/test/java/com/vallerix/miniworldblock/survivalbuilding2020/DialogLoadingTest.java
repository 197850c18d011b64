/*
 * Checks, under Robolectric at xhdpi density, that showing a DialogLoading on a bare Activity
 * gives a window with no title whose content root is the dialog's relativeLayoutRoot. That root
 * holds a horizontally centred ProgressBar, and both measure 80 px square.
 */
package com.vallerix.miniworldblock.survivalbuilding2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class DialogLoadingTest
{
    @Test
    public void showsACentredSpinnerOf40DpWithNoTitle()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogLoading dialog = new DialogLoading(activity);
        dialog.show();
        // Idling the main looper lets the show and layout passes run, so the widths and heights
        // read below are measured values, not zero.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        ViewGroup content = dialog.findViewById(android.R.id.content);
        RelativeLayout root = (RelativeLayout) content.getChildAt(0);
        ProgressBar bar = (ProgressBar) root.getChildAt(0);
        assertSame(dialog.relativeLayoutRoot, root);
        // At xhdpi one dp is two pixels, so 40 dp gives 80 px.
        assertEquals(80, root.getWidth());
        assertEquals(80, root.getHeight());
        assertEquals(80, bar.getWidth());
        assertEquals(80, bar.getHeight());
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) bar.getLayoutParams()).getRule(RelativeLayout.CENTER_HORIZONTAL));
    }
}
