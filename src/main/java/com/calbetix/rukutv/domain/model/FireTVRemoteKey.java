/*
 * Lists the Fire TV remote buttons. Each button pairs a drawable shown for it with an optional
 * Android KeyEvent code that the button stands for. The static entries list is built once from
 * values(), and callers read each button's icon and code through the getters.
 */
package com.calbetix.rukutv.domain.model;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import unnamed.AppResources;
import androidx.annotation.DrawableRes;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import android.view.KeyEvent;

public enum FireTVRemoteKey {
   /**
    * The first argument is the button's drawable, and the second is the KeyEvent code. Back
    * carries KEYCODE_ESCAPE, not KEYCODE_BACK.
    */
   Back(AppResources.drawable.dark_ic_firetv_back, KeyEvent.KEYCODE_ESCAPE),
   Home(AppResources.drawable.dark_ic_firetv_home, KeyEvent.KEYCODE_HOME),
   Menu(AppResources.drawable.dark_ic_firetv_menu, KeyEvent.KEYCODE_MENU),
   Prev(AppResources.drawable.dark_ic_firetv_previous, KeyEvent.KEYCODE_MEDIA_PREVIOUS),
   PlayOrPause(AppResources.drawable.dark_ic_firetv_play, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE),
   Skip(AppResources.drawable.dark_ic_firetv_next, KeyEvent.KEYCODE_MEDIA_NEXT),
   /**
    * Built through the default-argument constructor with mask 2, so Keyboard's keyValues is null
    * and it has no key code.
    */
   Keyboard(AppResources.drawable.dark_ic_firetv_keyboard, null, 2, null),
   Voice(AppResources.drawable.dark_ic_firetv_voice, KeyEvent.KEYCODE_VOICE_ASSIST),
   Mute(AppResources.drawable.dark_ic_firetv_mute, KeyEvent.KEYCODE_MUTE);

   /**
    * Computed once at class load from values(), in declaration order.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final int preview;
   @Nullable
   private final Integer keyValues;

   @NotNull
   public static EnumEntries<FireTVRemoteKey> getEntries() {
      return $ENTRIES;
   }

   private FireTVRemoteKey(@DrawableRes int preview, Integer keyValues) {
      this.preview = preview;
      this.keyValues = keyValues;
   }

   // Default-argument constructor: bit 2 of mask leaves keyValues null.
   private FireTVRemoteKey(int preview, Integer keyValues, int mask, DefaultConstructorMarker marker) {
      this(preview, (mask & 2) != 0 ? null : keyValues);
   }

   @Nullable
   public final Integer getKeyValues() {
      return this.keyValues;
   }

   public final int getPreview() {
      return this.preview;
   }
}
