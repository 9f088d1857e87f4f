package com.calbetix.rukutv.domain.model;

import com.github.kunal52.remote.Remotemessage;

import unnamed.Nullable;
import unnamed.Metadata;
import unnamed.NotNull;
import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;

@Metadata(
   mv = {1, 9, 0},
   k = 1,
   d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0010\b\u0086\u0081\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u001b\b\u0002\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006R\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nj\u0002\b\u000bj\u0002\b\fj\u0002\b\rj\u0002\b\u000ej\u0002\b\u000fj\u0002\b\u0010j\u0002\b\u0011j\u0002\b\u0012j\u0002\b\u0013j\u0002\b\u0014\u00a8\u0006\u0015"},
   d2 = {"Lcom/calbetix/rukutv/domain/model/RemoteKey;", "", "keyForSamsung", "", "keyForChromeCast", "Lcom/github/kunal52/remote/Remotemessage$RemoteKeyCode;", "(Ljava/lang/String;ILjava/lang/String;Lcom/github/kunal52/remote/Remotemessage$RemoteKeyCode;)V", "getKeyForChromeCast", "()Lcom/github/kunal52/remote/Remotemessage$RemoteKeyCode;", "getKeyForSamsung", "()Ljava/lang/String;", "Left", "Right", "Up", "Down", "Enter", "Tools", "Info", "Back", "Exit", "Setting", "TvRemote-v77897.0_release"},
   xi = 48
)
public enum RemoteKey {
   Left("KEY_LEFT", Remotemessage.RemoteKeyCode.KEYCODE_DPAD_LEFT),
   Right("KEY_RIGHT", Remotemessage.RemoteKeyCode.KEYCODE_DPAD_RIGHT),
   Up("KEY_UP", Remotemessage.RemoteKeyCode.KEYCODE_DPAD_UP),
   Down("KEY_DOWN", Remotemessage.RemoteKeyCode.KEYCODE_DPAD_DOWN),
   Enter("KEY_ENTER", Remotemessage.RemoteKeyCode.KEYCODE_ENTER),
   Tools("KEY_TOOLS", null),
   Info("KEY_INFO", Remotemessage.RemoteKeyCode.KEYCODE_INFO),
   Back("KEY_RETURN", Remotemessage.RemoteKeyCode.KEYCODE_BACK),
   Exit("KEY_EXIT", Remotemessage.RemoteKeyCode.KEYCODE_HOME),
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

   @Nullable
   public final String getKeyForSamsung() {
      return this.keyForSamsung;
   }
}
