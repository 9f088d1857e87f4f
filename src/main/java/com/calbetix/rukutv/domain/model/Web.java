/*
 * Fixed catalogue of web destinations, each pairing a preview drawable resource id with the start
 * URL the entry opens. getEntries exposes all constants as an EnumEntries list built once from
 * values(), so callers can iterate the catalogue without copying the array each time.
 */
package com.calbetix.rukutv.domain.model;

import unnamed.AppResources;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum Web {
   /**
    * Declaration order is the order that both values() and getEntries report, so reordering
    * constants reorders any list built from them.
    */
   Youtube(AppResources.DrawableRes.preview_youtube, "https://m.youtube.com/"),
   Twitch(AppResources.DrawableRes.preview_twitch, "https://m.twitch.tv/"),
   Tiktok(AppResources.DrawableRes.preview_tiktok, "https://www.tiktok.com/explore"),
   Tumblr(AppResources.DrawableRes.preview_tumblr, "https://www.tumblr.com/"),
   Google(AppResources.DrawableRes.preview_google, "https://www.google.com/"),
   Twitter(AppResources.DrawableRes.preview_twitter, "https://x.com/home"),
   ShareChat(AppResources.DrawableRes.preview_sharechat, "https://sharechat.com/"),
   Yahoo(AppResources.DrawableRes.preview_yahoo, "https://video.search.yahoo.com/"),
   Instagram(AppResources.DrawableRes.preview_instagram, "https://www.instagram.com/explore/"),
   Facebook(AppResources.DrawableRes.preview_facebook, "https://www.facebook.com/watch/"),
   IFunny(AppResources.DrawableRes.preview_ifunny, "https://ifunny.co/"),
   PiXaBay(AppResources.DrawableRes.preview_pixabay, "https://pixabay.com/"),
   Imgur(AppResources.DrawableRes.preview_imgur, "https://imgur.com/"),
   IMDb(AppResources.DrawableRes.preview_imdb, "https://m.imdb.com/"),
   Pinterest(AppResources.DrawableRes.preview_pinterest, "https://www.pinterest.com/ideas/"),
   DailyMotion(AppResources.DrawableRes.preview_dailymotion, "https://www.dailymotion.com/"),
   PlayEUR(AppResources.DrawableRes.preview_playeur, "https://playeur.com/"),
   Snapchat(AppResources.DrawableRes.preview_snapchat, "https://www.snapchat.com/discover");

   /**
    * Built once when the class loads, so every getEntries call returns this same list.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   /**
    * Drawable resource id from AppResources, used as the entry's preview image.
    */
   private final int preview;
   /**
    * Absolute https address, non-null because every constant passes a string literal.
    */
   @NotNull
   private final String url;

   private Web(int preview, String url) {
      this.preview = preview;
      this.url = url;
   }

   @NotNull
   public static EnumEntries<Web> getEntries() {
      return $ENTRIES;
   }

   public final int getPreview() {
      return this.preview;
   }

   @NotNull
   public final String getUrl() {
      return this.url;
   }
}
