/*
 * Function that returns null for any argument. The grid passes it in as its content-type source,
 * so every topic cell reports the same null type.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NullKeyFunction
extends Lambda
implements Function1 {
    /**
     * One shared instance is enough, because the function holds no state.
     */
    public static final NullKeyFunction INSTANCE = new NullKeyFunction();

    public NullKeyFunction() {
        super(1);
    }

    @Override
    @Nullable
    public final Void invoke(Object object) {
        return null;
    }
}
