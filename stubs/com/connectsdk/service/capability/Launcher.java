// Stand-in for Connect SDK's Launcher capability (not served by the Maven registry).
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.sessions.LaunchSession;

/** Starts apps on a TV. */
public interface Launcher {
    interface AppLaunchListener extends ResponseListener<LaunchSession> {
    }

    void launchYouTube(String contentId, AppLaunchListener listener);

    void launchNetflix(String contentId, AppLaunchListener listener);

    void launchHulu(String contentId, AppLaunchListener listener);

    void launchAppStore(String appId, AppLaunchListener listener);

    void launchBrowser(String url, AppLaunchListener listener);
}
