/*
 * Wraps an Android GestureDetector built from the given listener and optional handler, and
 * forwards each touch event to it.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

@Deprecated
public final class GestureDetectorWrapper {
    private final GestureDetector gestureDetector;

    public GestureDetectorWrapper(Context context, GestureDetector.OnGestureListener listener) {
        // Passes a null handler, so the detector is built exactly as the three-argument
        // constructor would build it with no handler.
        this(context, listener, null);
    }

    public GestureDetectorWrapper(Context context, GestureDetector.OnGestureListener listener, Handler handler) {
        this.gestureDetector = new GestureDetector(context, listener, handler);
    }

    /**
     * Returns the detector's answer, which is true when it consumed the event.
     */
    public boolean onTouchEvent(MotionEvent event) {
        return this.gestureDetector.onTouchEvent(event);
    }
}
