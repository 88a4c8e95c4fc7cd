package unnamed;

import org.jetbrains.annotations.NotNull;

final class VectorToRectConverter extends Lambda<LayoutBounds> implements Function1<AnimationVector4D, LayoutBounds> {
    public static final VectorToRectConverter INSTANCE = new VectorToRectConverter();

    VectorToRectConverter() {
        super(1);
    }

    @Override
    @NotNull
    public final LayoutBounds invoke(@NotNull AnimationVector4D animationVector4D) {
        return new LayoutBounds(animationVector4D.getV1(), animationVector4D.getV2(), animationVector4D.getV3(), animationVector4D.getV4());
    }
}
