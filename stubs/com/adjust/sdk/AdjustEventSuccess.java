// Stand-in for Adjust's AdjustEventSuccess (not served by the Maven registry).
package com.adjust.sdk;

/** An event the tracker accepted. */
public class AdjustEventSuccess {
    public final String eventToken;

    public AdjustEventSuccess(String eventToken) {
        this.eventToken = eventToken;
    }
}
