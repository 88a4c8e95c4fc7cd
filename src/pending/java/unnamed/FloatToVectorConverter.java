/*
 * Forward half of floatConverter. The generic invoke accepts any Number, so an Integer 3 becomes
 * 3.0f, which is then wrapped in a one-component animation vector.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class FloatToVectorConverter extends Lambda implements Function1 {
    public static final FloatToVectorConverter INSTANCE = new FloatToVectorConverter();

    FloatToVectorConverter() {
        super(1);
    }

    @NotNull
    public final AnimationVector1D invoke(float value) {
        return new AnimationVector1D(value);
    }

    @Override
    public Object invoke(Object value) {
        return invoke(((Number) value).floatValue());
    }
}
