/*
 * Value key pairing a lifecycle owner with a camera id; both must be non-null at construction and
 * are exposed through c() and b(). equals accepts any jp6.a and compares through that object's c()
 * and b(), so it can match instances of other classes.
 */
package unnamed;

import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.lifecycle.LifecycleOwner;

final class LifecycleCameraKey extends jp6.a {
   private final LifecycleOwner lifecycleOwner;
   private final CameraUseCaseAdapter.CameraId cameraId;

    /**
     * The owner is checked first, so passing null for both reports "Null lifecycleOwner".
     */
    LifecycleCameraKey( LifecycleOwner lifecycleOwner,  CameraUseCaseAdapter.CameraId cameraId) {
      if (lifecycleOwner == null) {
         throw new NullPointerException("Null lifecycleOwner");
      } else {
         this.lifecycleOwner = lifecycleOwner;
         if (cameraId == null) {
            throw new NullPointerException("Null cameraId");
         } else {
            this.cameraId = cameraId;
         }
      }
   }

   public CameraUseCaseAdapter.CameraId b() {
      return this.cameraId;
   }

   public LifecycleOwner c() {
      return this.lifecycleOwner;
   }

   public boolean equals( Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      } else {
         if (other instanceof jp6.a) {
            jp6.a key = (jp6.a)other;
            if (!this.lifecycleOwner.equals(key.c()) || !this.cameraId.equals(key.b())) {
               result = false;
            }

            return result;
         }

         return false;
      }
   }

   public int hashCode() {
      // Multiplication binds tighter than xor, so this is ((ownerHash ^ 1000003) * 1000003) ^
      // cameraHash, with int overflow wrapping around.
      return (this.lifecycleOwner.hashCode() ^ 1000003) * 1000003 ^ this.cameraId.hashCode();
   }

   public String toString() {
      String ownerText = String.valueOf(this.lifecycleOwner);
      String cameraIdText = String.valueOf(this.cameraId);
      // The capacity is only a sizing hint; the builder grows as needed, so the output does not
      // depend on it.
      StringBuilder builder = new StringBuilder(ownerText.length() + cameraIdText.length() + 24);
      builder.append("Key{lifecycleOwner=");
      builder.append(ownerText);
      builder.append(", cameraId=");
      builder.append(cameraIdText);
      builder.append("}");
      return builder.toString();
   }
}
