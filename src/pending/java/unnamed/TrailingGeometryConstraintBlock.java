/*
 * Constraint lambda for the trailing button that holds only the icon reference; invoke casts its
 * argument to ConstrainScope and runs constrain.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Centers the trailing button vertically on the icon by linking top and bottom to it, and pins it
 * to the parent's end.
 */
final class TrailingGeometryConstraintBlock extends Lambda implements Function1 {
    final ConstrainedLayoutReference iconRef;

    TrailingGeometryConstraintBlock(ConstrainedLayoutReference iconRef) {
        super(1);
        this.iconRef = iconRef;
    }

    public final void constrain(@NotNull ConstrainScope receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$constrainAs");
        // Top and bottom both use mask 6, so no margin offsets the centering; a 48dp icon leaves a
        // 24dp button 12dp from each edge.
        HorizontalAnchorable.DefaultImpls.linkTo$default(receiver.getTop(), iconRef.getTop(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorable.DefaultImpls.linkTo$default(receiver.getBottom(), iconRef.getBottom(), 0.0F, 0.0F, 6, null);
        // The end is flush with the parent's end and the start is left unlinked, so the button's
        // position is set from the right side alone.
        VerticalAnchorable.DefaultImpls.linkTo$default(receiver.getEnd(), receiver.getParent().getEnd(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
