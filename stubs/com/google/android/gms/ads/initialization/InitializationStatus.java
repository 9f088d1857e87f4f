// Stand-in for AdMob's InitializationStatus (play-services-ads, not served by the Maven registry).
package com.google.android.gms.ads.initialization;

import java.util.Map;

/** How the ads SDK started, per mediation adapter. */
public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
