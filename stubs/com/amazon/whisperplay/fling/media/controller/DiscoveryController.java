// Stand-in for Amazon Fling's DiscoveryController (vendor jar, not served by the Maven registry):
// finds the Fire TV media players listed in the system property rukutv.devices (see
// standin.ListedDevice#isFireTv), reported on the main looper after start().
package com.amazon.whisperplay.fling.media.controller;

import android.content.Context;

import standin.ListedDevice;
import standin.StandIns;

public class DiscoveryController {
    public interface IDiscoveryListener {
        void playerDiscovered(RemoteMediaPlayer player);

        void playerLost(RemoteMediaPlayer player);

        void discoveryFailure();
    }

    /** The same listener under the name the web-cast screen uses. */
    public interface Listener extends IDiscoveryListener {
    }

    private volatile boolean discovering;

    public DiscoveryController(Context context) {
    }

    /** Looks for players of the given player service id. */
    public void start(String playerId, IDiscoveryListener listener) {
        StandIns.record("Fling", "DiscoveryController.start(" + playerId + ")");
        discovering = true;
        for (ListedDevice listed : ListedDevice.all()) {
            if (listed.isFireTv()) {
                RemoteMediaPlayer player = new RemoteMediaPlayer(listed);
                StandIns.post(() -> {
                    if (discovering) {
                        listener.playerDiscovered(player);
                    }
                });
            }
        }
    }

    public void stop() {
        StandIns.record("Fling", "DiscoveryController.stop()");
        discovering = false;
    }
}
