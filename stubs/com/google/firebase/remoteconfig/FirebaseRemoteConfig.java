// Stand-in for Firebase Remote Config (not served by the Maven registry): there is no server, so a
// fetch succeeds with nothing new and every value is its in-app default (the app sets none, so
// false). Requests are printed and recorded in standin.StandIns.requests under "[RemoteConfig]".
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import standin.StandIns;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        StandIns.record("RemoteConfig", "setConfigSettingsAsync(" + settings + ")");
        return Tasks.forResult(null);
    }

    /** Fetches and activates the server's values; the result tells whether any changed: never. */
    public Task<Boolean> fetchAndActivate() {
        StandIns.record("RemoteConfig", "fetchAndActivate()");
        return Tasks.forResult(false);
    }

    public boolean getBoolean(String key) {
        return false;
    }
}
