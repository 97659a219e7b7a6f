/*
 * Turns messages posted to it into long toasts on the game activity given at construction;
 * handleMessage acts only on what code 10000, whose obj must be a String, and drops every other
 * code.
 */
package com.tellabex.aiwan.sdk;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.tellabex.xjsl_kaixinuc_mm.FirstSightActivity;

public class IAPHandler extends Handler {
    private FirstSightActivity context;

    public IAPHandler(FirstSightActivity context) {
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // The billing SDK's init result text, from IAPListener.onInitFinish.
            case 10000:
                Toast.makeText(context, (String) msg.obj, Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
    }
}
