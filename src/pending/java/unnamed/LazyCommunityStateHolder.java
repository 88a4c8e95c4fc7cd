/*
 * Holds one process-wide CommunityState that is built by the default factory on first access.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyCommunityStateHolder {
	@NotNull
	private static final Lazy<CommunityState> lazyCommunityState = LazyKt.lazy(CommunityStateDefaultFactory.INSTANCE);

	@NotNull
	public static final Lazy<CommunityState> getLazyCommunityState() {
		return lazyCommunityState;
	}
}
