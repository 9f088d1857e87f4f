// Stand-in for Adjust (not served by the Maven registry): there is no tracker server. Each request
// is printed and recorded in standin.StandIns.requests under "[Adjust]"; a tracked event is taken
// as accepted and the config's success listener hears it on the main looper.
package com.adjust.sdk;

import standin.StandIns;

public final class Adjust {
    private static AdjustConfig config;

    private Adjust() {
    }

    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
        StandIns.record("Adjust", "initSdk(" + adjustConfig + ")");
    }

    public static void trackEvent(AdjustEvent event) {
        StandIns.record("Adjust", "trackEvent(" + event + ")");
        AdjustConfig current = config;
        if (current != null && current.succeededListener != null) {
            AdjustEventSuccess success = new AdjustEventSuccess(event.getEventToken());
            StandIns.post(() -> current.succeededListener.onEventTrackingSucceeded(success));
        }
    }

    public static void onResume() {
        StandIns.record("Adjust", "onResume()");
    }

    public static void onPause() {
        StandIns.record("Adjust", "onPause()");
    }
}
