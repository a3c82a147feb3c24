/*
 * Builds a listener that overrides only the four map-less callbacks, then calls each map-taking
 * callback with one shared map so the console shows which calls reach those overrides. Each call
 * is printed before it is made, so an arrow line right after it means the default passed the call
 * on. onAdLoadSuccess has no map-less counterpart in the interface, and no arrow line follows it.
 */
import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;

import java.util.Map;

import org.junit.Test;

/** Calls each map-taking callback as the mediation layer would; the listener prints what reaches it. */
public class AdapterAdListenerExample {
    @Test
    public void run() {
        // Only the abstract map-less methods are overridden, so the map-taking methods keep their
        // interface defaults, and those defaults are what the run exercises.
        AdapterAdListener listener = new AdapterAdListener() {
            public void onAdLoadFailed(AdapterErrorType type, int code, String message) {
                System.out.println("  -> onAdLoadFailed(" + type + ", " + code + ", " + message + ")");
            }

            public void onAdOpened() {
                System.out.println("  -> onAdOpened()");
            }

            public void onAdShowFailed(int code, String error) {
                System.out.println("  -> onAdShowFailed(" + code + ", " + error + ")");
            }

            public void onAdClicked() {
                System.out.println("  -> onAdClicked()");
            }
        };
        // Map.of gives an immutable one-entry map, and every callback below gets this same
        // instance.
        Map<String, Object> adUnitData = Map.of("placement", "level_end");
        System.out.println("onAdLoadSuccess(" + adUnitData + ") (reaches nothing)");
        listener.onAdLoadSuccess(adUnitData);
        System.out.println("onAdLoadFailed(INTERNAL, 510, timeout, " + adUnitData + ")");
        listener.onAdLoadFailed(AdapterErrorType.INTERNAL, 510, "timeout", adUnitData);
        System.out.println("onAdOpened(" + adUnitData + ")");
        listener.onAdOpened(adUnitData);
        System.out.println("onAdShowFailed(7, expired, " + adUnitData + ")");
        listener.onAdShowFailed(7, "expired", adUnitData);
        System.out.println("onAdClicked(" + adUnitData + ")");
        listener.onAdClicked(adUnitData);
    }
}
