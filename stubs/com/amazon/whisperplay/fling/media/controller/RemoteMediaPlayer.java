// Stand-in for Amazon Fling's RemoteMediaPlayer (vendor jar, not served by the Maven registry): the
// media player of a Fire TV. Each request is printed and recorded in standin.StandIns.requests as
// "[Fling <ip>] RemoteMediaPlayer.<method>(<arguments>)"; its future is already complete.
package com.amazon.whisperplay.fling.media.controller;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Future;

import standin.ListedDevice;
import standin.StandIns;

public class RemoteMediaPlayer {
    private final ListedDevice device;

    RemoteMediaPlayer(ListedDevice device) {
        this.device = device;
    }

    /** The name the Fire TV shows itself under. */
    public String getName() {
        return device.displayName();
    }

    public Future<Void> setMediaSource(String source, String metadata, boolean autoPlay, boolean playInBackground) {
        StandIns.record("Fling " + device.ipAddress,
            "RemoteMediaPlayer.setMediaSource(" + source + ", " + metadata + ", autoPlay=" + autoPlay + ", playInBackground=" + playInBackground + ")");
        return Futures.immediateFuture(null);
    }
}
