package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Always returns null; it serves as the default for the static registry holder.
 */
final class NullProvider extends LambdaBase<StateRegistry> implements ClickListenerCallback<StateRegistry> {
    public static final NullProvider INSTANCE = new NullProvider();

    NullProvider() {
        super(0);
    }

    @Override
    @Nullable
    public final StateRegistry invoke() {
        return null;
    }
}
