// Stand-in for the Android TV remote library's AndroidRemoteTv (kunal52, JitPack only, not served):
// the remote connection to an Android TV / Chromecast. connect() answers onConnected on the main
// looper; each request is printed and recorded in standin.StandIns.requests as
// "[AndroidTV <host>] <method>(<arguments>)".
package com.github.kunal52;

import android.content.Context;

import com.github.kunal52.remote.Remotemessage;

import standin.StandIns;

public class AndroidRemoteTv {
    private String host;

    public AndroidRemoteTv(Context context) {
    }

    public void connect(String host, AndroidTvListener listener) {
        this.host = host;
        StandIns.record("AndroidTV " + host, "connect()");
        StandIns.post(listener::onConnected);
    }

    /** The pairing code shown on the TV; the stand-in TV takes any. */
    public void sendSecret(String code) {
        StandIns.record("AndroidTV " + host, "sendSecret(" + code + ")");
    }

    public void sendCommand(Remotemessage.RemoteKeyCode keyCode, Remotemessage.RemoteDirection direction) {
        StandIns.record("AndroidTV " + host, "sendCommand(" + keyCode + ", " + direction + ")");
    }

    /** Opens an app on the TV by its link. */
    public void launch(String url) {
        StandIns.record("AndroidTV " + host, "launch(" + url + ")");
    }
}
