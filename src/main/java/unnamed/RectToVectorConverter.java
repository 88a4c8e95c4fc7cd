/*
 * Function that turns a Compose Rect into a four-component animation vector, with left, top, right
 * and bottom as v1 to v4. It is the forward half of rectConverter, and one shared INSTANCE serves
 * every caller.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.ui.geometry.Rect;

final class RectToVectorConverter extends Lambda<AnimationVector4D> implements Function1<Rect, AnimationVector4D> {
    public static final RectToVectorConverter INSTANCE = new RectToVectorConverter();

    RectToVectorConverter() {
        super(1);
    }

    @Override
    @NotNull
    public final AnimationVector4D invoke(@NotNull Rect layoutBounds) {
        return new AnimationVector4D(layoutBounds.getLeft(), layoutBounds.getTop(), layoutBounds.getRight(), layoutBounds.getBottom());
    }
}
