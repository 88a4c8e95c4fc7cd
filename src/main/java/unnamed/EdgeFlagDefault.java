/*
 * Shared zero-argument Kotlin function that always yields false, used through its single INSTANCE
 * as a default value supplier.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class EdgeFlagDefault extends Lambda<Boolean> implements Function0<Boolean> {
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
