/*
 * Builds the text-field magnifier Modifier and holds the helpers for the packed size state it
 * uses. textFieldMagnifier returns the modifier unchanged when the magnifier is not supported.
 * Otherwise a composed block remembers a size state that starts at zero, creates a center supplier
 * over it and a remembered builder, and passes both to animatedSelectionMagnifier. The position
 * updater writes the measured size into that state through writeOffsetState, and the center
 * supplier reads it back through readOffsetState.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Density;

public final class TextFieldMagnifierKt {
   @NotNull
   public static final Modifier textFieldMagnifier(@NotNull Modifier modifier, @NotNull TextFieldSelectionManager selectionManager) {
      return !MagnifierUtils.isSupported(0, 1, null) ? modifier : ComposedModifierKt.composed$default(modifier, null, new TriFunction() {
         @NotNull
         public final Modifier invoke(@NotNull Modifier composedModifier, @Nullable Composer composer, int changed) {
            // Each startReplaceableGroup must be matched by an endReplaceableGroup in the same
            // order, including the two nested groups, so the composer's group structure stays
            // balanced.
            composer.startReplaceableGroup(1980580247);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(1980580247, changed, -1, "androidx.compose.foundation.text.selection.textFieldMagnifier.<anonymous> (TextFieldSelectionManager.android.kt:45)");
            }

            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            composer.startReplaceableGroup(-492369756);
            Object offsetValue = composer.rememberedValue();
            Composer.Companion companion = Composer.COMPANION;
            // The size state is created only on the first composition; later passes reuse the
            // remembered instance, so the stored size survives recomposition.
            if (offsetValue == companion.getEmpty()) {
               offsetValue = FlowBuildersKt.mutableStateOf(PackedSize2.of(PackedSize2.Companion.getZero()), null, 2, null);
               composer.updateRememberedValue(offsetValue);
            }

            composer.endReplaceableGroup();
            MutableState<PackedSize2> offsetState = (MutableState<PackedSize2>) offsetValue;
            // The center supplier is not remembered, so a new one is built on every recomposition.
            MagnifierCenterSupplier center = new MagnifierCenterSupplier(selectionManager, offsetState);
            composer.startReplaceableGroup(-233457119);
            // The non-short-circuit OR makes both changedInstance calls run, so each input is
            // recorded for the next comparison even when the first one has already changed.
            boolean inputsChanged = composer.changedInstance(offsetState) | composer.changedInstance(density);
            Object builderValue = composer.rememberedValue();
            // The magnifier builder is rebuilt only when the state or the density changes
            if (inputsChanged || builderValue == companion.getEmpty()) {
               builderValue = new MagnifierModifierBuilder(density, offsetState);
               composer.updateRememberedValue(builderValue);
            }

            Function1 builder = (Function1) builderValue;
            composer.endReplaceableGroup();
            Modifier result = SelectionMagnifierKt.animatedSelectionMagnifier(composedModifier, center, builder);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }

            composer.endReplaceableGroup();
            return result;
         }

         @Override
         public Object invoke(Object modifierArgument, Object composerArgument, Object changedArgument) {
            return this.invoke((Modifier) modifierArgument, (Composer) composerArgument, ((Number) changedArgument).intValue());
         }
      }, 1, null);
   }

   /**
    * Reads the packed size stored in the magnifier's state.
    */
   static long readOffsetState(MutableState<PackedSize2> offsetState) {
      return offsetState.getValue().getPackedValue();
   }

   /**
    * Stores a packed size in the magnifier's state.
    */
   static void writeOffsetState(MutableState<PackedSize2> offsetState, long packedSize) {
      offsetState.setValue(PackedSize2.of(packedSize));
   }

   public static final boolean canShowMagnifier(@NotNull PointerEvent event) {
      return false;
   }

}
