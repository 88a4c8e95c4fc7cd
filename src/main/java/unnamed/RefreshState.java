/*
 * Four refresh states, exposed as a Kotlin EnumEntries list built once at class load.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RefreshState {
	IDLE,
	REFRESHING,
	LOAD_PREVIOUS,
	LOAD_MORE;

	/**
	 * Built once from values(), so getEntries allocates no array per call.
	 */
	private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

	@NotNull
	public static EnumEntries<RefreshState> getEntries() {
		return ENTRIES;
	}
}
