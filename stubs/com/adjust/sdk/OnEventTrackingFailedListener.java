// Stand-in for Adjust's OnEventTrackingFailedListener (not served by the Maven registry).
package com.adjust.sdk;

public interface OnEventTrackingFailedListener {
    void onEventTrackingFailed(AdjustEventFailure eventFailure);
}
