/*
 * Stand-in for the native game code: starts FirstSightActivity under Robolectric, then makes the
 * game's calls into the Java side as read from standard input, one a line, and prints what the
 * player would see. The native callbacks reach ShadowSdkManager.
 */
package nativegame;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.tellabex.aiwan.sdk.CocosVibrator;
import com.tellabex.aiwan.sdk.SdkManager;
import com.tellabex.xjsl_kaixinuc_mm.FirstSightActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class NativeGameConsole {
    private final Set<Dialog> open = new HashSet<>();
    private Toast toast;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(NativeGameConsole.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws IOException {
        FirstSightActivity activity = Robolectric.buildActivity(FirstSightActivity.class).setup().get();
        show(activity);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; show(activity)) {
            String[] words = line.trim().split("\\s+");
            try {
                run(words, activity);
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                System.out.println("unknown command: " + line);
            }
        }
    }

    private void run(String[] words, FirstSightActivity activity) {
        switch (words[0]) {
            case "sms":
                int id = Integer.parseInt(words[1]);
                System.out.println("sendSms(" + id + ") = " + SdkManager.sendSms(id));
                break;
            case "url":
                SdkManager.openUrl(Integer.parseInt(words[1]));
                break;
            case "exit":
                SdkManager.exitGame();
                break;
            case "ok":
                press(AlertDialog.BUTTON_POSITIVE);
                break;
            case "cancel":
                press(AlertDialog.BUTTON_NEGATIVE);
                break;
            case "vibrate":
                ShadowVibrator vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
                if (words[1].equals("repeat") || words[1].equals("once")) {
                    CocosVibrator.Vibrate(words[1].equals("repeat"));
                    System.out.println("vibrator: pattern " + Arrays.toString(vibrator.getPattern())
                            + ", repeat " + vibrator.getRepeat());
                } else {
                    CocosVibrator.Vibrate(Integer.parseInt(words[1]));
                    System.out.println("vibrator: " + vibrator.getMilliseconds() + " ms");
                }
                break;
            case "music":
                System.out.println("GetMusicEnabled() = " + SdkManager.GetMusicEnabled());
                break;
            case "":
                break;
            default:
                // play() answers it as an unknown command, like a missing or bad number.
                throw new ArrayIndexOutOfBoundsException();
        }
    }

    private void press(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Button button = dialog != null && dialog.isShowing() ? dialog.getButton(which) : null;
        if (button != null && button.getVisibility() == View.VISIBLE) {
            button.performClick();
        } else {
            System.out.println("no such button shown");
        }
    }

    /** Runs what the Java side posted, then prints what changed on the player's screen. */
    private void show(FirstSightActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            boolean showing = dialog.isShowing();
            if (showing ? open.add(dialog) : open.remove(dialog)) {
                ShadowAlertDialog shadow = Shadow.extract(dialog);
                System.out.println((showing ? "dialog shown: " : "dialog closed: ")
                        + (shadow.getTitle() + " " + shadow.getMessage()).trim());
            }
        }
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent != null) {
            System.out.println("started: " + intent.getAction() + " " + intent.getData());
        }
    }
}
