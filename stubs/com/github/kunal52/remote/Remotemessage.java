// Stand-in for the Android TV remote library's Remotemessage protocol types (kunal52, JitPack only,
// not served): the key codes and press directions the app sends. Key numbers are Android's.
package com.github.kunal52.remote;

import android.view.KeyEvent;

/**
 * Holds the key codes and press directions sent to an Android TV; this stub's key enum lists only
 * the keys the app sends, numbered by Android's KeyEvent constants, far fewer than the library's
 * protocol enum.
 */
public final class Remotemessage {
    private Remotemessage() {
    }

    public enum RemoteKeyCode {
        KEYCODE_HOME(KeyEvent.KEYCODE_HOME),
        KEYCODE_VOLUME_UP(KeyEvent.KEYCODE_VOLUME_UP),
        KEYCODE_VOLUME_DOWN(KeyEvent.KEYCODE_VOLUME_DOWN),
        KEYCODE_CHANNEL_UP(KeyEvent.KEYCODE_CHANNEL_UP),
        KEYCODE_CHANNEL_DOWN(KeyEvent.KEYCODE_CHANNEL_DOWN),
        KEYCODE_BACK(KeyEvent.KEYCODE_BACK),
        KEYCODE_0(KeyEvent.KEYCODE_0),
        KEYCODE_1(KeyEvent.KEYCODE_1),
        KEYCODE_2(KeyEvent.KEYCODE_2),
        KEYCODE_3(KeyEvent.KEYCODE_3),
        KEYCODE_4(KeyEvent.KEYCODE_4),
        KEYCODE_5(KeyEvent.KEYCODE_5),
        KEYCODE_6(KeyEvent.KEYCODE_6),
        KEYCODE_7(KeyEvent.KEYCODE_7),
        KEYCODE_8(KeyEvent.KEYCODE_8),
        KEYCODE_9(KeyEvent.KEYCODE_9),
        KEYCODE_DPAD_UP(KeyEvent.KEYCODE_DPAD_UP),
        KEYCODE_DPAD_DOWN(KeyEvent.KEYCODE_DPAD_DOWN),
        KEYCODE_DPAD_LEFT(KeyEvent.KEYCODE_DPAD_LEFT),
        KEYCODE_DPAD_RIGHT(KeyEvent.KEYCODE_DPAD_RIGHT),
        KEYCODE_POWER(KeyEvent.KEYCODE_POWER),
        KEYCODE_A(KeyEvent.KEYCODE_A),
        KEYCODE_B(KeyEvent.KEYCODE_B),
        KEYCODE_C(KeyEvent.KEYCODE_C),
        KEYCODE_D(KeyEvent.KEYCODE_D),
        KEYCODE_E(KeyEvent.KEYCODE_E),
        KEYCODE_F(KeyEvent.KEYCODE_F),
        KEYCODE_G(KeyEvent.KEYCODE_G),
        KEYCODE_H(KeyEvent.KEYCODE_H),
        KEYCODE_I(KeyEvent.KEYCODE_I),
        KEYCODE_J(KeyEvent.KEYCODE_J),
        KEYCODE_K(KeyEvent.KEYCODE_K),
        KEYCODE_L(KeyEvent.KEYCODE_L),
        KEYCODE_M(KeyEvent.KEYCODE_M),
        KEYCODE_N(KeyEvent.KEYCODE_N),
        KEYCODE_O(KeyEvent.KEYCODE_O),
        KEYCODE_P(KeyEvent.KEYCODE_P),
        KEYCODE_Q(KeyEvent.KEYCODE_Q),
        KEYCODE_R(KeyEvent.KEYCODE_R),
        KEYCODE_S(KeyEvent.KEYCODE_S),
        KEYCODE_T(KeyEvent.KEYCODE_T),
        KEYCODE_U(KeyEvent.KEYCODE_U),
        KEYCODE_V(KeyEvent.KEYCODE_V),
        KEYCODE_W(KeyEvent.KEYCODE_W),
        KEYCODE_X(KeyEvent.KEYCODE_X),
        KEYCODE_Y(KeyEvent.KEYCODE_Y),
        KEYCODE_Z(KeyEvent.KEYCODE_Z),
        KEYCODE_ENTER(KeyEvent.KEYCODE_ENTER),
        KEYCODE_MENU(KeyEvent.KEYCODE_MENU),
        KEYCODE_MEDIA_STOP(KeyEvent.KEYCODE_MEDIA_STOP),
        KEYCODE_MEDIA_REWIND(KeyEvent.KEYCODE_MEDIA_REWIND),
        KEYCODE_MEDIA_FAST_FORWARD(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD),
        KEYCODE_MUTE(KeyEvent.KEYCODE_MUTE),
        KEYCODE_MEDIA_PLAY(KeyEvent.KEYCODE_MEDIA_PLAY),
        KEYCODE_MEDIA_PAUSE(KeyEvent.KEYCODE_MEDIA_PAUSE),
        KEYCODE_MEDIA_RECORD(KeyEvent.KEYCODE_MEDIA_RECORD),
        KEYCODE_INFO(KeyEvent.KEYCODE_INFO),
        KEYCODE_GUIDE(KeyEvent.KEYCODE_GUIDE),
        KEYCODE_SETTINGS(KeyEvent.KEYCODE_SETTINGS),
        KEYCODE_PROG_RED(KeyEvent.KEYCODE_PROG_RED),
        KEYCODE_PROG_GREEN(KeyEvent.KEYCODE_PROG_GREEN),
        KEYCODE_PROG_YELLOW(KeyEvent.KEYCODE_PROG_YELLOW),
        KEYCODE_PROG_BLUE(KeyEvent.KEYCODE_PROG_BLUE);

        private final int number;

        RemoteKeyCode(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }

    /**
     * This stub has only a short press; the library's protocol also has long-press start and end.
     */
    public enum RemoteDirection {
        SHORT
    }
}
