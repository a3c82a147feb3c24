/*
 * Launches BusCrazeActivity under Robolectric through the package's launcher intent and prints
 * what each static device helper reports. It then calls sendEmail and the two vibration helpers
 * and prints what Robolectric recorded. The static helpers work through the running activity, so
 * the launch has to come first. System properties can override the email and vibration inputs, and
 * the defaults are the second arguments of each lookup.
 */
package net.sytetec.bus.craze;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

/** Starts the game as the launcher would, then calls each helper as the engine's scripts do. */
@RunWith(RobolectricTestRunner.class)
public class BusCrazeExample {
    @Test
    public void run() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("net.sytetec.bus.craze");
        // create, start and resume take the activity through its lifecycle to the foreground
        // before any helper is called.
        BusCrazeActivity activity = Robolectric.buildActivity(BusCrazeActivity.class, launcher).create().start().resume().get();
        System.out.println("launched " + activity.getLocalClassName() + " as " + activity.getTitle());
        System.out.println("isNetworkConnected: " + BusCrazeActivity.isNetworkConnected());
        System.out.println("getRegion: " + BusCrazeActivity.getRegion());
        System.out.println("getApiLevel: " + BusCrazeActivity.getApiLevel());
        System.out.println("hasVibrator: " + BusCrazeActivity.hasVibrator());
        System.out.println("hasAmplitudeControl: " + BusCrazeActivity.hasAmplitudeControl());
        System.out.println("getWebViewVersion: '" + BusCrazeActivity.getWebViewVersion() + "'");

        BusCrazeActivity.sendEmail(System.getProperty("email.subject", "My score"),
                System.getProperty("email.text", "I reached level 5"), System.getProperty("email.to", "friend@example.com"));
        // getNextStartedActivity pops the intent that sendEmail passed to startActivity. If
        // nothing was started it returns null, and the print below would then throw.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        System.out.println("sendEmail: " + mail.getAction() + " " + mail.getData()
                + " to=" + Arrays.toString(mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
                + " subject=" + mail.getStringExtra(Intent.EXTRA_SUBJECT) + " text=" + mail.getStringExtra(Intent.EXTRA_TEXT));

        long millis = Long.getLong("vibrate.ms", 300);
        // The shadow is taken once before both calls, so both prints read the same vibrator's
        // recorded state. millis falls back to 300 and the amplitude to 128 when the property is
        // unset or not a number.
        ShadowVibrator vibrator = shadowOf(BusCrazeActivity.getVibrator());
        BusCrazeActivity.vibrate(millis, Integer.getInteger("vibrate.amplitude", 128));
        System.out.println("vibrate: vibrating=" + vibrator.isVibrating() + " ms=" + vibrator.getMilliseconds());
        // vibrator takes only a duration, so this print shows the state that this second call
        // leaves behind.
        BusCrazeActivity.vibrator(millis);
        System.out.println("vibrator: vibrating=" + vibrator.isVibrating() + " ms=" + vibrator.getMilliseconds());
    }
}
