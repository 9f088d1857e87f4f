// Stand-in for Connect SDK's ConnectableDevice (not served by the Maven registry): a TV listed in
// the system property rukutv.devices (see standin.ListedDevice). connect() and disconnect() are
// recorded in standin.StandIns.requests and answer the listeners on the main looper; the
// capabilities come from its one DeviceService, which records each call.
package com.connectsdk.device;

import com.connectsdk.service.DeviceService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.StandIns;

public class ConnectableDevice {
    private final String ipAddress;
    private final int port;
    private final String serviceId;
    private final String modelName;
    private final String friendlyName;
    private final DeviceService service = new DeviceService(this);
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean connected;

    public ConnectableDevice(String ipAddress, int port, String serviceId, String modelName, String friendlyName) {
        this.ipAddress = ipAddress;
        this.port = port;
        this.serviceId = serviceId;
        this.modelName = modelName;
        this.friendlyName = friendlyName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    /** The port the device answered on, as the listing gives it (the address of its own API, e.g. Roku ECP). */
    public int getPort() {
        return port;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getModelName() {
        return modelName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    /** The names of the services the device was found through. */
    public String getConnectedServiceNames() {
        return serviceId;
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    /** The stand-in TVs never ask for pairing, so the type is only kept. */
    public void setPairingType(DeviceService.PairingType pairingType) {
    }

    public void connect() {
        StandIns.record("ConnectSDK " + ipAddress, "connect()");
        connected = true;
        StandIns.post(() -> {
            for (ConnectableDeviceListener listener : listeners) {
                listener.onDeviceReady(this);
            }
        });
    }

    public void disconnect() {
        StandIns.record("ConnectSDK " + ipAddress, "disconnect()");
        connected = false;
        StandIns.post(() -> {
            for (ConnectableDeviceListener listener : listeners) {
                listener.onDeviceDisconnected(this);
            }
        });
    }

    public boolean isConnected() {
        return connected;
    }

    /** Whether the device serves a capability, named like "KeyControl.OK" or "MediaControl.Play". */
    public boolean hasCapability(String capability) {
        for (String served : DeviceService.CAPABILITIES) {
            if (capability.equals(served) || capability.startsWith(served + ".")) {
                return true;
            }
        }
        return false;
    }

    /** The device's implementation of a capability interface such as KeyControl, or null if it serves none. */
    public <T> T getCapability(Class<T> capability) {
        return capability.isInstance(service) ? capability.cast(service) : null;
    }

    @Override
    public String toString() {
        return "ConnectableDevice(" + ipAddress + ":" + port + ", " + serviceId + ", " + modelName + ", " + friendlyName + ")";
    }
}
