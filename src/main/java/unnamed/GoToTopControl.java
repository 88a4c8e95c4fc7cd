/*
 * Animates a single view in and out while tracking whether a show or hide animation is running,
 * plus a shared cancelled flag that both animator listeners update. show() and hide() return at
 * once when the view is already idle in the target visibility, but still fire the listener's start
 * and end. Otherwise they start an animation unless one in the same direction is already running
 * and not cancelled. Subclasses supply the hide animation and the hidden end state, while showing
 * always animates translationY back to 0. The immediate variants cancel animations and apply the
 * end state directly.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

public abstract class GoToTopControl {

  private static final int STATE_IDLE = 0;
  private static final int STATE_SHOWING = 1;
  private static final int STATE_HIDING = 2;

  protected final View view;

  /**
   * Holds one of the three STATE constants. It returns to STATE_IDLE only on an animation end that
   * was not cancelled, or through the immediate methods.
   */
  private int animationState = STATE_IDLE;

  /**
   * Shared by both listeners: set on cancel and cleared when the next animation starts. Because an
   * Animator still calls onAnimationEnd after a cancel, this flag stops a cancelled animation from
   * applying its final visibility.
   */
  private boolean cancelled;

  private AnimationCallback listener;

  private final Animator.AnimatorListener showListener = new Animator.AnimatorListener() {
    @Override
    public void onAnimationCancel(Animator animator) {
      cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
      if (!cancelled) {
        animationState = STATE_IDLE;
        view.setVisibility(View.VISIBLE);
        if (listener != null) {
          listener.onAnimationEnd();
        }
      }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {}

    @Override
    public void onAnimationStart(Animator animator) {
      cancelled = false;
      animationState = STATE_SHOWING;
      view.setVisibility(View.VISIBLE);
      if (listener != null) {
        listener.onAnimationStart();
      }
    }
  };

  private final Animator.AnimatorListener hideListener = new Animator.AnimatorListener() {
    @Override
    public void onAnimationCancel(Animator animator) {
      cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
      if (!cancelled) {
        animationState = STATE_IDLE;
        view.setVisibility(View.GONE);
        if (listener != null) {
          listener.onAnimationEnd();
        }
      }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {}

    @Override
    public void onAnimationStart(Animator animator) {
      cancelled = false;
      animationState = STATE_HIDING;
      // The view must stay VISIBLE while it animates out; it becomes GONE only when the hide
      // finishes normally.
      view.setVisibility(View.VISIBLE);
      if (listener != null) {
        listener.onAnimationStart();
      }
    }
  };

  public GoToTopControl(View view) {
    this.view = view;
  }

  private ViewPropertyAnimator animateTranslationReset(View view) {
    return view.animate().translationY(0);
  }

  private void resetTranslation(View view) {
    view.setTranslationY(0);
  }

  /**
   * Animate the view out of the visible area.
   */
  protected abstract ViewPropertyAnimator hideAnimator(View view);

  /**
   * Set the view to the hidden (off-screen) state.
   */
  protected abstract void setHiddenState(View view);

  /**
   * Animate the view out and hide it.
   */
  public void hide() {
    // If the view is already hidden and nothing is running, no animation is needed. The listener
    // still gets start and end, so callers can always wait for onAnimationEnd.
    if (animationState == STATE_IDLE && view.getVisibility() == View.GONE) {
      if (listener != null) {
        listener.onAnimationStart();
        listener.onAnimationEnd();
      }
      return;
    }
    // A cancelled hide leaves animationState at STATE_HIDING, so the cancelled check is what
    // allows the hide to restart.
    if (animationState != STATE_HIDING || cancelled) {
      hideAnimator(view).setListener(hideListener);
    }
  }

  public void show() {
    if (animationState == STATE_IDLE && view.getVisibility() == View.VISIBLE) {
      if (listener != null) {
        listener.onAnimationStart();
        listener.onAnimationEnd();
      }
      return;
    }
    // Same rule as hide(): a show already in progress is not restarted unless it was cancelled.
    if (animationState != STATE_SHOWING || cancelled) {
      animateTranslationReset(view).setListener(showListener);
    }
  }

  /**
   * Cancel any currently ongoing animations.
   */
  public void cancelAnimation() {
    // cancel() stops the ViewPropertyAnimator, which triggers the listeners' cancel callbacks.
    // clearAnimation() removes any view Animation attached separately.
    view.animate().cancel();
    view.clearAnimation();
  }

  /**
   * Sets the visibility of the view to GONE and resets the animation state
   * @see #show()
   */
  public void hideImmediately() {
    cancelAnimation();
    // The hidden state is applied after cancelling, so a running animation cannot overwrite it.
    // Both flags are then reset so later show() or hide() calls are not blocked by stale state.
    setHiddenState(view);
    view.setVisibility(View.GONE);
    animationState = STATE_IDLE;
    cancelled = false;
  }

  public void setListener(AnimationCallback listener) {
    this.listener = listener;
  }

  /**
   * Sets the visibility of the view to VISIBLE and resets the animation state
   * @see #show()
   */
  public void showImmediately() {
    cancelAnimation();
    resetTranslation(view);
    view.setVisibility(View.VISIBLE);
    animationState = STATE_IDLE;
    cancelled = false;
  }

}
