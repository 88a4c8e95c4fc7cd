/*
 * Immutable value pairing a readiness flag with a height, where equality, hashing and the string
 * form all use both fields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BottomLayoutState {
	private final boolean isReady;
	private final int height;

	public BottomLayoutState(boolean isReady, int height) {
		this.isReady = isReady;
		this.height = height;
	}

	public final int getHeight() {
		return height;
	}

	public final boolean isReady() {
		return isReady;
	}

	@Override
	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof BottomLayoutState)) {
			return false;
		}
		BottomLayoutState state = (BottomLayoutState) other;
		if (isReady != state.isReady) {
			return false;
		}
		return height == state.height;
	}

	@Override
	public int hashCode() {
		// Combines the fields as 31 times the flag's hash plus the height. For example, ready with
		// height 10 gives 1231 * 31 + 10 = 38171.
		return Boolean.hashCode(isReady) * 31 + height;
	}

	@Override
	@NotNull
	public String toString() {
		return "BottomLayoutState(isReady=" + isReady + ", height=" + height + ")";
	}
}
