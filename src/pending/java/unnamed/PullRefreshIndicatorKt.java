/*
 * Builds a Compose modifier that places a pull-to-refresh indicator according to the pull offset
 * and, optionally, fades it in by how far the pull has gone. Inspection info is attached only when
 * the callback tooling is enabled; otherwise a no-op callback takes its place. The clip drawer and
 * the graphics-layer transform are chained after it.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.InspectorInfo;

public final class PullRefreshIndicatorKt {
   @NotNull
   public static final Modifier pullRefreshIndicator(@NotNull Modifier $this$pullRefreshIndicator, @NotNull final PullRefreshState state, final boolean scale) {
      // Describes the modifier and its arguments for inspection tooling
      final class InspectorBlock extends Lambda implements Function1 {
         public InspectorBlock() {
            super(1);
         }

         /**
          * Records the name plus both arguments, so inspectors show the captured state and scale
          * flag.
          */
         public final void inspect(@NotNull InspectorInfo $this$null) {
            $this$null.setName("pullRefreshIndicatorTransform");
            $this$null.getProperties().put("state", state);
            $this$null.getProperties().put("scale", scale);
         }

         @Override
         public Object invoke(Object o) {
            this.inspect((InspectorInfo) o);
            return Unit.INSTANCE;
         }
      }
      // Moves the indicator with the pull offset and scales it while not refreshing
      final class IndicatorTransform extends Lambda implements Function1 {
         IndicatorTransform() {
            super(1);
         }

         public final void draw(@NotNull androidx.compose.ui.graphics.GraphicsLayerScope layer) {
            // The value passed is the state's offset minus the width read through Size2, so offset
            // 100 with width 40 gives 60.
            layer.g(state.getOffset() - Size2.getWidth(layer.b()));
            // Without scale, or while refreshing, only the offset value above is applied and
            // nothing is computed from the threshold.
            if (scale && !state.isRefreshing()) {
               // The ratio of offset to threshold passes through the decelerate interpolator and
               // is then forced into [0, 1].
               float alpha = MathUtils2.coerceIn(Interpolators.getDecelerateInterpolator().transform(state.getOffset() / state.getThreshold()), 0.0F, 1.0F);
               layer.o(alpha);
               layer.v(alpha);
            }

         }

         @Override
         public Object invoke(Object o) {
            this.draw((androidx.compose.ui.graphics.GraphicsLayerScope) o);
            return Unit.INSTANCE;
         }
      }
      // Inspection is created only when CallbackModifiers.isEnabled() is true; the clip from
      // ClipToBoundsDrawer is chained before IndicatorTransform.
      return CallbackModifiers.combine($this$pullRefreshIndicator, CallbackModifiers.isEnabled() ? new InspectorBlock() : CallbackModifiers.getNoOpCallback(),
              androidx.compose.ui.graphics.c.a(androidx.compose.ui.draw.b.d(Modifier.Companion, ClipToBoundsDrawer.INSTANCE),
                      new IndicatorTransform()));
   }
}
