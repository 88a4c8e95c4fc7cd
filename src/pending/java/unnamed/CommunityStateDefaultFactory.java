package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the default CommunityState for the lazy holder.
 */
final class CommunityStateDefaultFactory extends LambdaBase<CommunityState> implements
		ClickListenerCallback<CommunityState> {
	public static final CommunityStateDefaultFactory INSTANCE = new CommunityStateDefaultFactory();

	CommunityStateDefaultFactory() {
		// The 0 passed to the base is the lambda's arity: invoke takes no arguments.
		super(0);
	}

	@Override
	@NotNull
	public final CommunityState invoke() {
		// all three fields left at their defaults (mask 7)
		return new CommunityState(null, null, null, 7, null);
	}
}
