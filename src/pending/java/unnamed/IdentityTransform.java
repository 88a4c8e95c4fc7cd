/*
 * One-argument function shared through INSTANCE that returns its TransformTarget unchanged;
 * LayoutMatrixKt starts its transform field with it, so the default transform leaves targets as
 * they are.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class IdentityTransform extends Lambda<TransformTarget> implements Function1<TransformTarget, TransformTarget> {
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    IdentityTransform() {
        super(1);
    }

    @Override
    @NotNull
    public final TransformTarget invoke(@NotNull TransformTarget it) {
        return it;
    }
}
