package com.calbetix.rukutv.domain.model;

import unnamed.Nullable;
import unnamed.Metadata;
import unnamed.DefaultConstructorMarker;
import unnamed.NotNull;
import unnamed.AppResources;
import unnamed.DrawableRes;
import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.ResourceIds;

@Metadata(
   mv = {1, 9, 0},
   k = 1,
   d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\b\n\u0002\b\u0011\b\u0086\u0081\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u001d\b\u0002\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0005R\u0015\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\n\n\u0002\u0010\b\u001a\u0004\b\u0006\u0010\u0007R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nj\u0002\b\u000bj\u0002\b\fj\u0002\b\rj\u0002\b\u000ej\u0002\b\u000fj\u0002\b\u0010j\u0002\b\u0011j\u0002\b\u0012j\u0002\b\u0013\u00a8\u0006\u0014"},
   d2 = {"Lcom/calbetix/rukutv/domain/model/FireTVRemoteKey;", "", "preview", "", "keyValues", "(Ljava/lang/String;IILjava/lang/Integer;)V", "getKeyValues", "()Ljava/lang/Integer;", "Ljava/lang/Integer;", "getPreview", "()I", "Back", "Home", "Menu", "Prev", "PlayOrPause", "Skip", "Keyboard", "Voice", "Mute", "TvRemote-v77897.0_release"},
   xi = 48
)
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
