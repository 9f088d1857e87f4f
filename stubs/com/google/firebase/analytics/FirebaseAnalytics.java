// Stand-in for Firebase Analytics (not served by the Maven registry): each logged event is printed
// and recorded in standin.StandIns.requests as "[FirebaseAnalytics] logEvent(<name>, <params>)".
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import standin.StandIns;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        StandIns.record("FirebaseAnalytics", "logEvent(" + name + ", " + params + ")");
    }
}
