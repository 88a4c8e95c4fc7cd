/*
 * Zero-argument Kotlin function object that builds a CommunityState with every constructor field
 * at its default.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class CommunityStateDefaultFactory extends Lambda<CommunityState> implements
		Function0<CommunityState> {
	public static final CommunityStateDefaultFactory INSTANCE = new CommunityStateDefaultFactory();

	CommunityStateDefaultFactory() {
		// Arity 0 matches Function0.
		super(0);
	}

	@Override
	@NotNull
	public final CommunityState invoke() {
		// all three fields left at their defaults (mask 7)
		return new CommunityState(null, null, null, 7, null);
	}
}
