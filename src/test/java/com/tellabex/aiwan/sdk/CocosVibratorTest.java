/*
 * Checks, through Robolectric's shadow of the activity's system vibrator, that CocosVibrator's two
 * static Vibrate calls reach it: an int gives a single run of that many milliseconds, and a
 * boolean gives a fixed pattern that repeats when true and plays once when false.
 */
package com.tellabex.aiwan.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import com.tellabex.xjsl_kaixinuc_mm.FirstSightActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class CocosVibratorTest {
    @Test
    public void vibratesForTimeOrPattern() {
        FirstSightActivity activity = Robolectric.buildActivity(FirstSightActivity.class).setup().get();
        ShadowVibrator vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
        CocosVibrator.Vibrate(300);
        assertEquals(300, vibrator.getMilliseconds());
        CocosVibrator.Vibrate(true);
        assertArrayEquals(new long[] {100, 10, 100, 1000}, vibrator.getPattern());
        // Repeat index 1 loops the pattern from its second entry, so after the first 100 ms pause
        // it keeps cycling 10, 100, 1000.
        assertEquals(1, vibrator.getRepeat());
        CocosVibrator.Vibrate(false);
        assertEquals(-1, vibrator.getRepeat());
    }
}
