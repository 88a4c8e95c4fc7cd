/*
 * Holds the three values of a drag operation: a clip, an int flags value and an optional local
 * state, exposed only through getters.
 */
package unnamed;

import android.content.ClipData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DragData {
	@NotNull
	private ClipData clip;
	private int flags;
	@Nullable
	private Object localState;

	@NotNull
	public final ClipData getClip() {
		return this.clip;
	}

	public final int getFlags() {
		return this.flags;
	}

	@Nullable
	public final Object getLocalState() {
		return this.localState;
	}
}
