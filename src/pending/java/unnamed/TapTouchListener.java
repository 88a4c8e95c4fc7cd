/*
 * Detects a tap on a view: the press position is remembered, and on release the callback receives
 * the view and the release coordinates if the pointer stayed within slop on both axes.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class TapTouchListener implements View.OnTouchListener {

    @Nullable
    private TriFunction<? super View, ? super Float, ? super Float, Unit> listener;

    private final int slop;
    private float downX;
    private float downY;

    public TapTouchListener(int slop) {
        this.slop = slop;
    }

    // Bit 0 of the mask selects the default slop of 10.
    public TapTouchListener(int slop, int defaultsMask, DefaultsMarker marker) {
        this((defaultsMask & 1) != 0 ? 10 : slop);
    }

    private boolean isWithinSlop(float downX, float upX, float downY, float upY) {
        float deltaX = Math.abs(downX - upX);
        float deltaY = Math.abs(downY - upY);

        // The test is inclusive: with slop 10 and a press at (0, 0), a release at (10, 3) is a tap
        // but (10.5, 0) is not.
        return !(deltaX > slop) && !(deltaY > slop);
    }

    public void setTapListener(@Nullable TriFunction<? super View, ? super Float, ? super Float, Unit> listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(@NotNull View v, @NotNull MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                // Returning true claims the gesture so the later ACTION_UP reaches this listener.
                return true;
            }
            case MotionEvent.ACTION_UP: {
                float upX = event.getX();
                float upY = event.getY();

                if (isWithinSlop(downX, upX, downY, upY)) {
                    if (listener != null) {
                        listener.invoke(v, event.getX(), event.getY());
                    }
                    // A tap is consumed even with no callback set; a release outside the slop
                    // falls out of the switch and returns false.
                    return true;
                }
            }
        }

        return false;
    }
}
