// Stand-in for Connect SDK's PowerControl capability (not served by the Maven registry).
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

/** Power of a TV. */
public interface PowerControl {
    void powerOn(ResponseListener<Object> listener);

    void powerOff(ResponseListener<Object> listener);
}
