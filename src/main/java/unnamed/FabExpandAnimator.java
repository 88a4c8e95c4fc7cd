/*
 * Shows and hides a view by animating its scale to 1 or 0 through the view's ViewPropertyAnimator,
 * and tells an optional callback when each run starts and ends. The visibilityState field (0 idle,
 * 1 showing, 2 hiding) and the cancelled flag are shared by show(), hide(), the two animator
 * listeners and reset(). The listeners set the final visibility and return the state to 0 only
 * when a run ends without being cancelled. A layout listener on a child view, if one is found,
 * keeps the pivot of the animated view at the centre of that child's layout box.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.elbelia.android.R;

public class FabExpandAnimator
{
    /**
     * Set by cancelAnimation() and onAnimationCancel; while true, onAnimationEnd skips the final
     * visibility and the callback, and show()/hide() start a new run even if the state already
     * matches.
     */
    private boolean cancelled;
    private final View fabView;
    private final Animator.AnimatorListener hideAnimatorListener;
    private AnimationCallback listener;
    private final Animator.AnimatorListener showAnimatorListener;
    /**
     * 0 means no run in progress, 1 a show run, 2 a hide run; it stays 1 or 2 after a cancelled
     * run.
     */
    private int visibilityState;
    
    public FabExpandAnimator(final View fabView) {
        // The view is made VISIBLE both at start and at end, so it can be seen while it grows from
        // scale 0.
        this.showAnimatorListener = (Animator.AnimatorListener)new Animator.AnimatorListener() {
            public void onAnimationCancel(final Animator animator) {
                FabExpandAnimator.this.cancelled = true;
            }
            
            public void onAnimationEnd(final Animator animator) {
                // The platform reports a cancelled animation to onAnimationCancel before
                // onAnimationEnd, so the flag set there stops this end handler from finishing the
                // run.
                if (!FabExpandAnimator.this.cancelled) {
                    FabExpandAnimator.this.visibilityState = 0;
                    FabExpandAnimator.this.fabView.setVisibility(View.VISIBLE);
                    if (FabExpandAnimator.this.listener != null) {
                        FabExpandAnimator.this.listener.onAnimationEnd();
                    }
                }
            }
            
            public void onAnimationRepeat(final Animator animator) {
            }
            
            public void onAnimationStart(final Animator animator) {
                // A new run clears any cancel flag left from an earlier run.
                FabExpandAnimator.this.cancelled = false;
                FabExpandAnimator.this.visibilityState = 1;
                FabExpandAnimator.this.fabView.setVisibility(View.VISIBLE);
                if (FabExpandAnimator.this.listener != null) {
                    FabExpandAnimator.this.listener.onAnimationStart();
                }
            }
        };
        // The view stays VISIBLE while it shrinks and becomes INVISIBLE only when the shrink
        // finishes uncancelled.
        this.hideAnimatorListener = (Animator.AnimatorListener)new Animator.AnimatorListener() {
            public void onAnimationCancel(final Animator animator) {
                FabExpandAnimator.this.cancelled = true;
            }
            
            public void onAnimationEnd(final Animator animator) {
                if (!FabExpandAnimator.this.cancelled) {
                    FabExpandAnimator.this.visibilityState = 0;
                    FabExpandAnimator.this.fabView.setVisibility(View.INVISIBLE);
                    if (FabExpandAnimator.this.listener != null) {
                        FabExpandAnimator.this.listener.onAnimationEnd();
                    }
                }
            }
            
            public void onAnimationRepeat(final Animator animator) {
            }
            
            public void onAnimationStart(final Animator animator) {
                FabExpandAnimator.this.cancelled = false;
                FabExpandAnimator.this.visibilityState = 2;
                FabExpandAnimator.this.fabView.setVisibility(View.VISIBLE);
                if (FabExpandAnimator.this.listener != null) {
                    FabExpandAnimator.this.listener.onAnimationStart();
                }
            }
        };
        this.visibilityState = 0;
        this.cancelled = false;
        this.fabView = fabView;
        // Without this child no pivot tracking is installed and the view keeps its current pivot.
        final View viewById = fabView.findViewById(R.id.fab_expand_menu_button);
        if (viewById == null) {
            return;
        }
        viewById.addOnLayoutChangeListener((View.OnLayoutChangeListener)new View.OnLayoutChangeListener() {
            public void onLayoutChange(final View view, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
                // The first four int arguments are the new left, top, right and bottom, so n9 is
                // the height and n10 the width.
                final int n9 = n4 - n2;
                final int n10 = n3 - n;
                // Skips only when both sizes are zero or negative; a box 0 wide and 40 high still
                // sets a pivot.
                if (n9 <= 0 && n10 <= 0) {
                    return;
                }
                // Example: left 10 and right 66 give width 56 and pivotX 10 + 28 = 38.
                final float n11 = n + n10 / 2.0f;
                final float n12 = n2 + n9 / 2.0f;
                // Returns early only when both pivot coordinates already match, so an unchanged
                // layout does not reset the pivot.
                if (Float.compare(FabExpandAnimator.this.fabView.getPivotX(), n11) == 0) {
                    if (Float.compare(FabExpandAnimator.this.fabView.getPivotY(), n12) == 0) {
                        return;
                    }
                }
                FabExpandAnimator.this.fabView.setPivotX(n11);
                FabExpandAnimator.this.fabView.setPivotY(n12);
            }
        });
    }
    
    /**
     * The flag is set before cancelling so the end callback that the cancel triggers sees it and
     * leaves visibility unchanged.
     */
    public void cancelAnimation() {
        this.cancelled = true;
        this.fabView.animate().cancel();
        this.fabView.clearAnimation();
    }
    
    /**
     * If idle and already INVISIBLE, no animation runs but the callback still gets a start and an
     * end call, so callers always see the pair.
     */
    public void hide() {
        if (this.visibilityState == 0 && this.fabView.getVisibility() == View.INVISIBLE) {
            if (this.listener != null) {
                this.listener.onAnimationStart();
                this.listener.onAnimationEnd();
            }
            return;
        }
        // A hide already running is left alone unless it was cancelled; the state is set here as
        // well as in onAnimationStart so a second call before the start callback is ignored.
        if (this.visibilityState != 2 || this.cancelled) {
            this.cancelled = false;
            this.visibilityState = 2;
            // setListener replaces any show listener on the view's shared animator, so the last of
            // show() or hide() decides which handlers run.
            this.fabView.animate().scaleX(0.0f).scaleY(0.0f).setListener(this.hideAnimatorListener);
        }
    }
    
    /**
     * Snaps to the hidden state with no animation; cancelling first keeps a pending end callback
     * from changing visibility afterwards.
     */
    public void reset() {
        this.cancelAnimation();
        this.fabView.setScaleX(0.0f);
        this.fabView.setScaleY(0.0f);
        this.fabView.setVisibility(View.INVISIBLE);
        this.visibilityState = 0;
        this.cancelled = false;
    }
    
    public void setListener(final AnimationCallback listener) {
        this.listener = listener;
    }
    
    public void show() {
        // Mirrors hide(): idle and already VISIBLE gives an immediate start and end callback with
        // no animation.
        if (this.visibilityState == 0 && this.fabView.getVisibility() == View.VISIBLE) {
            if (this.listener != null) {
                this.listener.onAnimationStart();
                this.listener.onAnimationEnd();
            }
            return;
        }
        // A show already running is left alone unless it was cancelled.
        if (this.visibilityState != 1 || this.cancelled) {
            this.cancelled = false;
            this.visibilityState = 1;
            this.fabView.animate().scaleX(1.0f).scaleY(1.0f).setListener(this.showAnimatorListener);
        }
    }
}
