/*
 * Bridges native game code to the SMS purchase SDK and the Android UI. sdk_init must run first: it
 * captures the activity, creates PayHandler, the progress dialog and the listener, then configures
 * and initialises the SDK. Native calls to sendSms, openUrl and exitGame only store a value in
 * static fields and post a message, and PayHandler then places the order, opens the browser or
 * shows the exit dialog. Payment outcomes return to native code through GetSmsResult, keyed by
 * chargeSMSId.
 */
package com.tellabex.aiwan.sdk;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.tellabex.xjsl_kaixinuc_mm.FirstSightActivity;

import java.lang.ref.WeakReference;

import mm.sms.purchasesdk.SMSPurchase;

public class SdkManager {
    public static Context context;
    public static final int MSG_TYPE_SEND_SMS = 0;
    public static final int MSG_TYPE_OPEN_URL = 1;
    public static final int MSG_TYPE_EXIT_GAME = 2;
    /**
     * Index of the item being bought, shared by sendSms, checkFees, the fee dialog and the result
     * callbacks; it stays -1 until sendSms sets it.
     */
    public static int chargeSMSId = -1;
    public static int smsRet = -1;
    public static Handler handler = null;
    public static int url_open_type = 0;
    public static SMSPurchase purchase;
    private static IAPListener mListener;

    public static void sdk_init() {

        context = FirstSightActivity.activity;
        handler = new PayHandler(FirstSightActivity.activity);
        FirstSightActivity.activity.mProgressDialog = new ProgressDialog(FirstSightActivity.activity);
        FirstSightActivity.activity.mProgressDialog.setIndeterminate(true);
        FirstSightActivity.activity.mProgressDialog.setMessage("请稍候...");

        IAPHandler iapHandler = new IAPHandler(FirstSightActivity.activity);
        mListener = new IAPListener(context, iapHandler);
        purchase = SMSPurchase.getInstance();
        try {
            purchase.setAppInfo(SmsInfo.APPID,
                    SmsInfo.APPKEY);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        try {
            purchase.smsInit(context, mListener);
        } catch (Exception e) {
            e.printStackTrace();
            // When smsInit throws, this early return skips showing the progress dialog.
            return;
        }
        FirstSightActivity.activity.showProgressDialog();

    }

    public static void checkFees() {
        try {
            // The paycode is looked up by chargeSMSId. An index outside mPaycode throws
            // ArrayIndexOutOfBoundsException, which is only logged, so no result is reported for
            // that attempt.
            purchase.smsOrder(context, SmsInfo.mPaycode[chargeSMSId],
                    mListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static native void GetSmsResult(int id, int ret);

    public static native void exitGameCallBack();

    public static int GetMusicEnabled() {
        return 1;
    }

    public static void openUrl() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_uri_browsers = Uri
                .parse("http://mm.10086.cn/android/info/300008258012.html?from=www&stag=cT0lRTklQTMlOUUlRTclQkYlOTQlRTclOUElODQlRTUlQTUlQjYlRTclODglQjgmcD0xJnQ9JUU1JTg1JUE4JUU5JTgzJUE4JnNuPTEmYWN0aXZlPTE%3D");
        intent.setData(content_uri_browsers);
        FirstSightActivity.activity.startActivity(intent);
    }

    public static void exitGameDialog() {
        // Uses the stored context, so sdk_init must have run. The dialog is non-cancellable,
        // leaving only its two buttons to close it.
        AlertDialog.Builder ab = new AlertDialog.Builder(context);
        ab.setIcon(com.tellabex.xjsl_kaixinuc_mm.R.drawable.icon);
        ab.setTitle("退出" + context.getString(com.tellabex.xjsl_kaixinuc_mm.R.string.app_name) + "?");
        ab.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                // Native code is notified before System.exit(0) ends the process.
                exitGameCallBack();
                System.exit(0);
            }
        });
        ab.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        ab.create();
        ab.setCancelable(false);
        ab.show();
    }

    /**
     * Sends the current chargeSMSId with the success code to native code; onPayFailure does the
     * same with the failure code.
     */
    public static void onPaySuccess() {
        GetSmsResult(chargeSMSId, SmsInfo.smsResultSucc);
    }

    public static void onPayFailure() {
        GetSmsResult(chargeSMSId, SmsInfo.smsResultFailed);
    }

    /**
     * Title and text come from SmsName and SmsDISC at chargeSMSId. Confirm places the order
     * through checkFees, and cancel reports failure to native code.
     */
    static void checlFeesDialog() {

        AlertDialog.Builder ab = new AlertDialog.Builder(context);
        TextView tview = new TextView(context);
        ab.setTitle(SmsInfo.SmsName[chargeSMSId]);
        String description = SmsInfo.SmsDISC[chargeSMSId];
        tview.setText(description.toCharArray(), 0, description.length());
        ab.setView(tview);
        ab.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                checkFees();
            }
        });
        ab.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                onPayFailure();
            }
        });
        ab.create();
        ab.setCancelable(false);
        ab.show();
    }

    public static void exitGame() {
        // The message runs on the looper of the thread that executed sdk_init, because PayHandler
        // is created there with the default Handler constructor.
        Message msg = new Message();
        msg.what = MSG_TYPE_EXIT_GAME;
        handler.sendMessage(msg);
    }

    public static int sendSms(int id) {
        Message msg = new Message();
        msg.what = MSG_TYPE_SEND_SMS;
        // The index is stored before posting so that checkFees reads it later. A second call made
        // before the message is handled overwrites it.
        chargeSMSId = id;
        handler.sendMessage(msg);

        // Returns 1 whatever the outcome; the real result arrives later through GetSmsResult.
        return 1;
    }

    public static void openUrl(int type) {

        Message msg = new Message();
        // Only recorded here; openUrl() opens the same fixed page for every type.
        url_open_type = type;
        msg.what = MSG_TYPE_OPEN_URL;
        handler.sendMessage(msg);
    }

    public static class PayHandler extends Handler {

        /**
         * Held weakly so this handler does not keep the activity from being collected.
         */
        WeakReference<FirstSightActivity> mActivity;

        PayHandler(FirstSightActivity activity) {
            mActivity = new WeakReference<FirstSightActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SdkManager.MSG_TYPE_SEND_SMS:
                    checkFees();
                    break;
                case SdkManager.MSG_TYPE_OPEN_URL:
                    openUrl();
                    break;
                case SdkManager.MSG_TYPE_EXIT_GAME:

                    exitGameDialog();
                    break;
                default:
                    break;
            }
        }

    }
}
