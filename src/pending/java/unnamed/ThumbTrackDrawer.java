/*
 * Draws a slider's thumb and track on a canvas from SliderBounds geometry and the config's colors
 * and corner radius; any other geometry draws nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class ThumbTrackDrawer extends BaseDrawer {
    public ThumbTrackDrawer(Paint paint, SliderConfig config) {
        super(paint, config);
    }

    @Override
    public void draw(Canvas canvas, SliderGeometry geometry, int axisStartX, int axisStartY) {
        if (!(geometry instanceof SliderBounds)) {
            return;
        }

        SliderBounds bounds = (SliderBounds) geometry;
        int start = bounds.getStart();
        int end = bounds.getEnd();
        int thick = bounds.getThickness();
        // Integer division drops the remainder, e.g. a thickness of 9 gives a track 8 pixels
        // thick.
        int halfThickness = thick / 2;
        int cornerRadius = config.getCornerRadius();
        int thumbColor = config.getThumbColor();
        int trackColor = config.getTrackColor();

        // e.g. horizontal with start 10, end 110, thickness 8 and axisStartY 50 gives left 10, top
        // 46, right 110, bottom 54; each branch sets all four edges, so nothing carries over from
        // the last call.
        if (config.getOrientation() == Orientation.HORIZONTAL) {
            this.bounds.left = start;
            this.bounds.right = end;
            this.bounds.top = axisStartY - halfThickness;
            this.bounds.bottom = axisStartY + halfThickness;
        } else {
            this.bounds.left = axisStartX - halfThickness;
            this.bounds.right = axisStartX + halfThickness;
            this.bounds.top = start;
            this.bounds.bottom = end;
        }


        // The thumb circle is drawn first, so the track drawn next covers any part of it that
        // overlaps.
        paint.setColor(thumbColor);
        canvas.drawCircle(axisStartX, axisStartY, cornerRadius, paint);

        paint.setColor(trackColor);
        canvas.drawRoundRect(this.bounds, cornerRadius, cornerRadius, paint);

    }
}
