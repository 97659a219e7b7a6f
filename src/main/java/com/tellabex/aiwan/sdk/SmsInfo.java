/*
 * Static tables describing purchasable items, each indexed by SdkManager.chargeSMSId: the paycodes
 * given to the SDK order call, the dialog titles and texts, and the result codes sent back to
 * native code.
 */
package com.tellabex.aiwan.sdk;

public class SmsInfo {
    /**
     * Passed to SMSPurchase.setAppInfo during SdkManager.sdk_init.
     */
    public static final String APPID = "YOUR_APP_ID";//改为应用的appid
    public static final String APPKEY = "YOUR_APP_KEY";//改为应用的appkey
    /**
     * Entry i is ordered when chargeSMSId is i. Position decides which item an index buys, not the
     * numeric suffix: for example, index 7 orders the code ending in 220.
     */
    public static final String[] mPaycode = {"30000839180211",
            "30000839180212", "30000839180213", "30000839180214",
            "30000839180215", "30000839180216", "30000839180217",
            "30000839180220", "30000839180219", "30000839180218"
    };


    /**
     * Opaque strings kept per item position; SdkManager's order path reads mPaycode, not these.
     */
    public static final String[] SmsCode = {
            "0211C3700111022210374511022210304201"
                    + "MC099470000000000000000000000000",
            "0211C3700111022210374511022210304301"
                    + "MC099470000000000000000000000000",
            "0211C3700111022210374511022210304401"
                    + "MC099470000000000000000000000000",
            "0211C3700111022210374511022210304501"
                    + "MC099470000000000000000000000000",
            "0211C3700111022210374511022210304601"
                    + "MC099470000000000000000000000000",
            "0411C3700111022210374511022210304101"
                    + "MC099470000000000000000000000000",
            "0211C3700111022210374511022210304501"
                    + "MC099470000000000000000000000000",
            "0211C3700111022210374511022210304601"
                    + "MC099470000000000000000000000000",
            "0411C3700111022210374511022210304101"
                    + "MC099470000000000000000000000000",

    };
    /**
     * Result codes that onPaySuccess and onPayFailure pass to native code through GetSmsResult.
     */
    public static final int smsResultFailed = -1;
    public static final int smsResultSucc = 1;
    public static final int smsResultCancel = 0;
    // text right
    public static final String[] SmsSucc = {"您已购买成功", "您已购买成功",
            "您已购买成功", "您已购买成功", "您已购买成功", "您已购买成功", "您已购买成功",
            "您已购买成功", "您已购买成功"};
    // text title
    public static final String[] SmsName = { "游戏注册","立即复活", "2元礼包",
            "4元礼包", "6元礼包", "大礼包", "守卫者", "毁灭者"};

    // text content
    public static final String[] SmsDISC = {

            "精彩游戏即将开始，本游戏需要进行注册，只需6元，是否购买？",
            "您已阵亡，只需2元即可原地复活，同时赠送炸弹一枚，消灭敌人，是否购买？",
            "超值金币大礼包，只需2元即可获得6000金币，是否购买？",
            "超值金币大礼包，只需4元即可获得13000金币，是否购买？",
            "超值金币大礼包，只需6元即可获得25000金币，是否购买？",
            "道具多多的大礼包，只需6元，即可获取各种道具各三枚，是否购买？",
            "神器守卫者，只需2元，是否购买？",
            "超级大杀器毁灭者，只需8元，横扫世界，是否购买？"

    };

    /**
     * Ten flags, one for each mPaycode entry by position.
     */
    public static final boolean SmsTIPS[] = {false, true, true, true, true,
            true, false, false, false, false };

    public SmsInfo() {
        super();
    }
}
