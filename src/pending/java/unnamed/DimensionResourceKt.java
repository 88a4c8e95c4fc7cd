/*
 * Reads a dimension resource inside composable code and returns it in dp as a float.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpKt;

public final class DimensionResourceKt {
   public static final float dimensionResource(int resource, @Nullable Composer composer, int $changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(804324951, $changed, -1, "androidx.compose.ui.res.dimensionResource (PrimitiveResources.android.kt:75)");
      }

      Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      // Read from the composition so the result follows the current density.
      Density density = composer.consume(LocalContext.getLocalDensity());
      // getDimension returns pixels, and dividing by the density converts them back to dp: for
      // example, 48 px at density 2.0 gives 24 dp.
      float dp = DpKt.getDp(context.getResources().getDimension(resource) / density.getDensity());
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return dp;
   }
}
