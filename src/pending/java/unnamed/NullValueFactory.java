package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Zero-argument factory that always returns null, shared through instance.
 */
final class NullValueFactory extends LambdaBase<LocalValue> implements ClickListenerCallback<LocalValue> {

	public static final NullValueFactory instance = new NullValueFactory();

	NullValueFactory() {
		super(0);
	}

	@Override
	@Nullable
	public final LocalValue invoke() {
		return null;
	}
}
