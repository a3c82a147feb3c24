/*
 * Exposes device helpers as static methods on the Unity player activity, so callers without an
 * Activity reference can check network state, region, vibration support and WebView version, send
 * email or vibrate. onCreate stores the running activity in a static field that the Context-based
 * helpers read, so they need onCreate to have run first; isNetworkConnected instead reports true
 * when it has not. The vibration helpers branch on the API level to pick the vibrator service and
 * call that the device offers.
 */
package net.sytetec.bus.craze;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.webkit.WebView;

import com.safedk.android.utils.Logger;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Locale;

public class BusCrazeActivity extends UnityPlayerActivity
{
    /**
     * Set in onCreate to the newest instance and not cleared in this class.
     */
    private static BusCrazeActivity mInstance;

    protected void onCreate(Bundle savedInstanceState)
    {
        // Quit any previous Unity player
        if ( mUnityPlayer != null )
        {
            mUnityPlayer.quit();
            mUnityPlayer = null;
        }

        // Call super
        super.onCreate(savedInstanceState);

        // Assigned after super.onCreate, so helpers only see the activity once the player is set
        // up.
        mInstance = this;
    }

    @Override protected void onResume()
    {
        super.onResume();
        mUnityPlayer.windowFocusChanged(true);
    }

    public static boolean isNetworkConnected()
    {
        if (mInstance != null) {
            ConnectivityManager cm = (ConnectivityManager)mInstance.getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // A network that is still connecting counts as connected; no active network gives
            // false.
            return networkInfo != null && networkInfo.isConnectedOrConnecting();
        }
        // With no activity there is no ConnectivityManager to ask, so the check reports connected.
        return true;
    }

    public static String getRegion() {
        // Country code of the default locale, e.g. "US" for en_US; empty when the locale has no
        // country.
        return Locale.getDefault().getCountry();
    }

    public static void sendEmail(String subject, String text, String to) {
        try {
            // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps; the recipient
            // goes in EXTRA_EMAIL as a one-element array.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] { to });
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startActivityLogged(mInstance, intent);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void vibrator(long durationMillis) {
        Vibrator vibrator = (Vibrator)mInstance.getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(durationMillis);
    }

    public static Vibrator getVibrator() {
        // API 31 and up get the default vibrator through VibratorManager; older levels use the
        // Vibrator service directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            VibratorManager vibratorManager = (VibratorManager)mInstance.getSystemService(VIBRATOR_MANAGER_SERVICE);
            return vibratorManager.getDefaultVibrator();
        } else {
            return (Vibrator)mInstance.getSystemService(VIBRATOR_SERVICE);
        }
    }

    public static void vibrate(long durationMillis, int amplitude) {
        Vibrator vibrator = getVibrator();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // e.g. vibrate(50, 128) gives a 50 ms buzz at about half strength here, while
                // below API 26 the amplitude is dropped.
                vibrator.vibrate(VibrationEffect.createOneShot(durationMillis, amplitude));
            } else {
                vibrator.vibrate(durationMillis);
            }
        } catch (Exception e) {
            // Vibration failures are ignored
        }
    }

    public static int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean hasVibrator() {
        return getVibrator().hasVibrator();
    }

    public static boolean hasAmplitudeControl() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return getVibrator().hasAmplitudeControl();
        }
        return false;
    }

    public static String getWebViewVersion() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PackageInfo pi = WebView.getCurrentWebViewPackage();
                if (pi != null) {
                    return pi.versionName;
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // Empty when below API 26, when no WebView package is set, or when the lookup threw.
        return "";
    }

    public static void startActivityLogged(BusCrazeActivity activity,
            Intent intent) {
        // Logged before the null check, so a null intent is still logged but starts nothing.
        Logger.d("SafeDK-Special|SafeDK: Call> Lnet/sytetec/bus/craze/BusCrazeActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
