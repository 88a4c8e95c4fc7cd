/*
 * Static helpers over an androidx.camera.core.impl.a0 config, where each method uses exactly one
 * static field of a0. Methods that take a second argument pass it, together with that field, to
 * config.e and return what e returns. The two single-argument methods read through config.a with
 * their field instead. Adding an option means adding one method bound to its own field.
 */
package unnamed;

import android.util.Range;

public final class CameraOptionsHelper {
   public static SurfaceExecutor withSurfaceExecutor(androidx.camera.core.impl.a0 config, SurfaceExecutor surfaceExecutor) {
      return config.e(androidx.camera.core.impl.a0.B, surfaceExecutor);
   }

   public static androidx.camera.core.impl.g.b withCaptureConfigBuilder(androidx.camera.core.impl.a0 config, androidx.camera.core.impl.g.b captureConfigBuilder) {
      return config.e(androidx.camera.core.impl.a0.z, captureConfigBuilder);
   }

   public static androidx.camera.core.impl.b0.b getCaptureConfigBuilder(androidx.camera.core.impl.a0 config) {
      return config.a(androidx.camera.core.impl.a0.F);
   }

   public static androidx.camera.core.impl.g withCaptureConfig(androidx.camera.core.impl.a0 config, androidx.camera.core.impl.g captureConfig) {
      return config.e(androidx.camera.core.impl.a0.x, captureConfig);
   }

   public static androidx.camera.core.impl.u withUseCaseConfig(androidx.camera.core.impl.a0 config, androidx.camera.core.impl.u useCaseConfig) {
      return config.e(androidx.camera.core.impl.a0.w, useCaseConfig);
   }

   public static androidx.camera.core.impl.u.d withUseCaseConfigBuilder(androidx.camera.core.impl.a0 config, androidx.camera.core.impl.u.d useCaseConfigBuilder) {
      return config.e(androidx.camera.core.impl.a0.y, useCaseConfigBuilder);
   }

   /**
    * intValue() unboxes the returned Integer, so a null result would throw NullPointerException.
    */
   public static int getTargetRotation(androidx.camera.core.impl.a0 config) {
      return config.a(androidx.camera.core.impl.a0.A).intValue();
   }

   public static int withTargetRotation(androidx.camera.core.impl.a0 config, int targetRotation) {
      // The int argument is autoboxed on the way into e, and the result is unboxed on the way out.
      return config.e(androidx.camera.core.impl.a0.A, targetRotation).intValue();
   }

   public static Range withTargetResolution(androidx.camera.core.impl.a0 config, Range targetResolution) {
      return config.e(androidx.camera.core.impl.a0.C, targetResolution);
   }

   /**
    * booleanValue() unboxes e's result, so a null result throws NullPointerException; the boolean
    * argument is autoboxed on the way in.
    */
   public static boolean isZslEnabled(androidx.camera.core.impl.a0 config, boolean isZsl) {
      return config.e(androidx.camera.core.impl.a0.E, isZsl).booleanValue();
   }

   public static boolean isStillCaptureEnabled(androidx.camera.core.impl.a0 config, boolean isStillCaptureEnabled) {
      return config.e(androidx.camera.core.impl.a0.D, isStillCaptureEnabled).booleanValue();
   }
}
