/*
 * Two-state status value in which Error and Loading are each a single shared instance, so callers
 * can compare by identity or by type instead of creating new objects.
 */
package com.calbetix.rukutv.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public abstract class Status {
   private Status() {
   }

   /**
    * The marker argument is ignored; the nested singletons pass null here only to reach the
    * private constructor.
    */
   public Status(DefaultConstructorMarker marker) {
      this();
   }

   public static final class Error extends Status {
      @NotNull
      public static final Status.Error INSTANCE = new Status.Error();

      private Error() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class Loading extends Status {
      @NotNull
      public static final Status.Loading INSTANCE = new Status.Loading();

      private Loading() {
         super((DefaultConstructorMarker)null);
      }
   }
}
