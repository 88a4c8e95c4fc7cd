/*
 * Constraint lambda for the info line that holds the name, icon and trailing-button references
 * plus two margins; invoke casts its argument to ConstrainScope and runs constrain, which ties the
 * line vertically between the name and the icon's bottom and horizontally between the icon and the
 * button.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Places the info line below the name by topMargin, aligns its bottom with the icon's, and spans
 * icon end to button start with fill-to-constraints width.
 */
final class InfoGeometryConstraintBlock extends Lambda implements Function1 {
    final ConstrainedLayoutReference nameRef;
    final float topMargin;
    final ConstrainedLayoutReference iconRef;
    final ConstrainedLayoutReference ctaRef;
    final float horizontalMargin;

    InfoGeometryConstraintBlock(ConstrainedLayoutReference nameRef, float topMargin, ConstrainedLayoutReference iconRef, ConstrainedLayoutReference ctaRef, float horizontalMargin) {
        super(1);
        this.nameRef = nameRef;
        this.topMargin = topMargin;
        this.iconRef = iconRef;
        this.ctaRef = ctaRef;
        this.horizontalMargin = horizontalMargin;
    }

    public final void constrain(@NotNull ConstrainScope receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.linkTo$default(receiver.getTop(), nameRef.getBottom(), topMargin, 0.0F, 4, null);
        // Mask 6 keeps default margins, so the info line's bottom is flush with the icon's bottom
        // while its top hangs from the name.
        HorizontalAnchorable.DefaultImpls.linkTo$default(receiver.getBottom(), iconRef.getBottom(), 0.0F, 0.0F, 6, null);
        ConstraintLayoutBaseScope.VerticalAnchor start = iconRef.getEnd();
        ConstraintLayoutBaseScope.VerticalAnchor end = ctaRef.getStart();
        float startMargin;
        // Both horizontal margins share horizontalMargin, matching the span the name block builds
        // from the same icon and button anchors.
        float endMargin = startMargin = horizontalMargin;
        // Mask 48 leaves both gone margins at their defaults.
        ConstrainScope.linkTo$default(receiver, start, end, startMargin, endMargin, 0.0F, 0.0F, 0.0F, 48, null);
        receiver.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
