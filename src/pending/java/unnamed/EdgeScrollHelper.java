package unnamed;

import android.content.res.Resources;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

/**
 * Helper that scrolls a target view automatically while the user touches near its edges.
 *
 * <p>Scrolling works both horizontally and vertically.
 */
public abstract class EdgeScrollHelper implements View.OnTouchListener {
    /**
     * Scrolls while the pointer is inside the view, within the edge region.
     */
    private static final int EDGE_TYPE_INSIDE = 0;

    /**
     * Like inside, but keeps full weight once the pointer leaves the view while scrolling is active.
     */
    private static final int EDGE_TYPE_INSIDE_EXTEND = 1;

    /**
     * Scrolls only while the pointer is outside the view, faster the further away it is.
     */
    private static final int EDGE_TYPE_OUTSIDE = 2;

    /**
     * Default activation delay. A touch lifted within the tap timeout clears mActive before the
     * runnable first runs, so it never scrolls.
     */
    private static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    private ScrollRunnable mScrollRunnable;

    private final Interpolator mInterpolator;

    final View mTarget;

    final ScrollAnimator mScroller = new ScrollAnimator();

    /**
     * Size of the edge regions as a fraction of the view's size.
     */
    private float[] mRelativeEdges;

    /**
     * These hold the maximum edge value in pixel.
     */
    private float[] mMaximumEdges;

    /**
     * Fraction of the target's size scrolled per millisecond, stored already divided by 1000.
     */
    private float[] mRelativeVelocity;

    /**
     * This holds the minimum velocity in pixels per millisecond.
     */
    private float[] mMinimumVelocity;

    /**
     * This holds the maximum velocity in pixels per millisecond.
     */
    private float[] mMaximumVelocity;

    /**
     * This holds the delay in ms before auto-scrolling is activated.
     */
    private int mActivationDelay;

    /**
     * One of the EDGE_TYPE_ values. Any other value makes computeEdgeWeight return 0, so nothing
     * scrolls.
     */
    private int mEdgeType;

    /**
     * Whether a cancel event should be sent to the target before scrolling.
     */
    boolean mSendCancel;

    /**
     * Track the active state. If active, request for auto-scrolling animation every frame.
     */
    boolean mActive;

    /**
     * Whether the scroller must be restarted when the runnable next runs.
     */
    boolean mResetPending;

    /**
     * Reset on ACTION_DOWN. Once the runnable has started in a gesture, later starts run it at
     * once without the delay.
     */
    private boolean mRunnableStarted;

    /**
     * Starts false, so touches are ignored until setEnabled(true).
     */
    private boolean mEnabled;

    /**
     * If set, touch events are consumed while scrolling is active.
     */
    private boolean mConsumeTouch;

    public EdgeScrollHelper(View target) {

        mRelativeEdges = new float[]{0.0f, 0.0f};
        mMaximumEdges = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        mRelativeVelocity = new float[]{0.0f, 0.0f};
        mMinimumVelocity = new float[]{0.0f, 0.0f};
        mMaximumVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        mInterpolator = new AccelerateInterpolator();
        mTarget = target;
        Resources res = Resources.getSystem();
        DisplayMetrics metrics = res.getDisplayMetrics();
        float density = metrics.density;

        // Adding 0.5 and casting to int rounds to whole pixels. At density 2.0 this gives a
        // maximum of 3150 px/s and a minimum of 630 px/s.
        final float maxVelocity = (int) (1575f * density + 0.5f);
        setMaximumVelocity(maxVelocity, maxVelocity);
        final float minVelocity = (int) (315f * density + 0.5f);
        setMinimumVelocity(minVelocity, minVelocity);
        setEdgeType(EDGE_TYPE_INSIDE_EXTEND);
        setMaximumEdges(Float.MAX_VALUE, Float.MAX_VALUE);
        // At 0.2, a 1000 px tall view scrolls when the pointer is within 200 px of its top or
        // bottom.
        setRelativeEdges(0.2f, 0.2f);
        // Factor 1 means at most the target's full size per second, before the min/max clamp.
        setRelativeVelocity(1f, 1f);
        setActivationDelay(TAP_TIMEOUT);
        setRampUpDuration(500);
        setRampDownDuration(500);

    }

