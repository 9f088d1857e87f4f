package com.calbetix.rukutv.domain.model;

import com.github.kunal52.remote.Remotemessage;

import unnamed.Metadata;
import unnamed.NotNull;
import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;

@Metadata(
   mv = {1, 9, 0},
   k = 1,
   d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\n\b\u0086\u0081\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u0017\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nj\u0002\b\u000bj\u0002\b\fj\u0002\b\rj\u0002\b\u000e\u00a8\u0006\u000f"},
   d2 = {"Lcom/calbetix/rukutv/domain/model/RemoteMore;", "", "keyForSamsung", "", "keyForChromeCast", "Lcom/github/kunal52/remote/Remotemessage$RemoteKeyCode;", "(Ljava/lang/String;ILjava/lang/String;Lcom/github/kunal52/remote/Remotemessage$RemoteKeyCode;)V", "getKeyForChromeCast", "()Lcom/github/kunal52/remote/Remotemessage$RemoteKeyCode;", "getKeyForSamsung", "()Ljava/lang/String;", "KeypadA", "KeypadB", "KeypadC", "KeypadD", "TvRemote-v77897.0_release"},
   xi = 48
)
public enum RemoteMore {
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
