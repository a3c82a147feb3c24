// Stand-in for ironSource's adapter ad listener (the ad SDK is not served): the map-taking
// callbacks default to the bodies in AdapterAdListener$_CC.
package com.ironsource.mediationsdk.adunit.adapter.internal.listener;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;

import java.util.Map;

/**
 * Ad load, open, show-failure and click callbacks; each map-taking overload passes this and its
 * arguments to a static helper in AdapterAdListener$_CC.
 */
public interface AdapterAdListener {
    void onAdLoadFailed(AdapterErrorType adapterErrorType, int ironSourceErrorCode, String errorMessage);

    void onAdOpened();

    void onAdShowFailed(int ironSourceErrorCode, String error);

    void onAdClicked();

    default void onAdLoadSuccess(Map<String, Object> adUnitData) {
        AdapterAdListener$_CC.$default$onAdLoadSuccess(this, adUnitData);
    }

    default void onAdLoadFailed(AdapterErrorType adapterErrorType, int ironSourceErrorCode, String errorMessage, Map<String, Object> adUnitData) {
        AdapterAdListener$_CC.$default$onAdLoadFailed(this, adapterErrorType, ironSourceErrorCode, errorMessage, adUnitData);
    }

    default void onAdOpened(Map<String, Object> adUnitData) {
        AdapterAdListener$_CC.$default$onAdOpened(this, adUnitData);
    }

    default void onAdShowFailed(int ironSourceErrorCode, String error, Map<String, Object> adUnitData) {
        AdapterAdListener$_CC.$default$onAdShowFailed(this, ironSourceErrorCode, error, adUnitData);
    }

    default void onAdClicked(Map<String, Object> adUnitData) {
        AdapterAdListener$_CC.$default$onAdClicked(this, adUnitData);
    }
}
