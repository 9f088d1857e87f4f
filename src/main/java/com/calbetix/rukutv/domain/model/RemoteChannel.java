/*
 * Lists the streaming apps and targets a remote can open. Each entry pairs a drawable and a
 * display title with an optional Samsung app id and an optional Chromecast launch target. The
 * default-argument constructor uses mask bits to leave one of the two ids null, so some entries
 * exist for only one platform.
 */
package com.calbetix.rukutv.domain.model;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import unnamed.AppResources;
import androidx.annotation.DrawableRes;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RemoteChannel {
   /**
    * The arguments are: drawable, title, Samsung app id, and Chromecast target. The Chromecast
    * target is either a URI scheme, as for Youtube, or a web URL.
    */
   Youtube(AppResources.drawable.dark_img_youtube, "Youtube", "111299001912", "vnd.youtube.launch://"),
   Netflix(AppResources.drawable.dark_img_netflix, "Netflix", "3201907018807", "https://www.netflix.com/title"),
   PrimeVideo(AppResources.drawable.dark_img_prime_video, "PrimeVideo", "3201910019365", "https://app.primevideo.com"),
   /**
    * Mask 8 clears the Chromecast target, so AppleTv, Browser and AppleMusic carry only a Samsung
    * id. Browser's Samsung id is a dotted package-style name instead of a numeric id.
    */
   AppleTv(AppResources.drawable.dark_img_app_tv, "AppleTv", "3201807016597", null, 8, null),
   Browser(AppResources.drawable.dark_img_browser, "Browser", "org.tizen.browser", null, 8, null),
   AppleMusic(AppResources.drawable.dark_img_app_music, "AppleMusic", "3201908019041", null, 8, null),
   /**
    * Mask 4 clears the Samsung id, so Disney, Tubi and Peacock carry only a Chromecast URL.
    */
   Disney(AppResources.drawable.dark_img_disney_plus, "Disney", null, "https://www.disneyplus.com", 4, null),
   Tubi(AppResources.drawable.dark_img_tubi, "Tubi", null, "https://www.tubitv.com/", 4, null),
   Peacock(AppResources.drawable.dark_img_peacock_tv, "Peacock", null, "https://www.peacocktv.com", 4, null);

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final int preview;
   @NotNull
   private final String title;
   /**
    * Null for the three entries built with mask 4.
    */
   @Nullable
   private final String channelIdForSamsung;
   /**
    * Null for the three entries built with mask 8.
    */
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
