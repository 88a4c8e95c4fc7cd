/*
 * Forward half of dpConverter. The generic invoke unboxes a DpKt value to its raw float, and the
 * float overload wraps that float in a one-component animation vector.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.DpKt;

final class DpToFloatVectorConverter extends Lambda implements Function1 {
    public static final DpToFloatVectorConverter INSTANCE = new DpToFloatVectorConverter();

    DpToFloatVectorConverter() {
        super(1);
    }

    @NotNull
    public final AnimationVector1D invoke(float value) {
        return new AnimationVector1D(value);
    }

    @Override
    public Object invoke(Object value) {
        return invoke(((DpKt) value).unboxImpl());
    }
}
