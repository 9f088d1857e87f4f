// Stand-in for Connect SDK's DiscoveryManager (not served by the Maven registry). Discovery finds
// the TVs listed in the system property rukutv.devices (format in standin.ListedDevice), read anew
// on every start() and rescan(), as if they had answered on the network: on the main looper each
// listener hears onDeviceAdded for a device seen for the first time, onDeviceUpdated for one seen
// before and onDeviceRemoved for one no longer listed.
package com.connectsdk.discovery;

import android.content.Context;

import com.connectsdk.device.ConnectableDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.ListedDevice;
import standin.StandIns;

public class DiscoveryManager {
    public enum PairingLevel {
        OFF, ON
    }

    private static DiscoveryManager instance;

    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private final List<DiscoveryProvider> providers = Collections.singletonList(new DiscoveryProvider(this));
    private final Map<String, ConnectableDevice> found = new LinkedHashMap<>();
    private PairingLevel pairingLevel = PairingLevel.OFF;

    private DiscoveryManager() {
    }

    public static synchronized void init(Context context) {
        instance = new DiscoveryManager();
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Call DiscoveryManager.init(Context) first");
        }
        return instance;
    }

    /** The stand-in knows every device type already. */
    public void registerDefaultDeviceTypes() {
    }

    public PairingLevel getPairingLevel() {
        return pairingLevel;
    }

    public void setPairingLevel(PairingLevel pairingLevel) {
        this.pairingLevel = pairingLevel;
    }

    public void addListener(DiscoveryManagerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    public List<DiscoveryProvider> getDiscoveryProviders() {
        return providers;
    }

    public void start() {
        scan();
    }

    synchronized void scan() {
        Map<String, ConnectableDevice> lost = new LinkedHashMap<>(found);
        List<ConnectableDevice> added = new ArrayList<>();
        List<ConnectableDevice> updated = new ArrayList<>();
        for (ListedDevice listed : ListedDevice.all()) {
            String key = listed.ipAddress + ":" + listed.port + ":" + listed.serviceId + ":" + listed.modelName + ":" + listed.friendlyName;
            ConnectableDevice device = lost.remove(key);
            if (device == null) {
                device = new ConnectableDevice(listed.ipAddress, listed.port, listed.serviceId, listed.modelName, listed.friendlyName);
                found.put(key, device);
                added.add(device);
            } else {
                updated.add(device);
            }
        }
        found.keySet().removeAll(lost.keySet());
        StandIns.post(() -> {
            for (DiscoveryManagerListener listener : listeners) {
                for (ConnectableDevice device : lost.values()) {
                    listener.onDeviceRemoved(this, device);
                }
                for (ConnectableDevice device : added) {
                    listener.onDeviceAdded(this, device);
                }
                for (ConnectableDevice device : updated) {
                    listener.onDeviceUpdated(this, device);
                }
            }
        });
    }
}
