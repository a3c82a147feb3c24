/*
 * Static helpers that give default behaviour to AdapterAdListener callbacks which take an
 * adUnitData map: apart from load success, each one drops the map and calls the listener's
 * overload without it, so an implementer can handle only the shorter forms.
 */
package com.ironsource.mediationsdk.adunit.adapter.internal.listener;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;

import java.util.Map;

public final class AdapterAdListener$_CC {

    /**
     * Unlike the others, this body is empty, so a load success carrying adUnitData reaches no
     * other overload.
     */
    public static void $default$onAdLoadSuccess(AdapterAdListener listener, Map<String, Object> adUnitData) {
    }

    /**
     * Only the map is dropped; the error type, code and message pass through unchanged.
     */
    public static void $default$onAdLoadFailed(AdapterAdListener listener, AdapterErrorType adapterErrorType, int ironSourceErrorCode, String errorMessage, Map<String, Object> adUnitData) {
        listener.onAdLoadFailed(adapterErrorType, ironSourceErrorCode, errorMessage);
    }

    public static void $default$onAdOpened(AdapterAdListener listener, Map<String, Object> adUnitData) {
        listener.onAdOpened();
    }

    public static void $default$onAdShowFailed(AdapterAdListener listener, int ironSourceErrorCode, String error, Map<String, Object> adUnitData) {
        listener.onAdShowFailed(ironSourceErrorCode, error);
    }

    public static void $default$onAdClicked(AdapterAdListener listener, Map<String, Object> adUnitData) {
        listener.onAdClicked();
    }
}
