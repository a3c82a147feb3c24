/*
 * Tests BusCrazeActivity's static helpers under Robolectric, with a freshly launched activity for
 * every test. Each launch goes through the launcher intent, so the class's static instance field
 * points at a live activity. noActivity clears that field by reflection to cover calls made while
 * no activity is set. Device state is changed through Robolectric shadows, and the default locale
 * is restored after it is changed.
 */
package net.sytetec.bus.craze;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BusCrazeActivityTest {
    private Intent launcher;
    private BusCrazeActivity activity;

    /**
     * Runs before every test, and the resumed activity is what the static helpers reach through
     * the class's own instance field.
     */
    @Before
    public void launch() {
        launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("net.sytetec.bus.craze");
        activity = Robolectric.buildActivity(BusCrazeActivity.class, launcher).create().start().resume().get();
    }

    /**
     * Sets the private static mInstance to null by reflection. If the field were renamed this
     * would throw instead of passing silently.
     */
    private static void noActivity() {
        ReflectionHelpers.setStaticField(BusCrazeActivity.class, "mInstance", null);
    }

    @Test
    public void launcherStartsActivityShowingFocusedPlayer() {
        PackageManager pm = activity.getPackageManager();
        // Resolving the launcher intent shows that the manifest routes the launcher to this
        // activity under the app_name label.
        ActivityInfo info = pm.resolveActivity(launcher, 0).activityInfo;
        assertEquals(BusCrazeActivity.class.getName(), info.name);
        assertEquals(activity.getString(R.string.app_name), info.loadLabel(pm).toString());
        assertEquals("app_icon", activity.getResources().getResourceEntryName(R.mipmap.app_icon));
        // The first child of the content frame is the view the activity set, and after resume it
        // must be the Unity player with focus.
        View player = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(player instanceof UnityPlayer);
        assertTrue(player.isFocused());
    }

    @Test
    public void networkFollowsActiveNetworkAndIsAssumedBeforeLaunch() {
        // The run starts with an active connected network. Clearing the active network makes the
        // helper report false. With no activity set, the helper reports true again.
        assertTrue(BusCrazeActivity.isNetworkConnected());
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(BusCrazeActivity.isNetworkConnected());
        noActivity();
        assertTrue(BusCrazeActivity.isNetworkConnected());
    }

    @Test
    public void regionIsDefaultLocaleCountry() {
        // The default locale is shared by the whole JVM, so it is saved here and restored in
        // finally to keep other tests unaffected.
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(Locale.CANADA_FRENCH);
            assertEquals("CA", BusCrazeActivity.getRegion());
            // A language-only locale has an empty country, so getRegion gives an empty string
            // rather than null.
            Locale.setDefault(Locale.FRENCH);
            assertEquals("", BusCrazeActivity.getRegion());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void sendEmailStartsMailComposerAndSurvivesNoActivity() {
        BusCrazeActivity.sendEmail("Score", "I reached level 5", "friend@example.com");
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals("mailto:", sent.getDataString());
        assertArrayEquals(new String[] { "friend@example.com" }, sent.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Score", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("I reached level 5", sent.getStringExtra(Intent.EXTRA_TEXT));
        // At least one line must have been logged under the SafeDK tag by this point.
        assertFalse(ShadowLog.getLogsForTag("SafeDK").isEmpty());
        noActivity();
        // With no activity set, the call only has to return without throwing; no other assertion
        // follows.
        BusCrazeActivity.sendEmail("Score", "text", "friend@example.com");
    }

    @Test
    public void vibratorVibratesForGivenTime() {
        BusCrazeActivity.vibrator(300);
        ShadowVibrator vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
        assertTrue(vibrator.isVibrating());
        assertEquals(300, vibrator.getMilliseconds());
    }

    @Test
    public void vibrateRecordsOneShotAndDropsBadAmplitude() {
        // The shadow belongs to the vibrator that the helper returns, so it records every
        // vibration made through the helpers.
        ShadowVibrator vibrator = shadowOf(BusCrazeActivity.getVibrator());
        // Amplitude 0 must leave the vibrator idle. 128 lies in Android's 1 to 255 range for
        // one-shot effects, so the 200 ms effect is recorded.
        BusCrazeActivity.vibrate(500, 0);
        assertFalse(vibrator.isVibrating());
        BusCrazeActivity.vibrate(200, 128);
        assertTrue(vibrator.isVibrating());
        assertEquals(200, vibrator.getMilliseconds());
    }

    @Test
    public void capabilitiesAreReadFromDevice() {
        // 35 is the SDK level this Robolectric run emulates, so running under another level
        // changes the expected value.
        assertEquals(35, BusCrazeActivity.getApiLevel());
        ShadowVibrator vibrator = shadowOf(BusCrazeActivity.getVibrator());
        // The two flags are set to disagree, which shows that each helper reads its own property.
        vibrator.setHasVibrator(false);
        vibrator.setHasAmplitudeControl(true);
        assertFalse(BusCrazeActivity.hasVibrator());
        assertTrue(BusCrazeActivity.hasAmplitudeControl());
    }

    @Test
    public void webViewVersionIsPackageVersionOrEmpty() {
        // With no WebView package set, the helper gives an empty string rather than null.
        assertEquals("", BusCrazeActivity.getWebViewVersion());
        PackageInfo webView = new PackageInfo();
        webView.versionName = "120.0.6099.43";
        ShadowWebView.setCurrentWebViewPackage(webView);
        assertEquals("120.0.6099.43", BusCrazeActivity.getWebViewVersion());
    }
}
