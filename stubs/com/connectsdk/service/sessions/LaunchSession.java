// Stand-in for Connect SDK's LaunchSession (not served by the Maven registry).
package com.connectsdk.service.sessions;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.listeners.ResponseListener;

/** An app or media launched on a stand-in TV; closing it is recorded as a request. */
public class LaunchSession {
    private final DeviceService service;
    private final String appId;

    public LaunchSession(DeviceService service, String appId) {
        this.service = service;
        this.appId = appId;
    }

    public void close(ResponseListener<Object> listener) {
        service.answer("LaunchSession.close(" + appId + ")", listener, null);
    }
}
