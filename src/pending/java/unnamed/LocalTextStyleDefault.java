package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless singleton; each invoke returns whatever DefaultTextStyles.a() gives.
 */
final class LocalTextStyleDefault extends LambdaBase<TextStyle2> implements ClickListenerCallback<TextStyle2> {
    public static final LocalTextStyleDefault INSTANCE = new LocalTextStyleDefault();

    LocalTextStyleDefault() {
        // 0 matches invoke's argument count, just as the two- and three-argument lambdas pass 2
        // and 3.
        super(0);
    }

    @NotNull
    public final TextStyle2 invoke() {
        return DefaultTextStyles.a();
    }
}
