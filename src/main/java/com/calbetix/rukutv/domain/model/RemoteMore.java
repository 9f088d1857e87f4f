/*
 * Maps the four colour keypad buttons to a Samsung key-name string and a Remotemessage key code.
 * Unlike RemoteKey, every entry has both values, so neither getter returns null.
 */
package com.calbetix.rukutv.domain.model;

import com.github.kunal52.remote.Remotemessage;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RemoteMore {
   /**
    * KeypadA to KeypadD follow the order red, green, yellow, blue on both platforms.
    */
   KeypadA("KEY_RED", Remotemessage.RemoteKeyCode.KEYCODE_PROG_RED),
   KeypadB("KEY_GREEN", Remotemessage.RemoteKeyCode.KEYCODE_PROG_GREEN),
   KeypadC("KEY_YELLOW", Remotemessage.RemoteKeyCode.KEYCODE_PROG_YELLOW),
   KeypadD("KEY_BLUE", Remotemessage.RemoteKeyCode.KEYCODE_PROG_BLUE);

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   private final String keyForSamsung;
   @NotNull
   private final Remotemessage.RemoteKeyCode keyForChromeCast;

   @NotNull
   public static EnumEntries<RemoteMore> getEntries() {
      return $ENTRIES;
   }

   private RemoteMore(String keyForSamsung, Remotemessage.RemoteKeyCode keyForChromeCast) {
      this.keyForSamsung = keyForSamsung;
      this.keyForChromeCast = keyForChromeCast;
   }

   @NotNull
   public final Remotemessage.RemoteKeyCode getKeyForChromeCast() {
      return this.keyForChromeCast;
   }

   @NotNull
   public final String getKeyForSamsung() {
      return this.keyForSamsung;
   }
}
