// Stand-in for Connect SDK's DeviceService (not served by the Maven registry): the one service of
// a stand-in TV. It serves every capability the app calls; each call is printed and recorded in
// standin.StandIns.requests as "[ConnectSDK <ip>] <Capability>.<method>(<arguments>)", and its
// listener (if any) is answered with success on the main looper.
package com.connectsdk.service;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.sessions.LaunchSession;

import standin.StandIns;

/**
 * Answers every capability call by recording it with StandIns and, when a listener is given,
 * posting onSuccess to it on the main looper; in this stub no call reaches a TV or reports
 * onError, unlike Connect SDK, where a device service sends each command to the TV and a failed
 * command reaches the listener's onError.
 */
public class DeviceService implements KeyControl, VolumeControl, TVControl, MediaControl, PowerControl, Launcher, MediaPlayer,
        TextInputControl {
    /** How a TV asks to be paired; the stand-in TVs never ask. */
    public enum PairingType {
    }

    /** The capability names {@link ConnectableDevice#hasCapability} answers for, e.g. "KeyControl.OK". */
    public static final String[] CAPABILITIES = {
        "KeyControl", "VolumeControl", "TVControl", "MediaControl", "PowerControl", "Launcher", "MediaPlayer",
        "TextInputControl"
    };

    private final ConnectableDevice device;
    private boolean muted;

    public DeviceService(ConnectableDevice device) {
        this.device = device;
    }

    /** Records the request and answers the listener with the given result on the main looper. */
    public <T> void answer(String request, ResponseListener<T> listener, T result) {
        StandIns.record("ConnectSDK " + device.getIpAddress(), request);
        if (listener != null) {
            StandIns.post(() -> listener.onSuccess(result));
        }
    }

    @Override
    public void sendText(String input) {
        answer("TextInputControl.sendText(" + input + ")", null, null);
    }

    @Override
    public void up(ResponseListener<Object> listener) {
        answer("KeyControl.up()", listener, null);
    }

    @Override
    public void down(ResponseListener<Object> listener) {
        answer("KeyControl.down()", listener, null);
    }

    @Override
    public void left(ResponseListener<Object> listener) {
        answer("KeyControl.left()", listener, null);
    }

    @Override
    public void right(ResponseListener<Object> listener) {
        answer("KeyControl.right()", listener, null);
    }

    @Override
    public void ok(ResponseListener<Object> listener) {
        answer("KeyControl.ok()", listener, null);
    }

    @Override
    public void back(ResponseListener<Object> listener) {
        answer("KeyControl.back()", listener, null);
    }

    @Override
    public void home(ResponseListener<Object> listener) {
        answer("KeyControl.home()", listener, null);
    }

    @Override
    public void info(ResponseListener<Object> listener) {
        answer("KeyControl.info()", listener, null);
    }

    @Override
    public void exit(ResponseListener<Object> listener) {
        answer("KeyControl.exit()", listener, null);
    }

    @Override
    public void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener) {
        answer("KeyControl.sendKeyCode(" + keyCode + ")", listener, null);
    }

    @Override
    public void volumeUp(ResponseListener<Object> listener) {
        answer("VolumeControl.volumeUp()", listener, null);
    }

    @Override
    public void volumeDown(ResponseListener<Object> listener) {
        answer("VolumeControl.volumeDown()", listener, null);
    }

    @Override
    public void setMute(boolean mute, ResponseListener<Object> listener) {
        muted = mute;
        answer("VolumeControl.setMute(" + mute + ")", listener, null);
    }

    @Override
    public void getMute(MuteListener listener) {
        // In this stub getMute reports only the flag last set by setMute, false before any call,
        // while Connect SDK asks the TV for its mute state.
        answer("VolumeControl.getMute()", listener, muted);
    }

    @Override
    public void channelUp(ResponseListener<Object> listener) {
        answer("TVControl.channelUp()", listener, null);
    }

    @Override
    public void channelDown(ResponseListener<Object> listener) {
        answer("TVControl.channelDown()", listener, null);
    }

    @Override
    public void play(ResponseListener<Object> listener) {
        answer("MediaControl.play()", listener, null);
    }

    @Override
    public void pause(ResponseListener<Object> listener) {
        answer("MediaControl.pause()", listener, null);
    }

    @Override
    public void stop(ResponseListener<Object> listener) {
        answer("MediaControl.stop()", listener, null);
    }

    @Override
    public void rewind(ResponseListener<Object> listener) {
        answer("MediaControl.rewind()", listener, null);
    }

    @Override
    public void fastForward(ResponseListener<Object> listener) {
        answer("MediaControl.fastForward()", listener, null);
    }

    @Override
    public void powerOn(ResponseListener<Object> listener) {
        answer("PowerControl.powerOn()", listener, null);
    }

    @Override
    public void powerOff(ResponseListener<Object> listener) {
        answer("PowerControl.powerOff()", listener, null);
    }

    @Override
    public void launchYouTube(String contentId, AppLaunchListener listener) {
        answer("Launcher.launchYouTube(" + contentId + ")", listener, new LaunchSession(this, "youtube"));
    }

    @Override
    public void launchNetflix(String contentId, AppLaunchListener listener) {
        answer("Launcher.launchNetflix(" + contentId + ")", listener, new LaunchSession(this, "netflix"));
    }

    @Override
    public void launchHulu(String contentId, AppLaunchListener listener) {
        answer("Launcher.launchHulu(" + contentId + ")", listener, new LaunchSession(this, "hulu"));
    }

    @Override
    public void launchAppStore(String appId, AppLaunchListener listener) {
        answer("Launcher.launchAppStore(" + appId + ")", listener, new LaunchSession(this, appId));
    }

    @Override
    public void launchBrowser(String url, AppLaunchListener listener) {
        answer("Launcher.launchBrowser(" + url + ")", listener, new LaunchSession(this, "browser"));
    }

    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        answer("MediaPlayer.playMedia(" + mediaInfo + ", shouldLoop=" + shouldLoop + ")", listener,
            new MediaLaunchObject(new LaunchSession(this, "media")));
    }

    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        answer("MediaPlayer.displayImage(" + mediaInfo + ")", listener,
            new MediaLaunchObject(new LaunchSession(this, "image")));
    }
}
