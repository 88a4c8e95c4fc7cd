package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

/**
 * Stateless singleton composable that draws the unsaved-page confirmation message in the theme's
 * primary text color. The boxed invoke(Composer, Integer) unboxes the change flags and forwards
 * them to the typed invoke, which either renders the text or skips the group.
 */
final class UnsavePageMessageComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
   public static final UnsavePageMessageComposable INSTANCE = new UnsavePageMessageComposable();

   UnsavePageMessageComposable() {
      super(2);
   }

   @Override
   public Unit invoke(Composer composer, Integer changed) {
      invoke(composer, changed.intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(@Nullable Composer $composer, int $changed) {
      // Rendering happens unless the masked change bits equal 2 and the composer is skipping. For
      // example, $changed 0 renders, while $changed 2 skips when the composer allows.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         // Trace calls run only while a composition trace is being recorded.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-977642444, $changed, -1, "com.elbelia.forum.feature.commercethreaddetail.ComposableSingletons$UnsavePageDialogKt.lambda-4.<anonymous> (UnsavePageDialog.kt:27)");
         }

         // Only the message text and color are passed. The rest are defaults, marked as such by
         // the final mask argument.
         TextComposables.text(StringResources_androidKt.stringResource(com.elbelia.android.R.string.message_threaddetail_confirmation_unsavedpage, $composer, 6), null, AttrColors.colorFromAttr(com.elbelia.android.R.attr.kk_textColorPrimary, $composer, 6), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         // When skipped, the composer keeps the previously emitted message text.
         $composer.skipToGroupEnd();
      }
   }
}
