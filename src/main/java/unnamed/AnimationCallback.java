package unnamed;

/**
 * Told when a control's show or hide animation starts, ends, or is cut short (the FAB animators
 * and GoToTopControl call it; FabVisibilityController chains its animations through it).
 */
public abstract class AnimationCallback {

    public void onAnimationStart() {
    }

    public abstract void onAnimationEnd();

    public abstract void onAnimationCancel();
}
