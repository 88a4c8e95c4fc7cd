package unnamed;

import org.jetbrains.annotations.NotNull;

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
        return invoke(((ComposeUnits) value).unboxImpl());
    }
}
