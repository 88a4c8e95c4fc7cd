/*
 * Inverse of RectToVectorConverter: reads v1 to v4 back as left, top, right and bottom. A Rect
 * thus survives a round trip unchanged, and an animated vector becomes a Rect edge by edge.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.ui.geometry.Rect;

final class VectorToRectConverter extends Lambda<Rect> implements Function1<AnimationVector4D, Rect> {
    public static final VectorToRectConverter INSTANCE = new VectorToRectConverter();

    VectorToRectConverter() {
        super(1);
    }

    @Override
    @NotNull
    public final Rect invoke(@NotNull AnimationVector4D animationVector4D) {
        return new Rect(animationVector4D.getV1(), animationVector4D.getV2(), animationVector4D.getV3(), animationVector4D.getV4());
    }
}
