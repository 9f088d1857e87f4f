// Stand-in for Adjust's OnEventTrackingSucceededListener (not served by the Maven registry).
package com.adjust.sdk;

public interface OnEventTrackingSucceededListener {
    void onEventTrackingSucceeded(AdjustEventSuccess eventSuccess);
}
