/*
 * Creates ScrollableState objects from a scroll-delta function, either directly or remembered
 * across recompositions. rememberScrollableState keeps the function in a State and, the first time
 * the composer has nothing remembered, builds one ScrollableStateImpl whose consumer reads that
 * State on every delta. Later compositions get the same instance back.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

public final class SpecialScrollableState {
  @NotNull
  public static final ScrollableState rememberScrollableStateFactory(@NotNull Function1<? super Float, Float> consumeScrollDelta) {
    // Each call builds a new instance; nothing is remembered here.
    return new ScrollableStateImpl(consumeScrollDelta);
  }

  @NotNull
  public static final ScrollableState rememberScrollableState(@NotNull Function1<? super Float, Float> consumeScrollDelta,
      @Nullable Composer composer, int changed) {
    composer.startReplaceableGroup(-180460798);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-180460798, changed, -1,
          "androidx.compose.foundation.gestures.rememberScrollableState (ScrollableState.kt:143)");
    }
    // changed & 14 passes on only the change bits that belong to consumeScrollDelta.
    final State deltaConsumerState = FlowBuildersKt.stateOfValue(consumeScrollDelta, composer, changed & 14);
    composer.startReplaceableGroup(-492369756);
    Object value = composer.rememberedValue();
    if (value == Composer.COMPANION.getEmpty()) {
      final class DeltaConsumer extends Lambda implements Function1 {
        DeltaConsumer() {
          super(1);
        }

        @NotNull
        public final Float consumeDelta(float delta) {
          // Reading deltaConsumerState here instead of capturing consumeScrollDelta lets the
          // remembered instance call whatever function the State holds when a delta arrives.
          return ((Function1<? super Float, Float>) deltaConsumerState.getValue()).invoke(delta);
        }

        @Override
        public Object invoke(Object o) {
          return consumeDelta(((Number) o).floatValue());
        }
      }

      value = rememberScrollableStateFactory(new DeltaConsumer());
      composer.updateRememberedValue(value);
    }
    composer.endGroup();
    ScrollableState scrollableState = (ScrollableState) value;
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    // Closes the outer group opened first; the two start calls and two endGroup calls must stay
    // paired in reverse order.
    composer.endGroup();
    return scrollableState;
  }
}
