/*
 * Abstract closeable session that exposes its request as a buffered okio source and the latest
 * Frame, which may be null.
 */
package unnamed;

import java.io.Closeable;

import okio.BufferedSource;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CaptureSession2 implements Closeable {
   /**
    * Accepts a Kotlin DefaultConstructorMarker, which is ignored, and delegates to the private
    * no-argument constructor.
    */
   public CaptureSession2(DefaultConstructorMarker marker) {
      this();
   }

   private CaptureSession2() {
   }

   @NotNull
   public abstract BufferedSource getRequest();

   @Nullable
   public abstract Frame getLatestFrame();

   public abstract static class Frame {
   }
}
