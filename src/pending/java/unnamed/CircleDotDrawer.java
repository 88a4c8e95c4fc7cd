/*
 * Draws one indicator dot as a filled circle. Radius and color come from the option defaults
 * unless the dot's position matches one of the tracked positions.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CircleDotDrawer extends DotDrawer {

    public CircleDotDrawer(Paint paint, IndicatorOptions options) {
        super(paint, options);
    }

    public void drawDot(Canvas canvas, Dateable dateable, int position, int x, int y) {
        // Any dateable that is not a SizeHolder2 draws nothing.
        if (!(dateable instanceof SizeHolder2)) {
            return;
        }

        SizeHolder2 dot = (SizeHolder2) dateable;

        float radius = options.getDefaultRadius();
        int color = options.getDefaultColor();

        int currentPosition = options.getCurrentPosition();
        int nextPosition = options.getNextPosition();
        int selectedPosition = options.getSelectedPosition();

        // In right-to-left mode the next position takes the width size and color and the current
        // position takes the height ones. Left-to-right uses the current and selected positions
        // instead. Width and height serve as circle radii.
        if (options.isRtl()) {
            if (position == nextPosition) {
                radius = dot.getWidth();
                color = dot.getWidthColor();

            } else if (position == currentPosition) {
                radius = dot.getHeight();
                color = dot.getHeightColor();
            }

        } else {
            if (position == currentPosition) {
                radius = dot.getWidth();
                color = dot.getWidthColor();

            } else if (position == selectedPosition) {
                radius = dot.getHeight();
                color = dot.getHeightColor();
            }
        }

        paint.setColor(color);
        canvas.drawCircle(x, y, radius, paint);
    }
}
