/*
 * Function1 that takes a packed DpSize; invoke unwraps it and returns Unit. updatePosition
 * converts each dimension to pixels with the stored density and writes the pair to the shared
 * offset state that MagnifierCenterSupplier reads.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.unit.Density;

/**
 * Stores the magnifier's size, converted from a DpSize to whole pixels, in the offset state.
 */
final class MagnifierPositionUpdater extends Lambda implements Function1 {
  final Density density;
  final MutableState<PackedSize2> offsetState;

  MagnifierPositionUpdater(Density density, MutableState<PackedSize2> offsetState) {
    super(1);
    this.density = density;
    this.offsetState = offsetState;
  }

  public final void updatePosition(long size) {
    MutableState<PackedSize2> state = this.offsetState;
    Density currentDensity = this.density;
    // roundToPx rounds each dimension on its own; for example, at density 2.0 a width of 10.3dp
    // becomes 21 pixels.
    TextFieldMagnifierKt.writeOffsetState(state,
        SizeKt.ofIntPair(currentDensity.roundToPx(DpSize.getWidth(size)), currentDensity.roundToPx(DpSize.getHeight(size))));
  }

  @Override
  public Object invoke(Object argument) {
    this.updatePosition(((DpSize) argument).getPackedValue());
    return Unit.INSTANCE;
  }
}
