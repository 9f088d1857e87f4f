package com.calbetix.rukutv.domain.model;

import unnamed.AppResources;
import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.Metadata;
import unnamed.NotNull;

@Metadata(
   mv = {1, 9, 0},
   k = 1,
   xi = 48,
   d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0018\b\u0086\u0081\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u0017\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nj\u0002\b\u000bj\u0002\b\fj\u0002\b\rj\u0002\b\u000ej\u0002\b\u000fj\u0002\b\u0010j\u0002\b\u0011j\u0002\b\u0012j\u0002\b\u0013j\u0002\b\u0014j\u0002\b\u0015j\u0002\b\u0016j\u0002\b\u0017j\u0002\b\u0018j\u0002\b\u0019j\u0002\b\u001aj\u0002\b\u001bj\u0002\b\u001c\u00a8\u0006\u001d"},
   d2 = {"Lcom/calbetix/rukutv/domain/model/Web;", "", "preview", "", "url", "", "(Ljava/lang/String;IILjava/lang/String;)V", "getPreview", "()I", "getUrl", "()Ljava/lang/String;", "Youtube", "Twitch", "Tiktok", "Tumblr", "Google", "Twitter", "ShareChat", "Yahoo", "Instagram", "Facebook", "IFunny", "PiXaBay", "Imgur", "IMDb", "Pinterest", "DailyMotion", "PlayEUR", "Snapchat", "TvRemote-v77897.0_release"}
)
public enum Web {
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

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final int preview;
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
