package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Provider that always returns 1.0F; one shared instance serves every caller.
 */
final class OneFloatProvider extends LambdaBase<Float> implements ClickListenerCallback<Float> {
    OneFloatProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final Float invoke() {
        return Float.valueOf(1.0F);
    }

    public final static OneFloatProvider instance;

    static {
        OneFloatProvider provider = new OneFloatProvider();
        instance = provider;
    }
}
