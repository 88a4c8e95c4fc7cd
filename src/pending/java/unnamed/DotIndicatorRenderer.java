/*
 * Draws a dot indicator only for a Dimensions argument; any other argument draws nothing. It draws
 * a circle in the selected colour at the given point, then one in the unselected colour placed by
 * the Dimensions values. One shared paint is recoloured before each draw, so the set-then-draw
 * order matters.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class DotIndicatorRenderer extends IndicatorRenderer {

    public DotIndicatorRenderer(Paint paint, IndicatorOptions indicatorOptions) {
        super(paint, indicatorOptions);
    }

    public void drawIndicator(Canvas canvas, Dateable dateable, int i, int i2) {
        if (dateable instanceof Dimensions) {
            Dimensions dimensions = (Dimensions) dateable;
            int selectedColor = this.options.getSelectedColor();
            int unselectedColor = this.options.getUnselectedColor();
            float radius = this.options.getRadius();
            // The colour is set just before each draw. After this method returns, the paint holds
            // the unselected colour.
            this.paint.setColor(selectedColor);
            float f = (float) i;
            float f2 = (float) i2;
            canvas.drawCircle(f, f2, radius, this.paint);
            this.paint.setColor(unselectedColor);
            if (this.options.getOrientation() == Orientation3.HORIZONTAL) {
                // Width and height serve as x and y, and depth as the radius. Other orientations
                // swap x and y.
                canvas.drawCircle(dimensions.getWidth(), dimensions.getHeight(), dimensions.getDepth(), this.paint);
            } else {
                canvas.drawCircle(dimensions.getHeight(), dimensions.getWidth(), dimensions.getDepth(), this.paint);
            }
        }
    }
}
