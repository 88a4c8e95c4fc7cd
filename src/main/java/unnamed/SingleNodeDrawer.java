/*
 * Draws one timeline node on a Compose canvas: a circle plus connector lines above and/or below
 * it, and an image for the icon variants. TimelineView.SingleNode builds it with pixel sizes,
 * colours and activity flags. Compose calls invoke with the DrawScope. The node type then picks
 * which LineDrawer pieces run and in what order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;

/**
 * Draw callback built by TimelineView.SingleNode. invoke casts its argument to DrawScope, so
 * any other type throws ClassCastException.
 */
final class SingleNodeDrawer extends Lambda implements Function1 {
    final long activeColor;
    final ImageBitmap gradient;
    final boolean isBottomActive;
    final boolean isFilled;
    final boolean isTopActive;
    /**
     * Used only as the circle size argument for FIRST nodes. SingleNode fills it with 3dp
     * converted through the current density.
     */
    final float lineInset;
    final TimelineView.NodeType nodeType;
    final long inactiveColor;
    /**
     * SingleNode fills this with 10dp converted through the current density. Every type except
     * FIRST passes it to each line and circle call.
     */
    final float nodePadding;
    /**
     * SingleNode passes half of its width argument here, the same float it uses as the canvas
     * width in dp, without converting it to pixels. Only FIRST reads it, for the bottom line.
     */
    final float radius;
    final float strokeWidth;

    SingleNodeDrawer(TimelineView.NodeType nodeType, boolean isFilled, long activeColor, float lineInset, float strokeWidth, float radius, boolean isTopActive, long inactiveColor, float nodePadding, boolean isBottomActive, ImageBitmap gradient) {
        // Arity 1, matching Function1's single DrawScope argument.
        super(1);
        this.nodeType = nodeType;
        this.isFilled = isFilled;
        this.activeColor = activeColor;
        this.lineInset = lineInset;
        this.strokeWidth = strokeWidth;
        this.radius = radius;
        this.isTopActive = isTopActive;
        this.inactiveColor = inactiveColor;
        this.nodePadding = nodePadding;
        this.isBottomActive = isBottomActive;
        this.gradient = gradient;
    }

    public final void draw(@NotNull DrawScope Canvas) {
        switch (this.nodeType) {
            case FIRST:
                // FIRST always uses activeColor and honours isFilled; the top and bottom flags and
                // inactiveColor are ignored.
                LineDrawer.INSTANCE.drawNodeCircle(Canvas, this.isFilled, this.activeColor, this.lineInset, this.strokeWidth);
                LineDrawer.INSTANCE.drawBottomLine(Canvas, this.activeColor, this.strokeWidth, this.radius);
                return;
            case MIDDLE:
                LineDrawer middleDrawer = LineDrawer.INSTANCE;
                middleDrawer.drawTopLine(Canvas, this.isTopActive ? this.activeColor : this.inactiveColor, this.strokeWidth, this.nodePadding);
                // The circle is filled only when both neighbouring segments are inactive, and its
                // colour follows the top segment; the isFilled field is not used. Example:
                // isTopActive false and isBottomActive true give an inactive top line, a hollow
                // inactive circle and an active bottom line.
                middleDrawer.drawNodeCircle(Canvas, (this.isTopActive || this.isBottomActive) ? false : true, this.isTopActive ? this.activeColor : this.inactiveColor, this.nodePadding, this.strokeWidth);
                LineDrawer middleBottomDrawer = LineDrawer.INSTANCE;
                middleBottomDrawer.drawBottomLine(Canvas, this.isBottomActive ? this.activeColor : this.inactiveColor, this.strokeWidth, this.nodePadding);
                return;
            case MIDDLE_WITH_ICON:
                LineDrawer iconDrawer = LineDrawer.INSTANCE;
                iconDrawer.drawTopLine(Canvas, this.isTopActive ? this.activeColor : this.inactiveColor, this.strokeWidth, this.nodePadding);
                // Unlike MIDDLE, both lines are drawn before the circle, so the circle is painted
                // on top wherever they overlap.
                iconDrawer.drawBottomLine(Canvas, this.isBottomActive ? this.activeColor : this.inactiveColor, this.strokeWidth, this.nodePadding);
                iconDrawer.drawNodeCircle(Canvas, (this.isTopActive || this.isBottomActive) ? false : true, this.isTopActive ? this.activeColor : this.inactiveColor, this.nodePadding, this.strokeWidth);
                ImageBitmap iconGradient = this.gradient;
                // gradient is nullable, and SingleNode defaults it to null. Icon types throw
                // NullPointerException here unless a gradient was supplied.
                Intrinsics.checkNotNull(iconGradient);
                iconDrawer.drawImage(Canvas, iconGradient);
                return;
            case LAST:
                LineDrawer lastDrawer = LineDrawer.INSTANCE;
                // No bottom line is drawn, yet isBottomActive still decides whether the circle is
                // filled.
                lastDrawer.drawTopLine(Canvas, this.isTopActive ? this.activeColor : this.inactiveColor, this.strokeWidth, this.nodePadding);
                lastDrawer.drawNodeCircle(Canvas, (this.isTopActive || this.isBottomActive) ? false : true, this.isTopActive ? this.activeColor : this.inactiveColor, this.nodePadding, this.strokeWidth);
                return;
            case LAST_WITH_ICON:
                LineDrawer lastIconDrawer = LineDrawer.INSTANCE;
                lastIconDrawer.drawTopLine(Canvas, this.isTopActive ? this.activeColor : this.inactiveColor, this.strokeWidth, this.nodePadding);
                lastIconDrawer.drawNodeCircle(Canvas, (this.isTopActive || this.isBottomActive) ? false : true, this.isTopActive ? this.activeColor : this.inactiveColor, this.nodePadding, this.strokeWidth);
                ImageBitmap lastIconGradient = this.gradient;
                Intrinsics.checkNotNull(lastIconGradient);
                lastIconDrawer.drawImage(Canvas, lastIconGradient);
                return;
            default:
                return;
        }
    }

    @Override
    public Object invoke(Object obj) {
        draw((DrawScope) obj);
        return Unit.INSTANCE;
    }
}
