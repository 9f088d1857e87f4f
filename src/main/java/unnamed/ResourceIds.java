package unnamed;

import android.view.KeyEvent;

/** The Android key codes of the Fire TV key list. */
public final class ResourceIds {
    public static final int KEYCODE_ESCAPE = KeyEvent.KEYCODE_ESCAPE;
    public static final int KEYCODE_HOME = KeyEvent.KEYCODE_HOME;
    public static final int KEYCODE_MENU = KeyEvent.KEYCODE_MENU;
    public static final int KEYCODE_MEDIA_PREVIOUS = KeyEvent.KEYCODE_MEDIA_PREVIOUS;
    public static final int KEYCODE_MEDIA_PLAY_PAUSE = KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE;
    public static final int KEYCODE_MEDIA_NEXT = KeyEvent.KEYCODE_MEDIA_NEXT;
    public static final int KEYCODE_VOICE_ASSIST = KeyEvent.KEYCODE_VOICE_ASSIST;
    public static final int KEYCODE_MUTE = KeyEvent.KEYCODE_MUTE;

    private ResourceIds() {
    }
}
