/*
 * Builds and drives an indicator animation chosen by IndicatorOptions.getAnimationType.
 * resetAnimation and setProgress record whether a progress value is set, then rebuild the
 * animation. Each play method reads sizes, positions and duration from the options and configures
 * an animator taken from the ComponentCache. It then either hands that animator the stored
 * progress or starts it, and keeps it so cancelAnimation can stop it. Options are read fresh on
 * every rebuild, so callers update the options first and then call resetAnimation or setProgress.
 * The position-based types pick their start and end indices differently for right-to-left layouts.
 */
package unnamed;

public class IndicatorAnimator {
    /**
     * Source of the per-type animators. It is built with the same callback that config stores.
     */
    private ComponentCache animationFactory;
    private ComponentCache.Callback config;
    /**
     * The last animator built. It is null until the first rebuild, and each later rebuild
     * overwrites it.
     */
    private BaseAnimator animator;
    /**
     * When true, rebuilds pass progress to the animator instead of starting it. setProgress sets
     * this flag and resetAnimation clears it.
     */
    private boolean hasProgress;
    private float progress;
    private IndicatorOptions settings;

    public IndicatorAnimator(IndicatorOptions indicatorOptions, ComponentCache.Callback callback) {
        this.animationFactory = new ComponentCache(callback);
        this.config = callback;
        this.settings = indicatorOptions;
    }

    /**
     * NONE sends null to the callback and leaves the previous animator in place. Any type not
     * listed does nothing.
     */
    private void updateAnimation() {
        AnimationType type = this.settings.getAnimationType();
        switch (type) {
            case NONE:
                this.config.onResult(null);
                return;
            case COLOR:
                playColorAnimation();
                return;
            case SCALE:
                playScaleAnimation();
                return;
            case WORM:
                playWormAnimation();
                return;
            case FILL:
                playFillAnimation();
                return;
            case SLIDE:
                playSlideAnimation();
                return;
            case THIN_WORM:
                playThinWormAnimation();
                return;
            case DROP:
                playDropAnimation();
                return;
            case SWAP:
                playSwapAnimation();
                return;
            case SCALE_DOWN:
                playScaleDownAnimation();
                return;
            default:
                return;
        }
    }

    /**
     * The colour type needs only radius and height. Like every play method, it ends by storing the
     * animator.
     */
    private void playColorAnimation() {
        int height = this.settings.getHeight();
        int radius = this.settings.getRadius();
        long animationDuration = this.settings.getAnimationDuration();
        BaseAnimator anim = this.animationFactory.getAuthService().withSize(radius, height).withDuration(animationDuration);
        // In progress mode the stored value goes to setProgress, and start is never called.
        if (this.hasProgress) {
            anim.setProgress(this.progress);
        } else {
            anim.start();
        }
        this.animator = anim;
    }

    private void playDropAnimation() {
        int selectedPosition;
        int targetPosition;
        // In right-to-left layouts the move runs from the selected index to the target index;
        // otherwise it runs from the previous index to the selected one. For example,
        // left-to-right with previous 1 and selected 2 animates from index 1 to index 2.
        if (this.settings.isRtl()) {
            selectedPosition = this.settings.getSelectedPosition();
        } else {
            selectedPosition = this.settings.getPreviousPosition();
        }
        if (this.settings.isRtl()) {
            targetPosition = this.settings.getTargetPosition();
        } else {
            targetPosition = this.settings.getSelectedPosition();
        }
        // CoordinateUtils turns both indices into coordinates before they reach the animator.
        int coordinate = CoordinateUtils.getCoordinate(this.settings, selectedPosition);
        int coordinate2 = CoordinateUtils.getCoordinate(this.settings, targetPosition);
        int paddingHorizontal = this.settings.getPaddingHorizontal();
        int paddingVertical = this.settings.getPaddingVertical();
        // Vertical indicators use the vertical padding in place of the horizontal padding.
        if (this.settings.getOrientation() != Orientation3.HORIZONTAL) {
            paddingHorizontal = paddingVertical;
        }
        int size = this.settings.getSize();
        long animationDuration = this.settings.getAnimationDuration();
        // Worked numbers: size 6 and padding 4 give 6 * 3 + 4 = 22 and 6 + 4 = 10 as the third and
        // fourth dimensions. The last dimension is the plain size, 6.
        BaseAnimator anim = this.animationFactory.getSessionStore().withDuration(animationDuration).withDimensions(coordinate, coordinate2, (size * 3) + paddingHorizontal, size + paddingHorizontal, size);
        if (this.hasProgress) {
            anim.setProgress(this.progress);
        } else {
            anim.start();
        }
        this.animator = anim;
    }

    /**
     * The fill type also needs the size and the spacing between items.
     */
    private void playFillAnimation() {
        int height = this.settings.getHeight();
        int radius = this.settings.getRadius();
        int size = this.settings.getSize();
        int spacing = this.settings.getSpacing();
        long animationDuration = this.settings.getAnimationDuration();
        BaseAnimator anim = this.animationFactory.getUserRepository().withSize(radius, height, size, spacing).withDuration(animationDuration);
        if (this.hasProgress) {
            anim.setProgress(this.progress);
        } else {
            anim.start();
        }
        this.animator = anim;
    }

    /**
     * Scale and scale-down take identical inputs and differ only in which cached animator they
     * configure.
     */
    private void playScaleAnimation() {
        int height = this.settings.getHeight();
        int radius = this.settings.getRadius();
        int size = this.settings.getSize();
        float scaleFactor = this.settings.getScaleFactor();
        long animationDuration = this.settings.getAnimationDuration();
        BaseAnimator anim = this.animationFactory.getCacheService().withScale(radius, height, size, scaleFactor).withDuration(animationDuration);
        if (this.hasProgress) {
            anim.setProgress(this.progress);
        } else {
            anim.start();
        }
        this.animator = anim;
    }

