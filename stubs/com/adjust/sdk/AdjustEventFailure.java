// Stand-in for Adjust's AdjustEventFailure (not served by the Maven registry).
package com.adjust.sdk;

/** An event the tracker refused. */
public class AdjustEventFailure {
    public final String eventToken;

    public AdjustEventFailure(String eventToken) {
        this.eventToken = eventToken;
    }
}
