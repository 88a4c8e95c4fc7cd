/*
 * Runs a group of ViewPropertyAnimatorCompat animations as one. start applies the shared duration,
 * interpolator and listener adapter to each animator and starts them all. The started flag then
 * blocks further configuration until the group ends or is cancelled. The adapter turns the many
 * per-view callbacks into a single start and a single end for the listener.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorCompat;
import java.util.ArrayList;
import java.util.Iterator;

public class ViewAnimatorSet {
    private Interpolator interpolator;
    AnimatorListener listener;
    private boolean started;
    /**
     * -1 means unset; only a value of 0 or more overrides each animator's own duration.
     */
    private long duration = -1;
    private final NoOpViewListener listenerAdapter = new NoOpViewListener() {
        // Guard so that the listener hears only the first animator's start.
        private boolean startNotified = false;
        private int endedCount = 0;

        void resetState() {
            this.endedCount = 0;
            this.startNotified = false;
            ViewAnimatorSet.this.resetStarted();
        }

        @Override
        public void onAnimationEnd(View view) {
            int i = this.endedCount + 1;
            this.endedCount = i;
            // End is reported once every animator in the list has ended, for example after the
            // third end when there are three animators. The counters and the started flag then
            // reset so the set can run again.
            if (i == ViewAnimatorSet.this.animators.size()) {
                AnimatorListener animatorListener = ViewAnimatorSet.this.listener;
                if (animatorListener != null) {
                    animatorListener.onAnimationEnd(null);
                }
                resetState();
            }
        }

        @Override
        public void onAnimationStart(View view) {
            if (this.startNotified) {
                return;
            }
            this.startNotified = true;
            AnimatorListener animatorListener = ViewAnimatorSet.this.listener;
            if (animatorListener != null) {
                animatorListener.onAnimationStart(null);
            }
        }
    };
    final ArrayList<ViewPropertyAnimatorCompat> animators = new ArrayList<>();

    public void cancel() {
        if (!this.started) {
            return;
        }
        Iterator<ViewPropertyAnimatorCompat> it = this.animators.iterator();
        while (it.hasNext()) {
            it.next().cancel();
        }
        this.started = false;
    }

    void resetStarted() {
        this.started = false;
    }

    public ViewAnimatorSet play(ViewPropertyAnimatorCompat viewAnimator) {
        if (!this.started) {
            this.animators.add(viewAnimator);
        }
        return this;
    }

    public ViewAnimatorSet playSequentially(ViewPropertyAnimatorCompat viewAnimator, ViewPropertyAnimatorCompat viewAnimator2) {
        this.animators.add(viewAnimator);
        // The delay is read from the first animator now. A shared duration set later through
        // setDuration changes both durations but not this delay.
        viewAnimator2.setStartDelay(viewAnimator.getDuration());
        this.animators.add(viewAnimator2);
        return this;
    }

    public ViewAnimatorSet setDuration(long j) {
        if (!this.started) {
            this.duration = j;
        }
        return this;
    }

    public ViewAnimatorSet setInterpolator(Interpolator interpolator) {
        if (!this.started) {
            this.interpolator = interpolator;
        }
        return this;
    }

    public ViewAnimatorSet setListener(AnimatorListener animatorListener) {
        if (!this.started) {
            this.listener = animatorListener;
        }
        return this;
    }

    public void start() {
        if (this.started) {
            return;
        }
        Iterator<ViewPropertyAnimatorCompat> it = this.animators.iterator();
        while (it.hasNext()) {
            ViewPropertyAnimatorCompat next = it.next();
            long j = this.duration;
            if (j >= 0) {
                next.setDuration(j);
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                next.setInterpolator(interpolator);
            }
            // The adapter is attached only when a listener is set, and only the adapter clears
            // started on completion. Without a listener, the set stays started until cancel.
            if (this.listener != null) {
                next.setListener(this.listenerAdapter);
            }
            next.start();
        }
        this.started = true;
    }
}
