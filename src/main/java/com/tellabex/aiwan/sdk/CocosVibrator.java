/*
 * Static vibration helpers that fetch the Vibrator system service from
 * FirstSightActivity.activity, which must already be set before either method is called.
 */
package com.tellabex.aiwan.sdk;

import android.content.Context;
import android.os.Vibrator;

import com.tellabex.xjsl_kaixinuc_mm.FirstSightActivity;

public class CocosVibrator {
    public static void Vibrate(int milliseconds) {
        Vibrator vib = (Vibrator) FirstSightActivity.activity.getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(milliseconds);
    }

    public static void Vibrate(boolean isRepeat) {
        long[] pattern = {
                100, 10, 100, 1000
        };   // 停止 开启 停止 开启
        Vibrator vib = (Vibrator) FirstSightActivity.activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Repeat index 1 restarts the loop at the 10 ms buzz and skips the opening 100 ms wait,
        // while -1 plays the pattern once.
        vib.vibrate(pattern, isRepeat ? 1 : -1);
    }
}
