/*
 * Checks that the listener's map-taking callbacks hand their other arguments to the map-less
 * overrides, and that onAdLoadSuccess reaches none of them. Each override appends one tag to a
 * shared list, so a single equality check proves which calls arrived and in what order.
 */
package com.ironsource.mediationsdk.adunit.adapter.internal.listener;

import static org.junit.Assert.assertEquals;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class AdapterAdListenerTest {
    @Test
    public void mapTakingCallbacksForwardToMapLessOnesExceptLoadSuccess() {
        List<String> calls = new ArrayList<>();
        AdapterAdListener listener = new AdapterAdListener() {
            public void onAdLoadFailed(AdapterErrorType type, int code, String message) {
                calls.add("loadFailed " + type + " " + code + " " + message);
            }

            public void onAdOpened() {
                calls.add("opened");
            }

            public void onAdShowFailed(int code, String error) {
                calls.add("showFailed " + code + " " + error);
            }

            public void onAdClicked() {
                calls.add("clicked");
            }
        };
        Map<String, Object> adUnitData = Map.of("placement", "level_end");
        listener.onAdLoadSuccess(adUnitData);
        listener.onAdLoadFailed(AdapterErrorType.NO_FILL, 509, "no fill", adUnitData);
        listener.onAdOpened(adUnitData);
        listener.onAdShowFailed(7, "expired", adUnitData);
        listener.onAdClicked(adUnitData);
        // There are four entries for five calls because the first call, onAdLoadSuccess, must add
        // nothing.
        assertEquals(List.of("loadFailed NO_FILL 509 no fill", "opened", "showFailed 7 expired", "clicked"), calls);
    }
}
