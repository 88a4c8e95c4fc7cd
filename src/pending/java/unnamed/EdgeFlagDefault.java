package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Shared default of false for the flag key when a group position is computed.
 */
final class EdgeFlagDefault extends ArityLambda<Boolean> implements NoArgFunction<Boolean> {
    public static final EdgeFlagDefault INSTANCE = new EdgeFlagDefault();

    EdgeFlagDefault() {
        super(0);
    }

    @Override
    @NotNull
    public final Boolean invoke() {
        return false;
    }
}
