/*
 * Draws a themed control in layers by giving one shared anti-aliased fill Paint and the theme
 * config to ten drawer objects, then forwarding each public draw call to a single drawer together
 * with the current origin. setOrigin stores the x, y and z values that later draw calls pass on,
 * so it must run before drawing; until then all three are zero. The Paint is one object handed to
 * every drawer, so any change one drawer makes to it is seen by the others.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CanvasLayerRenderer {
    private BackgroundDrawer backgroundDrawer;
    private ShadowDrawer shadowDrawer;
    private IconDrawer iconDrawer;
    private LineDrawer lineDrawer;
    private SliderDrawer sliderDrawer;
    private StrokeDrawer tickDrawer;
    private PathDrawer pathDrawer;
    private ArrowDrawer arrowDrawer;
    private GradientDrawer gradientDrawer;
    private DividerDrawer dividerDrawer;

    /**
     * Origin values read by every draw call; they default to 0 until setOrigin runs.
     */
    private int originX;
    private int originY;
    private int originZ;

    public CanvasLayerRenderer(ThemeConfig config){
      // FILL style and anti-aliasing are the starting state every drawer sees on the shared Paint.
      Paint paint = new Paint();
      paint.setStyle(Paint.Style.FILL);
      paint.setAntiAlias(true);

      backgroundDrawer = new BackgroundDrawer(paint, config);
      shadowDrawer = new ShadowDrawer(paint, config);
      iconDrawer = new IconDrawer(paint,config);
      lineDrawer =new LineDrawer(paint,config);
      sliderDrawer = new SliderDrawer(paint, config);
      tickDrawer = new StrokeDrawer(paint, config);
      pathDrawer = new PathDrawer(paint, config);
      arrowDrawer = new ArrowDrawer(paint, config);
      gradientDrawer = new GradientDrawer(paint, config);
      dividerDrawer = new DividerDrawer(paint, config);
    }

    public void drawBackground(Canvas canvas, boolean isActive) {
        if (shadowDrawer != null) {
            // isActive is passed between originX and originY, an argument order unlike the other
            // drawers.
            backgroundDrawer.a(canvas, originX, isActive, originY, originZ);
        }
    }

    public void drawShadow(Canvas canvas, DrawScope2 drawScope) {
        if (shadowDrawer != null) {
            shadowDrawer.a(canvas, drawScope, originX, originY, originZ);
        }
    }

    public void drawIcon(Canvas canvas, DrawScope2 drawScope) {
        if (arrowDrawer != null) {
            // Only the y and z origin values go to this drawer, as in drawPath, drawGradient and
            // drawDivider; the other calls pass all three.
            arrowDrawer.a(canvas, drawScope, originY, originZ);
        }
    }

    public void drawLine(Canvas canvas, DrawScope2 drawScope) {
        if (tickDrawer!=null) {
            tickDrawer.a(canvas, drawScope, originX, originY, originZ);
        }
    }

    public void drawSlider(Canvas canvas, DrawScope2 drawScope) {
        if (iconDrawer != null) {
            iconDrawer.a(canvas, drawScope, originX, originY, originZ);
        }
    }

    public void drawTick(Canvas canvas, DrawScope2 drawScope) {
        if (dividerDrawer != null) {
            dividerDrawer.a(canvas, drawScope, originX, originY, originZ);
        }
    }

    public void drawPath(Canvas canvas, DrawScope2 drawScope) {
        if (sliderDrawer != null) {
            sliderDrawer.a(canvas, drawScope, originY, originZ);
        }
    }

    public void drawArrow(Canvas canvas, DrawScope2 drawScope) {
        if (gradientDrawer != null) {
            gradientDrawer.a(canvas, drawScope, originX, originY, originZ);
        }
    }

    public void drawGradient(Canvas canvas, DrawScope2 drawScope) {
        if (pathDrawer != null) {
            pathDrawer.a(canvas, drawScope, originY, originZ);
        }
    }

    public void drawDivider(Canvas canvas, DrawScope2 drawScope) {
        if (lineDrawer != null) {
            lineDrawer.a(canvas, drawScope, originY, originZ);
        }
    }

    /**
     * Values are stored without checks, so negative or very large origins pass to the drawers
     * unchanged.
     */
    public void setOrigin(int x, int y, int z) {
        originX = x;
        originY = y;
        originZ = z;
    }
}
