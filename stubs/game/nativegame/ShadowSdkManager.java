/*
 * Stand-in for the native game code's side of SdkManager's native methods: a Robolectric shadow
 * that prints each call and keeps it for tests to read.
 */
package nativegame;

import com.tellabex.aiwan.sdk.SdkManager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SdkManager.class)
public class ShadowSdkManager {
    public static final List<String> calls = new ArrayList<>();

    @Implementation
    protected static void GetSmsResult(int id, int ret) {
        received("GetSmsResult(" + id + ", " + ret + ")");
    }

    @Implementation
    protected static void exitGameCallBack() {
        received("exitGameCallBack()");
    }

    private static void received(String call) {
        System.out.println("native: " + call);
        calls.add(call);
    }
}
