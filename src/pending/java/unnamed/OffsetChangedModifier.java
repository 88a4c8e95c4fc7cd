/*
 * Compose modifier element that reports position changes: onOffsetChanged invokes the callback
 * with the new IntOffset only when it differs from the last reported one, then remembers it.
 * Equality and hashCode depend only on the callback, so the stored last offset never affects them.
 * The Modifier chain methods delegate to the Modifier interface defaults and to
 * ModifierThenDefaults.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.InspectorValueInfo;
import androidx.compose.ui.unit.IntOffset;

final class OffsetChangedModifier extends InspectorValueInfo implements OffsetChangedElement {

	@NotNull
	private final Function1<IntOffset, Unit> callback;

	private long lastOffset;

	public OffsetChangedModifier(@NotNull Function1<? super IntOffset, Unit> callback, @NotNull Function1<? super InspectorInfo, Unit> inspectorInfo) {
		super(inspectorInfo);
		this.callback = (Function1<IntOffset, Unit>)callback;
		// Starting at (Integer.MIN_VALUE, Integer.MIN_VALUE) makes the first reported offset fire
		// the callback unless it is exactly that point.
		this.lastOffset = OffsetKt.IntOffset(Integer.MIN_VALUE, Integer.MIN_VALUE);
	}

	@Override
	public boolean all(Function1 predicate) {
		return Modifier.all(this, predicate);
	}
	@Override
	public void onOffsetChanged(long offset) {
		if (!IntOffset.equalsImpl0(this.lastOffset, offset)) {
			this.callback.invoke(IntOffset.boxImpl(offset));
			// The offset is recorded only after the callback returns, so if the callback throws,
			// the same offset is reported again on the next call.
			this.lastOffset = offset;
		}
	}

	@Override
	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof OffsetChangedModifier)) {
			return false;
		} else {
			// Two instances with the same callback compare equal even when their last offsets
			// differ.
			return Intrinsics.areEqual(this.callback, ((OffsetChangedModifier)other).callback);
		}
	}

	@Override
	public int hashCode() {
		return this.callback.hashCode();
	}

	@Override
	public Object foldIn(Object initial, Function2 operation) {
		return Modifier.foldIn(this, initial, operation);
	}

	@Override
	public boolean any(Function1 predicate) {
		return Modifier.any(this, predicate);
	}

	@Override
	public androidx.compose.ui.Modifier then(androidx.compose.ui.Modifier other) {
		return ModifierThenDefaults.then(this, other);
	}
}