    /**
     * Specify the maximum horizontal and vertical scrolling velocity in pixel per second.
     */
    public EdgeScrollHelper setMaximumVelocity(float horizontalMax, float verticalMax) {
        // Stored per millisecond because the animator multiplies velocity by elapsed milliseconds.
        mMaximumVelocity[0] = horizontalMax / 1000f;
        mMaximumVelocity[1] = verticalMax / 1000f;
        return this;
    }

    /**
     * Specify the minimum horizontal and vertical scrolling velocity in pixel per second.
     */
    public EdgeScrollHelper setMinimumVelocity(float horizontalMin, float verticalMin) {
        mMinimumVelocity[0] = horizontalMin / 1000f;
        mMinimumVelocity[1] = verticalMin / 1000f;
        return this;
    }

    /**
     * Set the scrolling velocity relative to the target's size, per second.
     *
     * @param horizontal Horizontal factor
     * @param vertical   Vertical factor
     */
    public EdgeScrollHelper setRelativeVelocity(float horizontal, float vertical) {
        mRelativeVelocity[0] = horizontal / 1000f;
        mRelativeVelocity[1] = vertical / 1000f;

        return this;
    }

    public EdgeScrollHelper setRelativeEdges(float horizontal, float vertical) {
        mRelativeEdges[0] = horizontal;
        mRelativeEdges[1] = vertical;

        return this;
    }

    /**
     * Set the edge type: {@link #EDGE_TYPE_INSIDE}, {@link #EDGE_TYPE_INSIDE_EXTEND} or
     * {@link #EDGE_TYPE_OUTSIDE}.
     */
    public EdgeScrollHelper setEdgeType(int edge) {
        mEdgeType = edge;
        return this;
    }

    public EdgeScrollHelper setEnabled(boolean enabled) {
        // Only a change from enabled to disabled stops a running scroll.
        if (mEnabled && !enabled) {
            requestStop();
        }

        mEnabled = enabled;
        return this;
    }

    public EdgeScrollHelper setMaximumEdges(float horizontal, float vertical) {
        mMaximumEdges[0] = horizontal;
        mMaximumEdges[1] = vertical;
        return this;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!mEnabled) {
            return false;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // New gesture: the target gets one cancel before the first scroll step, and the
                // activation delay applies again.
                mSendCancel = true;
                mRunnableStarted = false;
                // Intentional fall through
            case MotionEvent.ACTION_MOVE:
                // The pointer position is measured against the touched view, but speed scales with
                // the target's size.
                final float targetX = computeTargetVelocity(0, event.getX(), view.getWidth(), mTarget
                        .getWidth());
                final float targetY = computeTargetVelocity(1, event.getY(), view.getHeight(), mTarget
                        .getHeight());

                mScroller.setVelocity(targetX, targetY);
                // Starts only when the pointer sits in an edge region and the target can still
                // scroll that way.
                if (!mActive && shouldAnimate()) {
                    startScheduling();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                requestStop();
                break;
        }

        return mConsumeTouch && mActive;
    }

    public EdgeScrollHelper setRampUpDuration(int duration) {
        mScroller.setRampUpDuration(duration);
        return this;
    }

    public EdgeScrollHelper setRampDownDuration(int duration) {
        mScroller.setMaxRampDownDuration(duration);
        return this;
    }

    public EdgeScrollHelper setActivationDelay(int delay) {
        mActivationDelay = delay;
        return this;
    }

    private void requestStop() {
        // If the runnable has not yet restarted the scroller, clearing mActive is enough.
        // Otherwise the scroller ramps down from its current value.
        if (mResetPending) {
            mActive = false;
        } else {
            mScroller.requestStop();
        }
    }

