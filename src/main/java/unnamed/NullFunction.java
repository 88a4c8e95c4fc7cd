/*
 * Stateless singleton one-argument Kotlin function that maps every Integer to null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class NullFunction extends Lambda<Void> implements Function1<Integer, Void> {
    public static final NullFunction INSTANCE = new NullFunction();

    NullFunction() {
        super(1);
    }

    @Nullable
    public final Void invoke(int i) {
        return null;
    }

    @Override // unnamed.Function1
    public Void invoke(Integer num) {
        // The boxed entry point unboxes before delegating, so a null Integer throws
        // NullPointerException.
        return invoke(num.intValue());
    }
}
