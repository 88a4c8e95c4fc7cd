/*
 * Layout modifier that, for a given WindowInsets value, reads an inherited WindowInsets from the
 * modifier local keyed by m1d.a() and keeps two values derived from both in Compose MutableState.
 * It measures and places the child inset by one of them and provides the other under the same key.
 * Measurement uses whatever a(...) last stored; before any a(...) call, both states hold what
 * wza.j built from paddingValues. The remaining overrides only forward to helper classes.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.modifier.ModifierLocalConsumer;
import androidx.compose.ui.modifier.ModifierLocalProvider;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.modifier.ModifierLocalReadScope;
import androidx.compose.foundation.layout.WindowInsets;

public final class PaddingValuesModifier implements LayoutModifier, ModifierLocalConsumer, ModifierLocalProvider<WindowInsets> {
   @NotNull
   private final WindowInsets paddingValues;
   @NotNull
   private final androidx.compose.runtime.MutableState paddingState$delegate;
   @NotNull
   private final androidx.compose.runtime.MutableState lastPaddingState$delegate;

   public PaddingValuesModifier(@NotNull WindowInsets paddingValues) {
      this.paddingValues = paddingValues;
      this.paddingState$delegate = wza.j(this.paddingValues, null, 2, null);
      this.lastPaddingState$delegate = wza.j(this.paddingValues, null, 2, null);
   }

   private final void setPaddingState(WindowInsets insets) {
      this.paddingState$delegate.setValue(insets);
   }

   private final WindowInsets getLastPaddingState() {
      return (WindowInsets)this.lastPaddingState$delegate.getValue_2();
   }

   private final WindowInsets getPaddingState() {
      return (WindowInsets)this.paddingState$delegate.getValue_2();
   }

   private final void setLastPaddingState(WindowInsets insets) {
      this.lastPaddingState$delegate.setValue(insets);
   }

   @Override
   public void a(@NotNull ModifierLocalReadScope scope) {
      // consumed is read under the same key that getKey provides, so an earlier modifier of this
      // kind in the chain feeds this one; paddingState comes from l1d.e and lastPaddingState from
      // l1d.g, with the two arguments in opposite order.
      WindowInsets consumed = scope.l(m1d.a());
      this.setPaddingState(l1d.e(this.paddingValues, consumed));
      this.setLastPaddingState(l1d.g(consumed, this.paddingValues));
   }

   @Override
   @NotNull
   public MeasureResult c(@NotNull MeasureScope $this$measure, @NotNull Measurable measurable, long constraints) {
      // Worked example: if d gives 10, a gives 5, b gives 20 and c gives 15, then horizontal is 30
      // and vertical is 20, the child is measured with constraints passed to k12.i with -30 and
      // -20, the reported size values are placeable.u0() + 30 and placeable.g0() + 20 run through
      // k12 with constraints, and the child goes at (10, 5).
      int left = this.getPaddingState().d($this$measure, $this$measure.getLayoutDirection());
      int top = this.getPaddingState().a($this$measure);
      int horizontal = this.getPaddingState().b($this$measure, $this$measure.getLayoutDirection()) + left;
      int vertical = this.getPaddingState().c($this$measure) + top;
      Placeable placeable = measurable.J(k12.i(constraints, -horizontal, -vertical));
      return u57.a($this$measure, k12.g(constraints, placeable.u0() + horizontal), k12.f(constraints, placeable.g0() + vertical), null, (new PaddingPlacementBlock(placeable, left, top)), 4, null);
   }

   /**
    * This and the other one-letter overrides pass this and their arguments to helper classes and
    * return the result unchanged.
    */
   @Override
   public boolean d(Function1 predicate) {
      return zj7.a(this, predicate);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Equality and hashCode use only paddingValues, not the derived state, so two instances
      // built from equal insets compare equal even when their a(...) inputs differ.
      if(this == other) {
         return true;
      } else if(!(other instanceof PaddingValuesModifier)) {
         return false;
      } else {
         return Intrinsics.areEqual(((PaddingValuesModifier)other).paddingValues, this.paddingValues);
      }
   }

   @Override
   public int f(IntrinsicMeasureScope $this$measureScope, IntrinsicMeasurable measurable, int height) {
      return nh6.d(this, $this$measureScope, measurable, height);
   }

   @Override
   @NotNull
   public m79<WindowInsets> getKey() {
      return m1d.a();
   }

   @Override
   public int hashCode() {
      return this.paddingValues.hashCode();
   }

   @Override
   public Object j(Object initial, Function2 operation) {
      return zj7.c(this, initial, operation);
   }

   @Override
   public boolean l(Function1 predicate) {
      return zj7.b(this, predicate);
   }

   @Override
   public int m(IntrinsicMeasureScope $this$measureScope, IntrinsicMeasurable measurable, int height) {
      return nh6.a(this, $this$measureScope, measurable, height);
   }

   @Override
   public Modifier n(Modifier other) {
      return yj7.a(this, other);
   }

   @Override
   public int p(IntrinsicMeasureScope $this$measureScope, IntrinsicMeasurable measurable, int width) {
      return nh6.c(this, $this$measureScope, measurable, width);
   }

   /**
    * Provides lastPaddingState, not paddingState, to consumers reading the m1d.a() key.
    */
   @Override
   @NotNull
   public WindowInsets getValue() {
      return this.getLastPaddingState();
   }

   @Override
   public int w(IntrinsicMeasureScope $this$measureScope, IntrinsicMeasurable measurable, int height) {
      return nh6.b(this, $this$measureScope, measurable, height);
   }
}
