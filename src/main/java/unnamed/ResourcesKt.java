/*
 * Returns the current Resources from the composition's local context, for use inside composable
 * code.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ResourcesKt {
   @NotNull
   public static final Resources resources(@Nullable Composer composer, int $changed) {
      // Trace start and end are paired around the body, and only while composition tracing is
      // active.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1554054999, $changed, -1, "androidx.compose.ui.res.resources (Resources.android.kt:30)");
      }

      // The configuration is consumed but unused, which makes the caller recompose when the
      // configuration changes and then fetch resources again.
      composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
      Resources resources = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return resources;
   }
}
