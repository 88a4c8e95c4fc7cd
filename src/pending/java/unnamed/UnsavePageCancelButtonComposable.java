package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class UnsavePageCancelButtonComposable extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
   public static final UnsavePageCancelButtonComposable INSTANCE = new UnsavePageCancelButtonComposable();

   UnsavePageCancelButtonComposable() {
      super(3);
   }

   /**
    * Draws the cancel button label in upper case using the root locale and the accent colour.
    */
   public final void invoke(@NotNull RowScope $this$TextButton, @Nullable Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
      // Recomposes unless the change mask (81) shows no changed inputs and the composer can skip.
      if (($changed & 81) != 16 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1402549871, $changed, -1, "com.elbelia.forum.feature.commercethreaddetail.ComposableSingletons$UnsavePageDialogKt.lambda-2.<anonymous> (UnsavePageDialog.kt:52)");
         }

         // Locale.ROOT keeps the upper-casing independent of the device language.
         String label = StringResources_androidKt.stringResource(com.elbelia.android.R.string.label_cancel, $composer, 6).toUpperCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
         // The default-argument mask 131058 must match the explicitly passed arguments.
         TextComposables.text(label, null, AttrColors.colorFromAttr(com.elbelia.android.R.attr.colorAccent, $composer, 6), androidx.compose.ui.unit.TextUnitKt.fromDimension(PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.text_body, $composer, 6)), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131058);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Unit invoke(RowScope scope, Composer composer, Integer changed) {
      invoke(scope, composer, changed.intValue());
      return Unit.INSTANCE;
   }
}