    private void startScheduling() {
        if (mScrollRunnable == null) {
            mScrollRunnable = new ScrollRunnable();
        }

        mActive = true;
        // Makes the next run restart the scroller's clock, so the ramp-up begins when scrolling
        // really starts.
        mResetPending = true;

        // The activation delay applies only to the first start in a gesture.
        if (mRunnableStarted || mActivationDelay <= 0) {
            mScrollRunnable.run();
        } else {
            ViewCompatHelper.p0(mTarget, mScrollRunnable, mActivationDelay);
        }

        mRunnableStarted = true;
    }

    /**
     * Override this function to tell whether the target view can scroll horizontally.
     *
     * @return {@code true} if the target can scroll horizontally in the given direction.
     */
    public abstract boolean canTargetScrollHorizontally(int direction);

    /**
     * Override this function to tell whether the target view can scroll vertically.
     *
     * @return {@code true} if the target can scroll vertically in the given direction.
     */
    public abstract boolean canTargetScrollVertically(int direction);

    /**
     * Override this function to scroll the target view horizontally or vertically by a given
     * offset.
     */
    public abstract void scrollTargetBy(int deltaX, int deltaY);

    void sendCancelEvent() {
        long now = SystemClock.uptimeMillis();
        // A cancel is sent so the target drops the touch sequence it was tracking before it is
        // scrolled.
        MotionEvent e =
                MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
        mTarget.onTouchEvent(e);
        // Recycled because obtain() takes events from a shared pool.
        e.recycle();
    }

    private float interpolateVelocity(float relativeVelocity, float size, float maximumEdge,
                                      float value) {
        // Edge size in pixels, capped by the maximum edge. For example, 0.2 of 500 px is 100 px.
        final float edge = clamp(relativeVelocity * size, 0, maximumEdge);
        final float valueInward = computeEdgeWeight(value, edge);
        final float valueOutward = computeEdgeWeight(size - value, edge);
        // The sign gives the direction: negative toward the start edge, positive toward the end.
        // Example: at 10 px in a 500 px view with a 100 px edge, the weights are 0.9 and 0, giving
        // -0.9, which the accelerate curve turns into -0.81.
        final float relativeDiff = valueOutward - valueInward;
        final float interpolated;
        if (relativeDiff < 0) {
            interpolated = -mInterpolator.getInterpolation(-relativeDiff);
        } else if (relativeDiff > 0) {
            interpolated = mInterpolator.getInterpolation(relativeDiff);
        } else {
            // The pointer is in neither edge region, or has equal weight from both.
            return 0;
        }

        // The outside type can give weights above 1, so the result is clamped to [-1, 1].
        return clamp(interpolated, -1, 1);
    }

    static float clamp(float value, float minimum, float maximum) {
        if (value > maximum) {
            return maximum;
        }

        if (value < minimum) {
            return minimum;
        }

        return value;
    }

    static int clampInt(int value, int minimum, int maximum) {
        if (value > maximum) {
            return maximum;
        }

        if (value < minimum) {
            return minimum;
        }

        return value;
    }

    private float computeEdgeWeight(float value, float bounding) {
        // A zero-size edge has no region, and this check also avoids dividing by zero.
        if (bounding == 0) {
            return 0;
        }

        switch (mEdgeType) {
            case EDGE_TYPE_INSIDE_EXTEND:
            case EDGE_TYPE_INSIDE:
                if (value < bounding) {
                    if (value >= 0) {
                        // Linear weight: 1 at the view's edge, falling to 0 at the inner border of
                        // the region.
                        return 1f - value / bounding;
                    }

                    // Once the pointer is past the edge, only the extend type keeps full weight,
                    // and only while scrolling is active.
                    if (mActive && mEdgeType == EDGE_TYPE_INSIDE_EXTEND) {
                        return 1f;
                    }
                }
                break;
            case EDGE_TYPE_OUTSIDE:
                if (value < 0) {
                    // Grows with distance outside the view: one edge width out gives 1, and
                    // further out gives more, clamped later.
                    return value / -bounding;
                }
                break;
        }

        return 0;
    }

