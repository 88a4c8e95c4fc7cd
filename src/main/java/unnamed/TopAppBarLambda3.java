/*
 * Empty composable body for a RowScope slot. render either skips the group when the changed bits
 * and the composer both allow it, or brackets an empty region with trace start and end calls while
 * tracing is active. invoke is the erased Function3 form: it casts its arguments, unboxes changed
 * and always returns Unit. INSTANCE is wrapped by TopAppBarLambdas under the same key used here
 * for tracing.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class TopAppBarLambda3 extends Lambda implements Function3 {
   public static final TopAppBarLambda3 INSTANCE = new TopAppBarLambda3();

   TopAppBarLambda3() {
      super(3);
   }

   public final void render(@NotNull RowScope $this$null, @Nullable Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$null, "$this$null");
      // The composer is touched only once the masked bits equal 16; other values always run the
      // body.
      if (($changed & 81) == 16 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(641747703, $changed, -1, "com.elbelia.forum.commonui.composable.appbar.ComposableSingletons$TopAppBarKt.lambda-3.<anonymous> (TopAppBar.kt:76)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

   }

   @Override
   public Object invoke(Object receiver, Object composer, Object changed) {
      // A non-Number changed argument or a non-RowScope receiver throws ClassCastException before
      // render runs.
      this.render((RowScope)receiver, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
