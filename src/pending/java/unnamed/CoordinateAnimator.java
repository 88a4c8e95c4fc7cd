/*
 * Animates one integer coordinate between a start and an end value and reports each frame through
 * the inherited callback. createAnimator sets up a 350 ms accelerate-decelerate ValueAnimator. Its
 * listener copies each frame's value into a single reused IntValueHolder. setCoordinates installs
 * the value range, and setProgress seeks the animation to a fraction of the duration. Until values
 * are set, setProgress does nothing.
 */
package unnamed;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public class CoordinateAnimator extends BaseAnimator<ValueAnimator> {
    /**
     * -1 marks that no range has been set yet, so a first call of setCoordinates(-1, -1) counts as
     * no change.
     */
    private int startCoordinate = -1;
    private int endCoordinate = -1;
    /**
     * The same holder is filled and handed out on every frame, so a callback that keeps it will
     * see later values.
     */
    private IntValueHolder coordinates;

    public CoordinateAnimator(ComponentCache.Callback callback) {
        super(callback);
        coordinates = new IntValueHolder();
    }

    private PropertyValuesHolder createValuesHolder() {
        // The property name must match the key read in dispatchUpdate.
        PropertyValuesHolder coordinate = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE",
                startCoordinate, endCoordinate);
        coordinate.setEvaluator(new IntEvaluator());
        return coordinate;
    }

    private boolean isCoordinateChanged(int startY, int endY) {
        if (startCoordinate != startY) {
            return true;
        }

        return endCoordinate != endY;
    }

    private void dispatchUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue("ANIMATION_COORDINATE");
        coordinates.setValue(value);

        if (callback != null) {
            callback.onResult(coordinates);
        }
    }

    @Override
    public ValueAnimator createAnimator() {
        ValueAnimator coordinateAnimator = new ValueAnimator();
        coordinateAnimator.setDuration(350);
        coordinateAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        coordinateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                dispatchUpdate(animation);
            }
        });

        return coordinateAnimator;
    }

    @Override
    public CoordinateAnimator setProgress(float progress) {
        if (animator != null) {
            // Example: progress 0.5 with a duration of 350 seeks to 175 ms, and the interpolator
            // then shapes the value at that time.
            long progressValue = (long) (progress * duration);
            if (((ValueAnimator)animator).getValues() != null &&
                    ((ValueAnimator)animator).getValues().length > 0) {
                animator.setCurrentPlayTime(progressValue);
            }
        }

        return this;
    }

    public CoordinateAnimator setCoordinates(int startY, int endY) {
        // Skips the rebuild when there is no animator yet or when both ends equal the current
        // range.
        if (animator == null || !isCoordinateChanged(startY, endY)) {
            return this;
        }

        this.startCoordinate = startY;
        this.endCoordinate = endY;
        PropertyValuesHolder coordinate = createValuesHolder();
        animator.setValues(coordinate);
        return this;
    }
}
