/*
 * Composable that creates a ul6 and keeps it in the composition. The ul6 is built from the
 * precompose handle, prefetch state, item content cache and the Android View that hosts the
 * composition. A new ul6 is stored only when the prefetch state, the handle or the view changes,
 * or on first composition. A restart lambda re-invokes the function with the same arguments.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

public final class LazyLayoutPrefetcherKt {
   public static final void PrefetchEffect(@NotNull final tl6 precomposeHandle, @NotNull final el6 itemContentCache, @NotNull final ndb prefetchState, @Nullable Composer composer, final int changed) {
      composer = composer.startRestartGroup(1113453182);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1113453182, changed, -1, "androidx.compose.foundation.lazy.layout.LazyLayoutPrefetcher (LazyLayoutPrefetcher.android.kt:39)");
      }

      // The view comes from LocalView, which ties the stored object to the View that hosts this
      // composition.
      View composeView = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView());
      int prefetchStateFlags = ndb.f;
      composer.startReplaceableGroup(1618982084);
      // The non-short-circuit | makes all three changed calls run, so the composer records every
      // input each time. itemContentCache is not compared, so a new cache on its own keeps the
      // earlier ul6.
      boolean invalid = composer.changed(prefetchState) | composer.changed(precomposeHandle) | composer.changed(composeView);
      Object remembered = composer.rememberedValue();
      // Empty means nothing has been stored yet, as on the first composition.
      if (invalid || remembered == Composer.Companion.getEmpty()) {
         composer.updateRememberedValue(new ul6(precomposeHandle, prefetchState, itemContentCache, composeView));
      }

      composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // When the scope can be invalidated, the lambda re-runs PrefetchEffect with changed | 1,
      // forcing the restarted call to recompose.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class RecomposePrefetcher extends Lambda implements Function2 {
            RecomposePrefetcher() {
               super(2);
            }

            public final void invoke(@Nullable Composer innerComposer, int innerChanged) {
               LazyLayoutPrefetcherKt.PrefetchEffect(precomposeHandle, itemContentCache, prefetchState, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object innerComposer, Object innerChanged) {
               this.invoke((Composer)innerComposer, ((Number)innerChanged).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new RecomposePrefetcher());
      }

   }
}