    private void playScaleDownAnimation() {
        int height = this.settings.getHeight();
        int radius = this.settings.getRadius();
        int size = this.settings.getSize();
        float scaleFactor = this.settings.getScaleFactor();
        long animationDuration = this.settings.getAnimationDuration();
        BaseAnimator anim = this.animationFactory.getStorageManager().withScale(radius, height, size, scaleFactor).withDuration(animationDuration);
        if (this.hasProgress) {
            anim.setProgress(this.progress);
        } else {
            anim.start();
        }
        this.animator = anim;
    }

    /**
     * Slide passes just the two coordinates and the duration, with no size or direction.
     */
    private void playSlideAnimation() {
        int selectedPosition;
        int targetPosition;
        if (this.settings.isRtl()) {
            selectedPosition = this.settings.getSelectedPosition();
        } else {
            selectedPosition = this.settings.getPreviousPosition();
        }
        if (this.settings.isRtl()) {
            targetPosition = this.settings.getTargetPosition();
        } else {
            targetPosition = this.settings.getSelectedPosition();
        }
        int coordinate = CoordinateUtils.getCoordinate(this.settings, selectedPosition);
        int coordinate2 = CoordinateUtils.getCoordinate(this.settings, targetPosition);
        long animationDuration = this.settings.getAnimationDuration();
        BaseAnimator anim = this.animationFactory.getThreadRepository().withPositions(coordinate, coordinate2).withDuration(animationDuration);
        if (this.hasProgress) {
            anim.setProgress(this.progress);
        } else {
            anim.start();
        }
        this.animator = anim;
    }

    /**
     * Swap uses the same coordinates as slide but takes its animator from getSettingsStore().
     */
    private void playSwapAnimation() {
        int selectedPosition;
        int targetPosition;
        if (this.settings.isRtl()) {
            selectedPosition = this.settings.getSelectedPosition();
        } else {
            selectedPosition = this.settings.getPreviousPosition();
        }
        if (this.settings.isRtl()) {
            targetPosition = this.settings.getTargetPosition();
        } else {
            targetPosition = this.settings.getSelectedPosition();
        }
        int coordinate = CoordinateUtils.getCoordinate(this.settings, selectedPosition);
        int coordinate2 = CoordinateUtils.getCoordinate(this.settings, targetPosition);
        long animationDuration = this.settings.getAnimationDuration();
        BaseAnimator anim = this.animationFactory.getSettingsStore().withPositions(coordinate, coordinate2).withDuration(animationDuration);
        if (this.hasProgress) {
            anim.setProgress(this.progress);
        } else {
            anim.start();
        }
        this.animator = anim;
    }

    private void playThinWormAnimation() {
        int selectedPosition;
        int targetPosition;
        if (this.settings.isRtl()) {
            selectedPosition = this.settings.getSelectedPosition();
        } else {
            selectedPosition = this.settings.getPreviousPosition();
        }
        if (this.settings.isRtl()) {
            targetPosition = this.settings.getTargetPosition();
        } else {
            targetPosition = this.settings.getSelectedPosition();
        }
        int coordinate = CoordinateUtils.getCoordinate(this.settings, selectedPosition);
        int coordinate2 = CoordinateUtils.getCoordinate(this.settings, targetPosition);
        // True when moving towards a higher index, for example previous 1 to selected 3 in
        // left-to-right. Equal indices give false.
        boolean z = targetPosition > selectedPosition;
        int size = this.settings.getSize();
        long animationDuration = this.settings.getAnimationDuration();
        BaseAnimator anim = this.animationFactory.getNotificationService().withPositions(coordinate, coordinate2, size, z).withDuration(animationDuration);
        if (this.hasProgress) {
            anim.setProgress(this.progress);
        } else {
            anim.start();
        }
        this.animator = anim;
    }

    /**
     * Takes the same inputs as the thin worm, including the direction flag, but takes its animator
     * from getNetworkClient().
     */
    private void playWormAnimation() {
        int selectedPosition;
        int targetPosition;
        if (this.settings.isRtl()) {
            selectedPosition = this.settings.getSelectedPosition();
        } else {
            selectedPosition = this.settings.getPreviousPosition();
        }
        if (this.settings.isRtl()) {
            targetPosition = this.settings.getTargetPosition();
        } else {
            targetPosition = this.settings.getSelectedPosition();
        }
        int coordinate = CoordinateUtils.getCoordinate(this.settings, selectedPosition);
        int coordinate2 = CoordinateUtils.getCoordinate(this.settings, targetPosition);
        boolean z = targetPosition > selectedPosition;
        int size = this.settings.getSize();
        long animationDuration = this.settings.getAnimationDuration();
        BaseAnimator anim = this.animationFactory.getNetworkClient().withPositions(coordinate, coordinate2, size, z).withDuration(animationDuration);
        if (this.hasProgress) {
            anim.setProgress(this.progress);
        } else {
            anim.start();
        }
        this.animator = anim;
    }

    /**
     * Clears any stored progress, so the rebuilt animation is started rather than positioned.
     */
    public void resetAnimation() {
        this.hasProgress = false;
        this.progress = 0.0f;
        updateAnimation();
    }

    /**
     * Before any rebuild there is no animator, so this does nothing.
     */
    public void cancelAnimation() {
        BaseAnimator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Any float is stored as given; no range check is made here.
     */
    public void setProgress(float f) {
        this.hasProgress = true;
        this.progress = f;
        updateAnimation();
    }
}
