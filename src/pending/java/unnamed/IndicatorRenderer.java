/*
 * Draws one indicator dot as a circle at (x, posY). Radius and colour start from the options and
 * may be taken from a SizeHolder2 item instead.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class IndicatorRenderer extends BaseRenderer {
    public IndicatorRenderer(Paint paint, IndicatorOptions indicatorOptions) {
        super(paint, indicatorOptions);
    }

    public void drawIndicator(Canvas canvas, Dateable item, int x2, int x, int posY) {
        // Items that are not SizeHolder2 draw nothing at all.
        if (!(item instanceof SizeHolder2)) {
            return;
        }
        SizeHolder2 sizeHolder = (SizeHolder2) item;
        float radius = this.options.getRadius();
        int color = this.options.getColor();
        int w = this.options.getCurrentPosition();
        int x0 = this.options.getPreviousPosition();
        int xn = this.options.getNextPosition();
        // Reversed: x2 equal to the previous position takes the width pair, and x2 equal to the
        // current position takes the height pair. Otherwise: current takes width and next takes
        // height. Any other x2 keeps the option defaults. Example: not reversed, current 2, next
        // 3, x2 3 draws with getHeight and getHeightColor. In the reversed branch, if previous
        // equals current, the width pair wins.
        if (this.options.isReversed()) {
            if (x2 == x0) {
                float workWidth = sizeHolder.getWidth();
                int workColor = sizeHolder.getWidthColor();
                radius = workWidth;
                color = workColor;
            } else if (x2 == w) {
                float workWidth = sizeHolder.getHeight();
                int workColor = sizeHolder.getHeightColor();
                radius = workWidth;
                color = workColor;
            }
        } else if (x2 == w) {
            float workWidth = sizeHolder.getWidth();
            int wColor = sizeHolder.getWidthColor();
            radius = workWidth;
            color = wColor;
        } else if (x2 == xn) {
            float workWidth = sizeHolder.getHeight();
            int nColor = sizeHolder.getHeightColor();
            radius = workWidth;
            color = nColor;
        }
        this.paint.setColor(color);
        canvas.drawCircle(x, posY, radius, this.paint);
    }
}
