/*
 * A single shared instance answers null for every index it is given.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Default content-type function: takes an Int index and always returns null.
 */
final class NullContentType extends Lambda implements Function1 {
    public static final NullContentType INSTANCE = new NullContentType();

    NullContentType() {
        // Declares an arity of one for the Kotlin function type.
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        // The generic bridge casts its argument to Number, so a non-numeric argument throws
        // ClassCastException and null throws NullPointerException.
        return this.invoke(((Number) object).intValue());
    }

    @Nullable
    public final Void invoke(int it) {
        return null;
    }
}
