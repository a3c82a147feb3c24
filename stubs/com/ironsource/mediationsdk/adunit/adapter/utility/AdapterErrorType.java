// Stand-in for ironSource's adapter error type (the ad SDK is not served): the load failures.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public enum AdapterErrorType {
    NO_FILL,
    INTERNAL
}
