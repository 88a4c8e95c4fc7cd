/*
 * Each logger forwards logEvent and flush to its own iv object, built from a context, an
 * application id and an access token. The static Companion methods forward to iv.c and kf.
 * Companion.newLogger creates loggers with a null application id and token.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.facebook.AccessToken;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppEventLogger {
   private static final String TAG = AppEventLogger.class.getCanonicalName();
   @NotNull
   public static final Companion Companion;
   @NotNull
   private final iv impl;

   private AppEventLogger(Context context, String applicationId, AccessToken accessToken) {
      this.impl = new iv(context, applicationId, accessToken);
   }

   public final void logEvent(@Nullable String eventName, @Nullable Bundle parameters) {
      this.impl.l(eventName, parameters);
   }

   public final void flush() {
      this.impl.j();
   }

   /**
    * Public route to the private constructor; the marker is ignored and newLogger passes null for
    * it.
    */
   public AppEventLogger(Context context, String applicationId, AccessToken accessToken, DefaultConstructorMarker marker) {
      this(context, applicationId, accessToken);
   }

   static {
      // The Companion instance is created in the static initializer, so it exists as soon as the
      // class has loaded.
      Companion = new Companion((DefaultConstructorMarker) null);
   }

   /**
    * The two flush modes; getFlushBehavior returns one of them, or null.
    */
   public static enum FlushBehavior {
      AUTO,
      EXPLICIT_ONLY;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      public final void initialize(@NotNull Application application, @Nullable String applicationId) {
         iv.c.f(application, applicationId);
      }

      @NotNull
      public final String getSdkIdentifier(@NotNull Context context) {
         return iv.c.i(context);
      }

      @Nullable
      public final AppEventLogger.FlushBehavior getFlushBehavior() {
         return iv.c.j();
      }

      @Nullable
      public final String getAnalyticsUserId() {
         return kf.b();
      }

      public final void setApplicationId(@NotNull Context context, @Nullable String applicationId) {
         iv.c.m(context, applicationId);
      }

      @NotNull
      public final AppEventLogger newLogger(@NotNull Context context) {
         // Passes null for application id, access token and marker, so loggers made here differ
         // only in their context.
         return new AppEventLogger(context, null, null, null);
      }

      public final void activateApp() {
         iv.c.s();
      }
   }
}
