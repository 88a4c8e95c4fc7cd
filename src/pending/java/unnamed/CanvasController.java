package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;

public class CanvasController {
    private CanvasModel model;
    private CanvasRenderer renderer;
    private CanvasMeasurer measurer;
    private TouchHandler touchHandler;

    public CanvasController() {
        CanvasModel canvasModel = this.model = new CanvasModel();
        this.renderer = new CanvasRenderer(canvasModel);
        this.measurer = new CanvasMeasurer();
        this.touchHandler = new TouchHandler(this.model);
    }

    public void draw(Canvas cv) {
        this.renderer.draw(cv);
    }

    /**
     * Creates a model only if the field is null; otherwise returns the instance already shared
     * with the helpers.
     */
    public CanvasModel getModel() {
        if (this.model == null) {
            this.model = new CanvasModel();
        }
        return this.model;
    }

    public void initAttributes(Context context, AttributeSet attrs) {
        this.touchHandler.initAttributes(context, attrs);
    }

    public Pair<Integer, Integer> measure(int width, int height) {
        return this.measurer.measure(this.model, width, height);
    }

    public void setListener(CanvasRenderer.Listener listener) {
        this.renderer.setListener(listener);
    }

    public void handleTouch(MotionEvent event) {
        this.renderer.handleTouch(event);
    }

    public void setOptions(CanvasOptions options) {
        this.renderer.setOptions(options);
    }
}
