/*
 * Draws one indicator dot as a circle. Its radius, colour and paint style depend on whether it is
 * the selected item and on the configured animation type.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class DotDrawer extends BaseDrawer {
    /**
     * Outline paint used only for unselected dots in FILL mode. Its width is set from the options
     * here and set again before each use.
     */
    private Paint strokePaint = new Paint();

    public DotDrawer(Paint paint, IndicatorOptions options) {
        super(paint, options);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStrokeWidth((float)options.getStrokeWidth());
    }

    public void drawDot(Canvas canvas, int position, boolean isSelectedItem, int coordinateX, int coordinateY) {
        float radius = (float)this.options.getRadius();
        int stroke = this.options.getStrokeWidth();
        float scaleFactor = this.options.getScaleFactor();
        int selectedColor = this.options.getSelectedColor();
        int unselectedColor = this.options.getUnselectedColor();
        int selectedPosition = this.options.getSelectedPosition();
        AnimationType animator = this.options.getAnimationType();
        Paint usePaint = this.paint;
        // SCALE applies scaleFactor to every unselected dot, and SCALE_DOWN applies it to the
        // selected one. For example, radius 10 with factor 0.5 draws at 5.
        if (animator == AnimationType.SCALE && !isSelectedItem || animator == AnimationType.SCALE_DOWN && isSelectedItem) {
            radius *= scaleFactor;
        }

        // The colour follows position compared with selectedPosition, not the isSelectedItem
        // argument.
        if (position != selectedPosition) {
            selectedColor = unselectedColor;
        }

        if (animator == AnimationType.FILL && position != selectedPosition) {
            usePaint = this.strokePaint;
            usePaint.setStrokeWidth((float)stroke);
        }

        usePaint.setColor(selectedColor);
        canvas.drawCircle((float)coordinateX, (float)coordinateY, radius, usePaint);
    }
}
