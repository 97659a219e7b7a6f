/*
 * Receives callbacks from the SMS purchase SDK. The init outcome is posted to an IAPHandler as
 * message 10000. A billing outcome reports success or failure through SdkManager's static
 * callbacks. It then closes the activity's progress dialog and prints a summary line.
 */
package com.tellabex.aiwan.sdk;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.tellabex.xjsl_kaixinuc_mm.FirstSightActivity;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

public class IAPListener implements OnSMSPurchaseListener {

    private final String TAG = "IAPListener";
    private FirstSightActivity context;
    private IAPHandler iapHandler;

    /**
     * The Context must really be a FirstSightActivity; any other type fails the cast with a
     * ClassCastException.
     */
    public IAPListener(Context context, IAPHandler iapHandler) {
        this.context = (FirstSightActivity) context;
        this.iapHandler = iapHandler;
    }

    @Override
    public void onInitFinish(int code) {
        Log.d(TAG, "Init finish, status code = " + code);
        String result = "初始化结果：" + SMSPurchase.getReason(code);
        Message message = iapHandler
                .obtainMessage(10000);
        message.obj = result;
        message.sendToTarget();
    }

    @Override
    public void onBillingFinish(int code, HashMap orderInfo) {
        Log.d(TAG, "billing finish, status code = " + code);
        String result = "订购结果：订购成功";
        // The message is obtained but never sent
        iapHandler.obtainMessage(10001);
        // Code 1001 is the only status treated as a successful order; every other code takes the
        // failure branch with the SDK's reason text.
        if (code == 1001) {
            if (orderInfo != null) {
                String paycode = (String) orderInfo
                        .get("Paycode");
                // Missing or blank fields are left out, so a success with empty orderInfo prints
                // only the base text.
                if (paycode != null && paycode.trim().length() != 0) {
                    result += ",Paycode:" + paycode;
                }

                String tradeID = (String) orderInfo
                        .get("TradeID");
                if (tradeID != null && tradeID.trim().length() != 0) {
                    result += ",tradeid:" + tradeID;
                }
            }
            SdkManager.onPaySuccess();

        } else {
            result = "订购结果：" + SMSPurchase.getReason(code);
            SdkManager.onPayFailure();
        }
        context.dismissProgressDialog();

        System.out.println(result);
    }

}
