package unnamed;

import org.jetbrains.annotations.NotNull;

final class RectToVectorConverter extends Lambda<AnimationVector4D> implements Function1<LayoutBounds, AnimationVector4D> {
    public static final RectToVectorConverter INSTANCE = new RectToVectorConverter();

    RectToVectorConverter() {
        super(1);
    }

    @Override
    @NotNull
    public final AnimationVector4D invoke(@NotNull LayoutBounds layoutBounds) {
        return new AnimationVector4D(layoutBounds.getLeft(), layoutBounds.getTop(), layoutBounds.getRight(), layoutBounds.getBottom());
    }
}
