/*
 * Zero-argument function whose invoke returns the magnifier center as a packed OffsetUtils.
 * TextFieldMagnifierKt creates one per composition and hands it to animatedSelectionMagnifier.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

/**
 * Supplies the magnifier's center from the selection manager and the stored field size.
 */
final class MagnifierCenterSupplier extends Lambda implements Function0 {
  final TextFieldSelectionManager selectionManager;
  final MutableState<PackedSize2> offsetState;

  MagnifierCenterSupplier(
      TextFieldSelectionManager selectionManager,
      MutableState<PackedSize2> offsetState) {
    super(0);
    this.selectionManager = selectionManager;
    this.offsetState = offsetState;
  }

  public final long center() {
    // The stored size is read on every call, so the center follows the sizes that
    // MagnifierPositionUpdater writes into the same state.
    return SelectionCenters.calculateCenter(this.selectionManager,
        TextFieldMagnifierKt.readOffsetState(this.offsetState));
  }

  @Override
  public Object invoke() {
    return OffsetUtils.pack(this.center());
  }
}
