package com.elbelia.forum.feature.thread.detail;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

import unnamed.AnimationCallback;
import unnamed.FabExpandAnimator;
import unnamed.GoToTopControl;
import unnamed.HideBelowAnimator;

/**
 * Controls visibility of the main FAB, the secondary FAB and the FAB menu.
 */
final class FabVisibilityController {
    @NonNull
    private final FabExpandAnimator menuAnimator;
    @NonNull
    private final HideSlideAnimator mainAnimator;
    @NonNull
    private final HideBelowAnimator secondaryAnimator;
    private boolean mainHidden;
    private boolean secondaryHidden;
    /**
     * Values with bit 0x1000 set are transitional. 4097 (0x1001) marks hiding and 4099 (0x1003)
     * marks showing. 0 and 2 are settled states.
     */
    private int state;
    private boolean animating;

    FabVisibilityController(@NonNull View mainFab, @NonNull View secondaryFab, @NonNull FloatingActionsMenu menu) {
        state = 0;
        mainAnimator = new HideSlideAnimator(mainFab, secondaryFab);
        secondaryAnimator = new HideBelowAnimator(secondaryFab);
        menuAnimator = new FabExpandAnimator(menu);
    }

    /**
     * Listeners are cleared before cancelling. This stops the replaced run's callbacks from firing
     * and overwriting state mid-transition.
     */
    private void resetAnimations() {
        mainAnimator.setListener(null);
        secondaryAnimator.setListener(null);
        menuAnimator.setListener(null);

        mainAnimator.cancelAnimation();
        secondaryAnimator.cancelAnimation();
        menuAnimator.cancelAnimation();

        animating = true;
    }

    private boolean hasStateFlag() {
        // states with bit 0x1000 set are transitional
        return (state & 0x1000) > 0;
    }

    /**
     * Hide all FABs: main FAB first, then the menu, then the secondary FAB if flagged.
     */
    void hideAll() {
        // check if we are in same state and not animating now
        if (state == 4097 && !animating) {
            return;
        }

        // reset if state contains any flag or a run is still in flight
        if (hasStateFlag() || animating) {
            resetAnimations();
        }

        // make a copy so listener will control correct behavior
        final boolean hiddenBelow = secondaryHidden;

        // This forms a chain. The main FAB's end starts the menu hide, and the menu's end records
        // state 2.
        mainAnimator.setListener(new AnimationCallback() {
            @Override
            public void onAnimationEnd() {
                // on end, hide menu
                menuAnimator.hide();

                if (hiddenBelow) {
                    secondaryAnimator.hide();
                }
            }

            @Override
            public void onAnimationCancel() {
                animating = false;
                state = 4097;
            }
        });

        menuAnimator.setListener(new AnimationCallback() {
            @Override
            public void onAnimationEnd() {
                state = 2;
                animating = false;

            }

            @Override
            public void onAnimationCancel() {
            }
        });

        // always start from main FAB
        animating = true;
        mainAnimator.hide();
    }

    /**
     * Show all FABs: menu first, then the main FAB and the secondary FAB if flagged.
     */
    void showAll() {
        // check if we are in same state and not animating now
        if (state == 4099 && !animating) {
            return;
        }

        // reset if state contains any flag or a run is still in flight
        if (hasStateFlag() || animating) {
            resetAnimations();
        }

        // register listener
        menuAnimator.setListener(new AnimationCallback() {
            @Override
            public void onAnimationEnd() {
                // when menu animation finishes, show main FAB if flagged hidden
                if (mainHidden) {
                    mainAnimator.show();
                }
            }

            @Override
            public void onAnimationCancel() {
                animating = false;
                state = 4099;
            }
        });


        mainAnimator.setListener(new AnimationCallback() {
            @Override
            public void onAnimationEnd() {
                // if finished, set as normal state and animating flag reset
                state = 0;
                animating = false;
            }

            @Override
            public void onAnimationCancel() {
            }
        });

        // always start from menu FAB
        animating = true;
        menuAnimator.show();

        // if secondary is hidden, show it
        if (secondaryHidden) {
            secondaryAnimator.show();
        }
    }

    /**
     * Hides the main FAB immediately and clears its hidden flag.
     */
    void resumeMain() {
        mainAnimator.hideImmediately();
        mainHidden = false;
    }

    /**
     * Hides the secondary FAB immediately and clears its hidden flag.
     */
    void resumeSecondary() {
        secondaryAnimator.hideImmediately();
        secondaryHidden = false;
    }

    /**
     * Cancels running animations, shows flagged FABs immediately, resets the menu and the state.
     */
    void cancelAll() {
        // Only transitional states can have animations in flight worth cancelling.
        if (hasStateFlag()) {
            resetAnimations();
        }

        if (mainHidden) {
            mainAnimator.showImmediately();
        }

        if (secondaryHidden) {
            secondaryAnimator.showImmediately();
        }

        menuAnimator.reset();
        state = 0;
        animating = false;
    }

    /**
     * Shows the main FAB immediately and flags it as hidden.
     */
    void suspendMain() {
        // show immediately and set it as hidden
        mainAnimator.showImmediately();
        mainHidden = true;
    }

    /**
     * Shows the secondary FAB immediately and flags it as hidden.
     */
    void suspendSecondary() {
        // show immediately and set it as hidden
        secondaryAnimator.showImmediately();
        secondaryHidden = true;
    }

    /**
     * Slides the target below the anchor view when hidden.
     */
    private static final class HideSlideAnimator extends GoToTopControl {
        @NonNull private final View anchor;
        private HideSlideAnimator(@NonNull View target, @NonNull View anchor) {
            super(target);
            this.anchor = anchor;
        }

        /**
         * Same offset as hideAnimator, so the immediate and animated hidden positions match. For
         * example, 56px + 48px gives 104px.
         */
        @Override
        protected void setHiddenState(@NonNull View target) {
            target.setTranslationY(target.getHeight() + anchor.getHeight());
        }

        @NonNull
        @Override
        protected ViewPropertyAnimator hideAnimator(@NonNull View target) {
            return target.animate().translationY(target.getHeight() + anchor.getHeight());
        }
    }

}
