/*
 * Composes one lazy layout item inside a restart group, skipping it when its four inputs are
 * unchanged. It compares itemProvider, item, index and key against the last composition. When the
 * item must run, it hands item a composable lambda that calls itemProvider.composeItem for the
 * index and key. After the group ends, it registers a restart that calls skippableItem again with
 * the same arguments.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LazyLayoutItemContentKt {
   private static final void renderSkippableItem(ItemProvider itemProvider, Object item, int index, Object key, Composer composer, int parametersHashCode) {
      Composer restartComposer = composer.startRestartGroup(1439843069);
      // Collect which parameters changed so the group can be skipped when nothing did
      int dirty;
      // Parameters use three-bit slots at shifts 1, 4, 7 and 10. A zero slot means the caller gave
      // no answer, so the composer is asked and writes 1 for unchanged or 2 for changed into the
      // slot; for itemProvider that gives 2 or 4.
      if((parametersHashCode & 14) == 0) {
         dirty = (restartComposer.changedInstance(itemProvider) ? 4 : 2) | parametersHashCode;
      } else {
         dirty = parametersHashCode;
      }

      if((parametersHashCode & 112) == 0) {
         dirty |= restartComposer.changedInstance(item) ? 32 : 16;
      }

      if((parametersHashCode & 896) == 0) {
         dirty |= restartComposer.changed(index) ? 256 : 128;
      }

      if((parametersHashCode & 7168) == 0) {
         dirty |= restartComposer.changedInstance(key) ? 2048 : 1024;
      }

      // 2+16+128+1024 = 1170, so this matches only when all four slots read unchanged and the
      // composer reports getSkipping.
      if((dirty & 5851) == 1170 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1439843069, dirty, -1, "androidx.compose.foundation.lazy.layout.SkippableItem (LazyLayoutItemContentFactory.kt:132)");
         }

         // The lambda captures itemProvider, index and key, and is wrapped by composableLambda
         // under key 980966366. It is then passed to item's insertContent, so item must be a
         // ContentInserter or the cast throws.
         final class ContentLambda extends Lambda implements Function2 {
            ContentLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer innerComposer, int changed) {
               // Mask 11 keeps bits 0, 1 and 3, so the body is skipped only when bit 1 alone is
               // set among them and the composer is skipping.
               if((changed & 11) == 2 && innerComposer.getSkipping()) {
                  innerComposer.skipToGroupEnd();
               } else {
                  if(ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(980966366, changed, -1, "androidx.compose.foundation.lazy.layout.SkippableItem.<anonymous> (LazyLayoutItemContentFactory.kt:134)");
                  }

                  itemProvider.composeItem(index, key, innerComposer, 64);
                  if(ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }
         }

         ((ContentInserter)item).insertContent(key, (Function2)ComposableLambdaKt.composableLambda(restartComposer, 980966366, true, new ContentLambda()), restartComposer, 568);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // endRestartGroup returns null when nothing read in the group can invalidate it; otherwise
      // the scope gets a lambda that recomposes this item.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if(scope != null) {
         final class UpdateLambda extends Lambda implements Function2 {
            UpdateLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer innerComposer, int changed) {
               // Re-enters through skippableItem with the captured arguments, setting bit 0 of
               // parametersHashCode before shuffleBits transforms it.
               LazyLayoutItemContentKt.skippableItem(itemProvider, item, index, key, innerComposer, ShuffleBits.shuffleBits(parametersHashCode | 1));
            }
         }

         scope.updateScope(new UpdateLambda());
      }
   }

   /**
    * Public entry point that forwards all arguments unchanged to renderSkippableItem.
    */
   public static final void skippableItem(ItemProvider itemProvider, Object item, int index, Object key, Composer composer, int parametersHashCode) {
      renderSkippableItem(itemProvider, item, index, key, composer, parametersHashCode);
   }
}
