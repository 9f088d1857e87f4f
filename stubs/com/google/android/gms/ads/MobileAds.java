// Stand-in for AdMob's MobileAds (play-services-ads, not served by the Maven registry): no ad
// network and no mediation adapters; initialisation answers at once with no adapters. Requests
// are printed and recorded in standin.StandIns.requests under "[AdMob]".
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

import standin.StandIns;

public final class MobileAds {
    private MobileAds() {
    }

    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        StandIns.record("AdMob", "setRequestConfiguration(" + requestConfiguration + ")");
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        StandIns.record("AdMob", "initialize()");
        InitializationStatus status = Collections::emptyMap;
        StandIns.post(() -> listener.onInitializationComplete(status));
    }
}
