package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Zero-argument initializer that always returns true, shared as one instance.
 */
final class EnabledStateInitializer extends LambdaBase<Boolean> implements ClickListenerCallback<Boolean> {
    public static final EnabledStateInitializer INSTANCE;

    EnabledStateInitializer() {
        super(0);
    }

    @Override
    @NotNull
    public final Boolean invoke() {
        return Boolean.TRUE;
    }

    static {
        INSTANCE = new EnabledStateInitializer();
    }
}
