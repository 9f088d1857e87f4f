// Stand-in for the Android TV remote library's AndroidRemoteTv (kunal52, JitPack only, not served):
// the remote connection to an Android TV / Chromecast, with the TV's part of the pairing. A TV not
// yet paired answers connect() with onSecretRequested and waits for the code it "shows", the
// setting rukutv.tv.androidtv.pin (default 1234): sendSecret with that code answers onPaired, then
// onConnected; any other code answers onError. A TV paired earlier in the same run answers
// connect() with onConnected at once. Callbacks arrive on the main looper; each request is printed
// and recorded in standin.StandIns.requests as "[AndroidTV <host>] <method>(<arguments>)".
package com.github.kunal52;

import android.content.Context;

import com.github.kunal52.remote.Remotemessage;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import standin.StandIns;

public class AndroidRemoteTv {
    /** The hosts paired in this run; tests may clear it. */
    public static final Set<String> paired = Collections.synchronizedSet(new HashSet<>());

    private String host;
    private AndroidTvListener listener;

    public AndroidRemoteTv(Context context) {
    }

    public void connect(String host, AndroidTvListener listener) {
        this.host = host;
        this.listener = listener;
        StandIns.record("AndroidTV " + host, "connect()");
        StandIns.post(paired.contains(host) ? listener::onConnected : listener::onSecretRequested);
    }

    /** The pairing code shown on the TV. */
    public void sendSecret(String code) {
        StandIns.record("AndroidTV " + host, "sendSecret(" + code + ")");
        if (code.equals(System.getProperty("rukutv.tv.androidtv.pin", "1234"))) {
            paired.add(host);
            StandIns.post(listener::onPaired);
            StandIns.post(listener::onConnected);
        } else {
            StandIns.post(() -> listener.onError("Wrong pairing code"));
        }
    }

    public void sendCommand(Remotemessage.RemoteKeyCode keyCode, Remotemessage.RemoteDirection direction) {
        StandIns.record("AndroidTV " + host, "sendCommand(" + keyCode + ", " + direction + ")");
    }

    /** Opens an app on the TV by its link. */
    public void launch(String url) {
        StandIns.record("AndroidTV " + host, "launch(" + url + ")");
    }
}
