// Stand-in for Samsung Smart View's Service (vendor jar, not served by the Maven registry): a
// Samsung TV found by a Search.
package com.samsung.multiscreen;

import android.content.Context;

import standin.ListedDevice;

public class Service {
    private final ListedDevice device;

    Service(ListedDevice device) {
        this.device = device;
    }

    /** The app keeps a found service as its Samsung device: a copy of it. */
    public Service(Service service) {
        this(service.device);
    }

    /** The service a kept Samsung device stands for: itself. */
    public Service getService() {
        return this;
    }

    /** A new search for Samsung TVs; it starts when asked to. */
    public static Search search(Context context) {
        return new Search();
    }

    public String getId() {
        return "uuid:" + device.ipAddress + ":" + device.port;
    }

    /** The TV's name, as its owner set it (or its model name). */
    public String getName() {
        return device.displayName();
    }

    String getIpAddress() {
        return device.ipAddress;
    }

    /** A player for videos on this TV, under the given application name. */
    public VideoPlayer createVideoPlayer(String appName) {
        return new VideoPlayer(this, appName);
    }

    @Override
    public String toString() {
        return "Service(" + getId() + ", " + getName() + ")";
    }
}
