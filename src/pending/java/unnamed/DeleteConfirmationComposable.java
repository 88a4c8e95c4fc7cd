/*
 * Stateless singleton composable that draws the delete-confirmation label in the theme's primary
 * text color. The boxed invoke(Composer, Integer) unboxes the change flags and forwards them to
 * the typed invoke, which either renders the text or skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

final class DeleteConfirmationComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
   public static final DeleteConfirmationComposable INSTANCE = new DeleteConfirmationComposable();

   DeleteConfirmationComposable() {
      super(2);
   }

   @Override
   public Unit invoke(Composer composer, Integer changed) {
      invoke(composer, changed.intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(@Nullable Composer $composer, int $changed) {
      // Rendering happens unless the masked change bits equal 2 and the composer is skipping. For
      // example, $changed 0 gives 0, so it renders. $changed 2 gives 2, so it skips when the
      // composer allows.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         // Trace calls run only while tracing is active, so normal composition pays nothing for
         // them.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(836150259, $changed, -1, "com.elbelia.forum.feature.commercethreaddetail.ComposableSingletons$UnsavePageDialogKt.lambda-3.<anonymous> (UnsavePageDialog.kt:21)");
         }

         // Only the text and color are given. Every other argument is a default, and the final
         // mask tells the callee which ones to fill in.
         TextComposables.text(StringResources_androidKt.stringResource(com.elbelia.android.R.string.label_deleteconfirmation, $composer, 6), null, AttrColors.colorFromAttr(com.elbelia.android.R.attr.kk_textColorPrimary, $composer, 6), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         // When skipped, the composer keeps this group's previous output instead of recomposing
         // it.
         $composer.skipToGroupEnd();
      }
   }
}
