package com.calbetix.rukutv.domain.model;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import unnamed.AppResources;
import androidx.annotation.DrawableRes;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import unnamed.ResourceIds;

public enum FireTVRemoteKey {
   Back(AppResources.drawable.dark_ic_firetv_back, Integer.valueOf(ResourceIds.KEYCODE_ESCAPE)),
   Home(AppResources.drawable.dark_ic_firetv_home, Integer.valueOf(ResourceIds.KEYCODE_HOME)),
   Menu(AppResources.drawable.dark_ic_firetv_menu, Integer.valueOf(ResourceIds.KEYCODE_MENU)),
   Prev(AppResources.drawable.dark_ic_firetv_previous, Integer.valueOf(ResourceIds.KEYCODE_MEDIA_PREVIOUS)),
   PlayOrPause(AppResources.drawable.dark_ic_firetv_play, Integer.valueOf(ResourceIds.KEYCODE_MEDIA_PLAY_PAUSE)),
   Skip(AppResources.drawable.dark_ic_firetv_next, Integer.valueOf(ResourceIds.KEYCODE_MEDIA_NEXT)),
   Keyboard(AppResources.drawable.dark_ic_firetv_keyboard, null, 2, null),
   Voice(AppResources.drawable.dark_ic_firetv_voice, Integer.valueOf(ResourceIds.KEYCODE_VOICE_ASSIST)),
   Mute(AppResources.drawable.dark_ic_firetv_mute, Integer.valueOf(ResourceIds.KEYCODE_MUTE));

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
