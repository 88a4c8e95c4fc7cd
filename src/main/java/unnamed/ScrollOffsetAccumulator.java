/*
 * Turns float scroll deltas into whole-unit steps on an integer state, carrying the fractional
 * remainder between calls so no movement is lost.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

final class ScrollOffsetAccumulator {

	private float pendingFraction;
	@NotNull
	private final MutableState<Integer> offsetState;

	public ScrollOffsetAccumulator(@NotNull MutableState<Integer> offsetY) {
		Intrinsics.checkNotNullParameter(offsetY, "offsetY");
		this.offsetState = offsetY;
	}

	public final void accumulateScroll(float scrollAmount) {
		float totalScroll = pendingFraction + scrollAmount;
		// The cast truncates toward zero: pending 0.3 plus 1.9 gives 2.2, adds 2 and keeps 0.2;
		// -1.5 from zero adds -1 and keeps -0.5.
		int wholeOffset = (int) totalScroll;
		pendingFraction = totalScroll - wholeOffset;
		offsetState.setValue(offsetState.getValue() + wholeOffset);
	}
}
