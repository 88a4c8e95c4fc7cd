/*
 * Backward half of intConverter. The int cast truncates toward zero rather than rounding, so an
 * animated 2.9 becomes 2 and -2.9 becomes -2.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class VectorToIntConverter extends Lambda<Integer> implements Function1<AnimationVector1D, Integer> {
    public static final VectorToIntConverter INSTANCE = new VectorToIntConverter();

    VectorToIntConverter() {
        super(1);
    }

    @Override
    @NotNull
    public final Integer invoke(@NotNull AnimationVector1D animationVector1D) {
        return Integer.valueOf((int) animationVector1D.getValue());
    }
}
