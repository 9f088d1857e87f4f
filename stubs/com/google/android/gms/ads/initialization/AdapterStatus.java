// Stand-in for AdMob's AdapterStatus (play-services-ads, not served by the Maven registry).
package com.google.android.gms.ads.initialization;

/** How one mediation adapter started. */
public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
