/*
 * Game activity that loads the native game library once, when the class is first used, then on
 * each onCreate stores itself in the static activity field and starts SDK init.
 */
package com.tellabex.xjsl_kaixinuc_mm;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.tellabex.aiwan.sdk.SdkManager;

public class FirstSightActivity extends Activity {
    public static FirstSightActivity activity;
    /**
     * Not assigned in this class, so showProgressDialog and dismissProgressDialog throw
     * NullPointerException until something else sets it.
     */
    public ProgressDialog mProgressDialog;

    static {
        // The native game code; SdkManager's native methods live in it.
        System.loadLibrary("game");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        SdkManager.sdk_init();
    }

    public void showProgressDialog() {
        mProgressDialog.show();
    }

    public void dismissProgressDialog() {
        mProgressDialog.dismiss();
    }
}