    /**
     * Compute the target's velocity.
     */
    private float computeTargetVelocity(int direction, float coordinate, float srcSize,
                                        float dstSize) {
        final float velocity =
                interpolateVelocity(mRelativeEdges[direction], srcSize, mMaximumEdges[direction],
                        coordinate);

        if (velocity == 0) {
            return 0f;
        }

        final float relativeVelocity = mRelativeVelocity[direction];
        final float minimumVelocity = mMinimumVelocity[direction];
        final float maximumVelocity = mMaximumVelocity[direction];
        // Speed in px/ms at full weight. For example, 1/1000 × 800 px gives 0.8.
        final float scaledRelativeVelocity = relativeVelocity * dstSize;

        // Preserve the direction
        if (velocity > 0) {
            // Clamping after scaling means even a light entry into the edge moves at least the
            // minimum speed, e.g. 0.63 px/ms at density 2.0.
            return clamp(velocity * scaledRelativeVelocity, minimumVelocity, maximumVelocity);
        } else {
            return -clamp(-velocity * scaledRelativeVelocity, minimumVelocity, maximumVelocity);
        }
    }

    /**
     * Indicate if targeted view should start the auto scrolling mechanism.
     */
    boolean shouldAnimate() {
        final ScrollAnimator scroller = mScroller;
        final int verticalDirection = scroller.getDirectionY();
        final int horizontalDirection = scroller.getDirectionX();

        return (verticalDirection != 0 && canTargetScrollVertically(verticalDirection))
                || (horizontalDirection != 0 && canTargetScrollHorizontally(horizontalDirection));
    }

    /**
     * Computes the scroll deltas over time, ramping up after start and down after a stop request.
     */
    private static class ScrollAnimator {
        private long startTime = Long.MIN_VALUE;
        private int rampDownDuration;
        private long stopTime = -1;
        private long lastUpdateTime = 0;

        private int rampUpDuration;
        private int maxRampDownDuration;
        private float releaseValue;

        private float velocityX;
        private float velocityY;

        private int deltaX = 0;
        private int deltaY = 0;

        ScrollAnimator() {
        }

        /**
         * Set the duration of time for acceleration.
         */
        public void setRampUpDuration(int millis) {
            rampUpDuration = millis;
        }

        /**
         * Set the duration of time for decelerate.
         */
        public void setMaxRampDownDuration(int millis) {
            maxRampDownDuration = millis;
        }

        /**
         * Compute the ramp value at the given time: rising after start, falling after a stop request.
         */
        private float computeInterpolatedValue(long time) {
            if (time < startTime) {
                return 0;
            }

            if (stopTime < 0 || time < stopTime) {
                // Ramp-up covers only 0 to 0.5 of the curve. At 250 ms of a 500 ms ramp the value
                // is 0.25.
                return clamp((float) (time - startTime) / rampUpDuration, 0, 1) * 0.5f;
            }

            final long rampDown = time - stopTime;
            // The parabola is symmetric about 0.5, so starting at 1 - releaseValue keeps the scale
            // unchanged at release. Example: 0.3 and 0.7 both give 0.84, then speed falls to 0 as
            // the value reaches 1.
            return (1 - releaseValue) + releaseValue
                    * clamp((float) rampDown / rampDownDuration, 0, 1);
        }

        /**
         * Parabola that is 0 at t = 0 and t = 1 and peaks at t = 0.5.
         */
        private float parabolicCurve(float t) {
            // Ramp-up ends at the peak, so steady scrolling runs at scale 1.
            return -4f * t * t + 4f * t;
        }

