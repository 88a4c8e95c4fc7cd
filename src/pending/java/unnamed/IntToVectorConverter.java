/*
 * Forward half of intConverter. intValue truncates any Number, so a Double 2.9 becomes 2, which is
 * then stored as the float 2.0 in a one-component vector.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class IntToVectorConverter extends Lambda implements Function1 {
    public static final IntToVectorConverter INSTANCE = new IntToVectorConverter();

    IntToVectorConverter() {
        super(1);
    }

    @NotNull
    public final AnimationVector1D invoke(int value) {
        return new AnimationVector1D(value);
    }

    @Override
    public Object invoke(Object value) {
        return invoke(((Number) value).intValue());
    }
}
