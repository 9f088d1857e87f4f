// Stand-in for Samsung Smart View's VideoPlayer (vendor jar, not served by the Maven registry): the
// TV's video player. Each request is printed and recorded in standin.StandIns.requests as
// "[SmartView <ip>] VideoPlayer.<method>(<arguments>)" and answered with success on the main looper.
package com.samsung.multiscreen;

import android.net.Uri;

import standin.StandIns;

public class VideoPlayer {
    /** Hears the player's state. */
    public interface OnVideoPlayerListener {
        void onPlay();
    }

    private final Service service;
    private final String appName;
    private OnVideoPlayerListener listener;

    VideoPlayer(Service service, String appName) {
        this.service = service;
        this.appName = appName;
    }

    public void setListener(OnVideoPlayerListener listener) {
        this.listener = listener;
    }

    public void connect(Result<Boolean> result) {
        record("connect(" + appName + ")");
        if (result != null) {
            StandIns.post(() -> result.onSuccess(true));
        }
    }

    public void playContent(Uri contentUri, String title, Uri thumbnailUri, Result<Boolean> result) {
        record("playContent(" + contentUri + ", " + title + ", " + thumbnailUri + ")");
        StandIns.post(() -> {
            if (listener != null) {
                listener.onPlay();
            }
            if (result != null) {
                result.onSuccess(true);
            }
        });
    }

    public void disconnect() {
        record("disconnect()");
    }

    private void record(String request) {
        StandIns.record("SmartView " + service.getIpAddress(), "VideoPlayer." + request);
    }
}
