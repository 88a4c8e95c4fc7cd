/*
 * Reorders output configurations so that zz8 surfaces come first, other surfaces next and
 * MediaCodec surfaces last. The reordering happens only when bk3.a(vib.class) was non-null at
 * construction; otherwise the list is left as it is.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.Collections;
import java.util.List;

public class SurfaceSorter {
   private final boolean mIsCodecSortEnabled = bk3.a(vib.class) != null;

   // Lower ranks sort first, so MediaCodec surfaces end up last.
   private int getSurfaceRank(DeferrableSurface surface) {
      int rank;
      if (surface.g() == MediaCodec.class) {
         rank = 2;
      } else if (surface.g() == zz8.class) {
         rank = 0;
      } else {
         rank = 1;
      }

      return rank;
   }

   private int compareSurfaces(androidx.camera.core.impl.u.e first, androidx.camera.core.impl.u.e second) {
      return this.getSurfaceRank(first.e()) - this.getSurfaceRank(second.e());
   }

   public void sortEncoderSurfaces(List<androidx.camera.core.impl.u.e> outputConfigs) {
      if (!this.mIsCodecSortEnabled) {
         return;
      }

      // Collections.sort is stable, so configurations of equal rank keep their relative order.
      Collections.sort(outputConfigs, (first, second) -> this.compareSurfaces(first, second));
   }
}
