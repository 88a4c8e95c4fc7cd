/*
 * Actions content for the creation screen's top bar: a single icon button that submits the form
 * through CloseClickAction and draws PostButtonContent as its icon. The button is enabled only
 * while the current form reports hasDates(), and the button and its icon read the same view model.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

final class NavigationCloseAppBarContent extends Lambda implements Function3 {
   final CreateEventViewModel viewModel;

   NavigationCloseAppBarContent(CreateEventViewModel viewModel) {
      super(3);
      this.viewModel = viewModel;
   }

   public final void renderNavigationAppBar(@NotNull RowScope $this$NavigationCloseTopAppBar, @Nullable Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$NavigationCloseTopAppBar, "$this$NavigationCloseTopAppBar");
      // Skipped when the flags read 16 under mask 0x51 and the composer is skipping; the button
      // then keeps the enabled state from its last run.
      if (($changed & 0x51) == 16 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1096531020, $changed, -1, "com.elbelia.feature.communityevent.create.CreateCommunityEventLayout.<anonymous>.<anonymous> (CreateEventLayout.kt:48)");
         }

         // hasDates() is read on every run to set the enabled flag, and each run creates a new
         // CloseClickAction and PostButtonContent around the same view model.
         IconButtonKt.IconButton(new CloseClickAction(this.viewModel), null, this.viewModel.getCurrentForm().hasDates(), null,
               (Function2) ComposableLambdaKt.composableLambda($composer, -1465715048, true, new PostButtonContent(this.viewModel)), $composer, 24576, 10);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

   }

   @Override
   public Object invoke(Object o1, Object o2, Object o3) {
      this.renderNavigationAppBar((RowScope) o1, (Composer) o2, ((Number) o3).intValue());
      return Unit.INSTANCE;
   }
}
