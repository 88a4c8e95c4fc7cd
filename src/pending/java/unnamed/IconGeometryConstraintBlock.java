/*
 * Constraint lambda for the name text, built with the icon and trailing-button references and one
 * margin, then cached by ItemCommunity's content; invoke casts its argument to ConstrainScope and
 * runs constrain.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Places the name at the icon's top, between icon end and button start with equal horizontal
 * margins, filling that width.
 */
final class IconGeometryConstraintBlock extends Lambda implements Function1 {
    final ConstrainedLayoutReference iconRef;
    final ConstrainedLayoutReference ctaRef;
    final float horizontalMargin;

    IconGeometryConstraintBlock(ConstrainedLayoutReference iconRef, ConstrainedLayoutReference ctaRef, float horizontalMargin) {
        super(1);
        this.iconRef = iconRef;
        this.ctaRef = ctaRef;
        this.horizontalMargin = horizontalMargin;
    }

    public final void constrain(@NotNull ConstrainScope receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$constrainAs");
        // Mask 6 keeps the default margins, so the name's top is flush with the icon's top.
        HorizontalAnchorable.DefaultImpls.linkTo$default(receiver.getTop(), iconRef.getTop(), 0.0F, 0.0F, 6, null);
        ConstraintLayoutBaseScope.VerticalAnchor start = iconRef.getEnd();
        ConstraintLayoutBaseScope.VerticalAnchor end = ctaRef.getStart();
        float startMargin;
        // The same margin is applied on both sides.
        float endMargin = startMargin = horizontalMargin;
        // Mask 48 (16 + 32) leaves both gone margins at their defaults; the start and end margins
        // come from horizontalMargin.
        ConstrainScope.linkTo$default(receiver, start, end, startMargin, endMargin, 0.0F, 0.0F, 0.0F, 48, null);
        // The width is the gap between icon end and button start minus both margins, e.g. a 200dp
        // gap with 8dp margins gives 184dp.
        receiver.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
