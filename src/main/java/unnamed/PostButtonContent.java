/*
 * Icon for the top bar's post button: the check drawable, padded by spacing_small, with "Post" as
 * its content description. It keeps its own colours while the form reports hasDates() and is
 * tinted gray otherwise, which matches the button's enabled state set in
 * NavigationCloseAppBarContent.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;

import com.elbelia.android.R;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

final class PostButtonContent extends Lambda implements Function2 {
   final CreateEventViewModel viewModel;

   PostButtonContent(CreateEventViewModel viewModel) {
      super(2);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object o1, Object o2) {
      this.invoke((Composer) o1, ((Number) o2).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(@Nullable Composer $composer, int $changed) {
      // Skipped only when the flags read 2 under mask 0xb and the composer is skipping, so a
      // change in hasDates() shows in the tint only when this lambda runs again.
      if (($changed & 0xb) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1465715048, $changed, -1, "com.elbelia.feature.communityevent.create.CreateCommunityEventLayout.<anonymous>.<anonymous>.<anonymous> (CreateEventLayout.kt:52)");
         }

         // spacing_small is read as a dimension resource and applied as padding on every side of
         // the image.
         androidx.compose.ui.Modifier iconModifier = ValueClassCalls.padding(androidx.compose.ui.Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.spacing_small, $composer, 0));
         // The icon is tinted only while posting is not possible
         ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_check, $composer, 0), "Post", iconModifier, null, null, 0.0F,
               this.viewModel.getCurrentForm().hasDates() ? null : ComposeCalls.tint$default(ColorFilter.Companion, ComposeCalls.getGray(Color.Companion), 0, 2, null), $composer, 56, 56);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }
}
