// Stand-in for Connect SDK's DiscoveryProvider (not served by the Maven registry).
package com.connectsdk.discovery;

/** One way of finding devices; the stand-in has one, which reads the rukutv.devices setting. */
public class DiscoveryProvider {
    private final DiscoveryManager manager;

    DiscoveryProvider(DiscoveryManager manager) {
        this.manager = manager;
    }

    /** Looks for devices again. */
    public void rescan() {
        manager.scan();
    }
}
