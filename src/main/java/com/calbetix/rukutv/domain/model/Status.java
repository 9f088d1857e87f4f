package com.calbetix.rukutv.domain.model;

import unnamed.DefaultConstructorMarker;
import unnamed.Metadata;
import unnamed.NotNull;

@Metadata(
   mv = {1, 9, 0},
   k = 1,
   xi = 48,
   d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0002\u0003\u0004B\u0007\b\u0004\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0002\u0005\u0006\u00a8\u0006\u0007"},
   d2 = {"Lcom/calbetix/rukutv/domain/model/Status;", "", "()V", "Error", "Loading", "Lcom/calbetix/rukutv/domain/model/Status$Error;", "Lcom/calbetix/rukutv/domain/model/Status$Loading;", "TvRemote-v77897.0_release"}
)
public abstract class Status {
   private Status() {
   }

   public Status(DefaultConstructorMarker marker) {
      this();
   }

   @Metadata(
      mv = {1, 9, 0},
      k = 1,
      xi = 48,
      d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"},
      d2 = {"Lcom/calbetix/rukutv/domain/model/Status$Error;", "Lcom/calbetix/rukutv/domain/model/Status;", "()V", "TvRemote-v77897.0_release"}
   )
   public static final class Error extends Status {
      @NotNull
      public static final Status.Error INSTANCE = new Status.Error();

      private Error() {
         super((DefaultConstructorMarker)null);
      }
   }

   @Metadata(
      mv = {1, 9, 0},
      k = 1,
      xi = 48,
      d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"},
      d2 = {"Lcom/calbetix/rukutv/domain/model/Status$Loading;", "Lcom/calbetix/rukutv/domain/model/Status;", "()V", "TvRemote-v77897.0_release"}
   )
   public static final class Loading extends Status {
      @NotNull
      public static final Status.Loading INSTANCE = new Status.Loading();

      private Loading() {
         super((DefaultConstructorMarker)null);
      }
   }
}
