// Stand-in for AdMob's OnInitializationCompleteListener (play-services-ads, not served by the Maven registry).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