        /**
         * Update the internal changes of the animation. This function need to be called before
         * the delta getters return the current scroll deltas.
         */
        public void update() {
            // lastUpdateTime stays 0 until start2(), so no delta can be computed before then.
            if (lastUpdateTime == 0) {
                throw new RuntimeException("Cannot compute scroll delta before calling start()");
            }

            final long currentTime = AnimationUtils.currentAnimationTimeMillis();
            final long elapsedTime = currentTime - lastUpdateTime;
            final float scale = parabolicCurve(computeInterpolatedValue(currentTime));

            // Elapsed ms × scale × px/ms gives pixels. Example: 16 × 1.0 × 0.8 = 12.8, truncated
            // to 12. Slow speeds over short frames can give 0.
            final float distance = elapsedTime * scale;
            lastUpdateTime = currentTime;

            deltaX = (int) (distance * velocityX);
            deltaY = (int) (distance * velocityY);
        }

        /**
         * Get horizontal relative change.
         */
        public int getDeltaX() {
            return deltaX;
        }

        /**
         * Get vertical relative change.
         */
        public int getDeltaY() {
            return deltaY;
        }

        /**
         * Determine current moving direction by horizontal axis.
         */
        public int getDirectionX() {
            // 0/0 is NaN and casts to 0, so zero velocity gives direction 0. Otherwise the result
            // is +1 or -1.
            return (int) (this.velocityX / Math.abs(this.velocityX));
        }

        /**
         * Determine current moving direction by vertical axis.
         */
        public int getDirectionY() {
            return (int) (this.velocityY / Math.abs(this.velocityY));
        }

        /**
         * Determine whether the ramp-down after a stop request has completed.
         */
        public boolean isFinished() {
            // stopTime stays -1 until requestStop(), so time alone never finishes an active
            // scroll.
            return stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > stopTime
                    + rampDownDuration;
        }

        /**
         * Request to stop the motion scrolling by ramping down from the current value.
         */
        public void requestStop() {
            final long currentTime = AnimationUtils.currentAnimationTimeMillis();
            // Ramp-down lasts no longer than the scroll has run, up to the maximum. Stopping 200
            // ms in with a 500 ms cap gives 200 ms.
            rampDownDuration = clampInt((int) (currentTime - startTime), 0, maxRampDownDuration);
            // Read before stopTime changes, so it gives the ramp-up value at this moment.
            releaseValue = computeInterpolatedValue(currentTime);
            stopTime = currentTime;
        }

        /**
         * Reset the internal changes of animation.
         */
        public void start2() {
            startTime = AnimationUtils.currentAnimationTimeMillis();
            stopTime = -1;
            lastUpdateTime = startTime;
            releaseValue = 0.5f;
            deltaX = 0;
            deltaY = 0;
        }

        /**
         * Set horizontal and vertical velocity.
         */
        public void setVelocity(float velocityX, float velocityY) {
            this.velocityX = velocityX;
            this.velocityY = velocityY;
        }
    }

    /**
     * Each run advances the scroll by one step and ends the scroll when it is finished or blocked.
     */
    private class ScrollRunnable implements Runnable {

        @Override
        public void run() {
            // Once mActive is cleared, a run does nothing.
            if (!mActive) {
                return;
            }

            // Restarting here rather than in startScheduling makes the ramp begin after the
            // activation delay.
            if (mResetPending) {
                mResetPending = false;
                mScroller.start2();
            }

            final ScrollAnimator scroller = mScroller;
            // Ends when the ramp-down completes or the target cannot scroll further in any active
            // direction.
            if (scroller.isFinished() || !shouldAnimate()) {
                // Finished, or the target cannot scroll any further.
                mActive = false;
                return;
            }

            // Sent once per gesture, just before the first real scroll step.
            if (mSendCancel) {
                mSendCancel = false;
                sendCancelEvent();
            }

            scroller.update();

            int deltaX = scroller.getDeltaX(), deltaY = scroller.getDeltaY();
            EdgeScrollHelper.this.scrollTargetBy(deltaX, deltaY);

            ViewCompatHelper.o0(mTarget, this);
        }
    }
}
