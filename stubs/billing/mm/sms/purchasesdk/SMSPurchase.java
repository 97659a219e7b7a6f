/*
 * Stand-in for the SMS billing SDK (not served): it sends no SMS and takes no payment. Init checks
 * that the app info was given; every order answers unpaid, never with the success code 1001.
 */
package mm.sms.purchasesdk;

import android.content.Context;

public class SMSPurchase {
    private static final int INIT_OK = 100;
    private static final int NO_APP_INFO = 101;
    private static final int NOT_INITIALISED = 102;
    private static final int NOT_PAID = 103;
    private static final String[] REASONS = {"初始化成功", "缺少应用信息", "尚未初始化", "未付费：本版本不能订购"};
    private static SMSPurchase instance;
    private String appId;
    private String appKey;
    private boolean initialised;

    public static SMSPurchase getInstance() {
        if (instance == null) {
            instance = new SMSPurchase();
        }
        return instance;
    }

    public void setAppInfo(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void smsInit(Context context, OnSMSPurchaseListener listener) {
        initialised = appId != null && appKey != null;
        listener.onInitFinish(initialised ? INIT_OK : NO_APP_INFO);
    }

    public void smsOrder(Context context, String paycode, OnSMSPurchaseListener listener) {
        listener.onBillingFinish(initialised ? NOT_PAID : NOT_INITIALISED, null);
    }

    public static String getReason(int code) {
        int index = code - INIT_OK;
        return index >= 0 && index < REASONS.length ? REASONS[index] : "未知错误：" + code;
    }
}
