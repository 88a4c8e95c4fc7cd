/*
 * A stateless zero-argument Kotlin function object that supplies an absent set of lx1 values.
 */
package unnamed;

import java.util.Set;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Initializer for sv5's holder. It always yields null.
 */
final class sv5$a extends Lambda<Set<lx1>> implements Function0<Set<lx1>> {
    public static final sv5$a c = new sv5$a();

    sv5$a() {
        // Arity 0 matches the Function0 interface this class implements.
        super(0);
    }

    @Override
    @Nullable
    public final Set<lx1> invoke() {
        return null;
    }
}
