/*
 * Stand-in for the SMS billing SDK's listener (the SDK is not served): what the SDK reports back.
 */
package mm.sms.purchasesdk;

import java.util.HashMap;

public interface OnSMSPurchaseListener {
    void onInitFinish(int code);

    void onBillingFinish(int code, HashMap orderInfo);
}
