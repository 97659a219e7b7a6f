/*
 * Drives SdkManager's static entry points against a live FirstSightActivity under Robolectric,
 * with the billing SDK and native game replaced by the stubs. ShadowSdkManager records each native
 * callback in its static calls list. The main looper is idled after each call so that anything
 * posted to it runs before the asserts.
 */
package com.tellabex.aiwan.sdk;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.tellabex.xjsl_kaixinuc_mm.FirstSightActivity;
import com.tellabex.xjsl_kaixinuc_mm.R;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;
import nativegame.ShadowSdkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {
    private FirstSightActivity activity;

    @Before
    public void start() {
        // The list is static and outlives each test, so it is emptied before the activity is
        // built; otherwise calls from an earlier test would break the equality and isEmpty checks.
        ShadowSdkManager.calls.clear();
        activity = Robolectric.buildActivity(FirstSightActivity.class).setup().get();
        // Lets anything init queued on the main looper, such as IAPHandler's toast, run before
        // each test starts.
        runPosted();
    }

    private static void runPosted() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsProgressDialogAndInitResult() {
        assertTrue(activity.mProgressDialog.isShowing());
        assertEquals("请稍候...", shadowOf(activity.mProgressDialog).getMessage().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("初始化结果："));
    }

    @Test
    public void unpaidOrderReportsFailureAndClosesDialog() {
        // sendSms answers 1 straight away; the outcome comes later as a native callback, which
        // under the SMSPurchase stub is never success and is reported here as -1.
        assertEquals(1, SdkManager.sendSms(2));
        runPosted();
        assertEquals(List.of("GetSmsResult(2, -1)"), ShadowSdkManager.calls);
        assertFalse(activity.mProgressDialog.isShowing());
    }

    @Test
    public void paidOrderReportsSuccessWithPaycode() {
        // The stub never answers 1001, so the static purchase field is swapped for one whose
        // smsOrder answers 1001 with the paycode it was given.
        SdkManager.purchase = new SMSPurchase() {
            @Override
            public void smsOrder(Context context, String paycode, OnSMSPurchaseListener listener) {
                HashMap<String, String> result = new HashMap<>();
                result.put("Paycode", paycode);
                listener.onBillingFinish(1001, result);
            }
        };
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // The success text is printed, so standard out is captured, and the finally block puts the
        // old stream back even if sendSms throws.
        System.setOut(new PrintStream(printed, true, UTF_8));
        try {
            SdkManager.sendSms(1);
            runPosted();
        } finally {
            System.setOut(stdout);
        }
        assertEquals(List.of("GetSmsResult(1, 1)"), ShadowSdkManager.calls);
        // The paycode checked is the one SdkManager passed to smsOrder for id 1, echoed back
        // through the result map.
        assertTrue(printed.toString(UTF_8).contains("订购结果：订购成功,Paycode:30000839180212"));
        assertFalse(activity.mProgressDialog.isShowing());
    }

    @Test
    public void badIdIsCaughtWithoutCallback() {
        // Neither id reaches a callback, and if either call threw out of sendSms the test would
        // fail.
        SdkManager.sendSms(-1);
        SdkManager.sendSms(10);
        runPosted();
        assertTrue(ShadowSdkManager.calls.isEmpty());
    }

    @Test
    public void openUrlStartsStorePage() {
        SdkManager.openUrl(1);
        runPosted();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().startsWith("http://mm.10086.cn/android/info/300008258012.html"));
    }

    @Test
    public void exitDialogCancelKeepsGameRunning() {
        SdkManager.exitGame();
        runPosted();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出" + activity.getString(R.string.app_name) + "?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        runPosted();
        assertFalse(dialog.isShowing());
        // Cancel only closes the dialog: exitGameCallBack is never sent to the native side.
        assertTrue(ShadowSdkManager.calls.isEmpty());
    }
}
