package com.calbetix.rukutv.domain.model;

import unnamed.Nullable;
import unnamed.Metadata;
import unnamed.DefaultConstructorMarker;
import unnamed.NotNull;
import unnamed.AppResources;
import unnamed.DrawableRes;
import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;

@Metadata(
   mv = {1, 9, 0},
   k = 1,
   d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0013\b\u0086\u0081\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B1\b\u0002\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0005\u0012\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\bR\u0013\u0010\u0007\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0013\u0010\u0006\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\nR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\nj\u0002\b\u000fj\u0002\b\u0010j\u0002\b\u0011j\u0002\b\u0012j\u0002\b\u0013j\u0002\b\u0014j\u0002\b\u0015j\u0002\b\u0016j\u0002\b\u0017\u00a8\u0006\u0018"},
   d2 = {"Lcom/calbetix/rukutv/domain/model/RemoteChannel;", "", "preview", "", "title", "", "channelIdForSamsung", "channelIdForChromecast", "(Ljava/lang/String;IILjava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "getChannelIdForChromecast", "()Ljava/lang/String;", "getChannelIdForSamsung", "getPreview", "()I", "getTitle", "Youtube", "Netflix", "PrimeVideo", "AppleTv", "Browser", "AppleMusic", "Disney", "Tubi", "Peacock", "TvRemote-v77897.0_release"},
   xi = 48
)
public enum RemoteChannel {
   Youtube(AppResources.drawable.dark_img_youtube, "Youtube", "111299001912", "vnd.youtube.launch://"),
   Netflix(AppResources.drawable.dark_img_netflix, "Netflix", "3201907018807", "https://www.netflix.com/title"),
   PrimeVideo(AppResources.drawable.dark_img_prime_video, "PrimeVideo", "3201910019365", "https://app.primevideo.com"),
   AppleTv(AppResources.drawable.dark_img_app_tv, "AppleTv", "3201807016597", null, 8, null),
   Browser(AppResources.drawable.dark_img_browser, "Browser", "org.tizen.browser", null, 8, null),
   AppleMusic(AppResources.drawable.dark_img_app_music, "AppleMusic", "3201908019041", null, 8, null),
   Disney(AppResources.drawable.dark_img_disney_plus, "Disney", null, "https://www.disneyplus.com", 4, null),
   Tubi(AppResources.drawable.dark_img_tubi, "Tubi", null, "https://www.tubitv.com/", 4, null),
   Peacock(AppResources.drawable.dark_img_peacock_tv, "Peacock", null, "https://www.peacocktv.com", 4, null);

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final int preview;
   @NotNull
   private final String title;
   @Nullable
   private final String channelIdForSamsung;
   @Nullable
   private final String channelIdForChromecast;

   @NotNull
   public static EnumEntries<RemoteChannel> getEntries() {
      return $ENTRIES;
   }

   private RemoteChannel(@DrawableRes int preview, String title, String channelIdForSamsung, String channelIdForChromecast) {
      this.preview = preview;
      this.title = title;
      this.channelIdForSamsung = channelIdForSamsung;
      this.channelIdForChromecast = channelIdForChromecast;
   }

   // Default-argument constructor: bits 4 and 8 of mask leave the Samsung and Chromecast ids null.
   private RemoteChannel(int preview, String title, String channelIdForSamsung, String channelIdForChromecast, int mask, DefaultConstructorMarker marker) {
      this(preview, title, (mask & 4) != 0 ? null : channelIdForSamsung, (mask & 8) != 0 ? null : channelIdForChromecast);
   }

   @Nullable
   public final String getChannelIdForChromecast() {
      return this.channelIdForChromecast;
   }

   @Nullable
   public final String getChannelIdForSamsung() {
      return this.channelIdForSamsung;
   }

   public final int getPreview() {
      return this.preview;
   }

   @NotNull
   public final String getTitle() {
      return this.title;
   }
}
