package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CircleIndicatorDrawer extends sb0 {
    public CircleIndicatorDrawer(Paint paint, jt5 indicator) {
        super(paint, indicator);
    }

    // Draws a circle at (x, y), then a second one moved to the value along the orientation axis.
    public void a(Canvas canvas, ulc state, int x, int y) {
        if (!(state instanceof hwa)) {
            return;
        }
        // The value is used directly as a pixel coordinate on the moving axis.
        int value = ((hwa) state).a();
        int r = this.b.r();
        int n = this.b.n();
        int k = this.b.k();
        this.a.setColor(r);
        float xPos = x;
        float yPos = y;
        float radius = k;
        canvas.drawCircle(xPos, yPos, radius, this.a);
        this.a.setColor(n);
        if (this.b.e() == pe8.HORIZONTAL) {
            canvas.drawCircle(value, yPos, radius, this.a);
        } else {
            canvas.drawCircle(xPos, value, radius, this.a);
        }
    }
}
