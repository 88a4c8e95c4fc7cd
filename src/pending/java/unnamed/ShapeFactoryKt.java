package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ShapeFactoryKt {
    @NotNull
    public static final Shape createShape(float first, float second) {
        return new ShapeImpl(first, second);
    }

    // bit 2 of the mask means the second argument was left out and defaults to 1.0F
    public static Shape createShapeDefault(float first, float second, int mask, Object marker) {
        if((mask & 2) != 0) {
            second = 1.0F;
        }

        return createShape(first, second);
    }
}
