/*
 * Constraint lambda passed to constrainAs for the icon reference; invoke casts its argument to
 * ConstrainScope and runs constrainIcon, which links three of the icon's anchors to the parent.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Pins the icon to the parent's top, start and bottom; stateless, so a single shared instance is
 * reused.
 */
final class IconConstraintBlock extends Lambda implements Function1 {
    public static final IconConstraintBlock INSTANCE = new IconConstraintBlock();

    IconConstraintBlock() {
        // Arity 1 matches the single ConstrainScope argument that invoke receives.
        super(1);
    }

    public final void constrainIcon(@NotNull ConstrainScope receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$constrainAs");
        // Mask 6 leaves margin and gone margin at their defaults, so each of the three links sits
        // flush on the parent edge.
        HorizontalAnchorable.DefaultImpls.linkTo$default(receiver.getTop(), receiver.getParent().getTop(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.DefaultImpls.linkTo$default(receiver.getStart(), receiver.getParent().getStart(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorable.DefaultImpls.linkTo$default(receiver.getBottom(), receiver.getParent().getBottom(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrainIcon((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
