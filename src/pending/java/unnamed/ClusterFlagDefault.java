package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Shared default of false for the flag key when an explicit position is converted.
 */
final class ClusterFlagDefault extends ArityLambda<Boolean> implements NoArgFunction<Boolean> {
    public static final ClusterFlagDefault INSTANCE = new ClusterFlagDefault();

    ClusterFlagDefault() {
        super(0);
    }

    @Override
    @NotNull
    public final Boolean invoke() {
        return false;
    }
}
