// Stand-in for the Android TV remote library's AndroidTvListener (kunal52, JitPack only, not served).
package com.github.kunal52;

/** Hears the progress of an Android TV remote connection. */
public interface AndroidTvListener {
    void onSessionCreated();

    void onSecretRequested();

    void onPaired();

    void onConnectingToRemote();

    void onConnected();

    void onDisconnect();

    void onError(String message);
}
