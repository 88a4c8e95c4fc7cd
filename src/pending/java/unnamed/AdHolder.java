/*
 * Process-wide holder for three nullable references kept in static fields and reached through the
 * singleton INSTANCE. Each value stays until a setter replaces it or sets it to null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class AdHolder {

   /**
    * Static, so every caller of any accessor shares the same value; nothing here synchronizes
    * access.
    */
   @Nullable
   private static GradientSpec sessionRef;

   @Nullable
   private static DrawingCanvas bannerRef;

   @Nullable
   private static NativeBridge nativeRef;

   @NotNull
   public static final AdHolder INSTANCE = new AdHolder();

   @Nullable
   public final DrawingCanvas getBanner() {
      return bannerRef;
   }

   @Nullable
   public final NativeBridge getNative() {
      return nativeRef;
   }

   @Nullable
   public final GradientSpec getSession() {
      return sessionRef;
   }

   public final void setBanner(@Nullable DrawingCanvas canvas) {
      bannerRef = canvas;
   }

   public final void setNative(@Nullable NativeBridge nativeAd) {
      nativeRef = nativeAd;
   }

   public final void setSession(@Nullable GradientSpec spec) {
      sessionRef = spec;
   }

   private AdHolder() {
   }
}
