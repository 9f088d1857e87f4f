/*
 * Maps the shared navigation and control buttons to the identifier each TV platform expects. One
 * identifier is a Samsung key-name string, and the other is a Remotemessage key code used for the
 * Chromecast path. Either side may be null when a button has no counterpart there.
 */
package com.calbetix.rukutv.domain.model;

import com.github.kunal52.remote.Remotemessage;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RemoteKey {
   /**
    * The first argument is the Samsung key name, and the second is the Remotemessage code.
    */
   Left("KEY_LEFT", Remotemessage.RemoteKeyCode.KEYCODE_DPAD_LEFT),
   Right("KEY_RIGHT", Remotemessage.RemoteKeyCode.KEYCODE_DPAD_RIGHT),
   Up("KEY_UP", Remotemessage.RemoteKeyCode.KEYCODE_DPAD_UP),
   Down("KEY_DOWN", Remotemessage.RemoteKeyCode.KEYCODE_DPAD_DOWN),
   Enter("KEY_ENTER", Remotemessage.RemoteKeyCode.KEYCODE_ENTER),
   /**
    * Tools has no Chromecast code, so getKeyForChromeCast returns null for it.
    */
   Tools("KEY_TOOLS", null),
   Info("KEY_INFO", Remotemessage.RemoteKeyCode.KEYCODE_INFO),
   Back("KEY_RETURN", Remotemessage.RemoteKeyCode.KEYCODE_BACK),
   /**
    * Exit sends KEY_EXIT to Samsung but KEYCODE_HOME on the Chromecast side.
    */
   Exit("KEY_EXIT", Remotemessage.RemoteKeyCode.KEYCODE_HOME),
   /**
    * Setting has no Samsung key name.
    */
   Setting(null, Remotemessage.RemoteKeyCode.KEYCODE_SETTINGS);

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   @Nullable
   private final String keyForSamsung;
   @Nullable
   private final Remotemessage.RemoteKeyCode keyForChromeCast;

   @NotNull
   public static EnumEntries<RemoteKey> getEntries() {
      return $ENTRIES;
   }

   private RemoteKey(String keyForSamsung, Remotemessage.RemoteKeyCode keyForChromeCast) {
      this.keyForSamsung = keyForSamsung;
      this.keyForChromeCast = keyForChromeCast;
   }

   @Nullable
   public final Remotemessage.RemoteKeyCode getKeyForChromeCast() {
      return this.keyForChromeCast;
   }

   public final String getKeyForSamsung() {
      return this.keyForSamsung;
   }
}
