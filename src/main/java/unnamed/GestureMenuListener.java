/*
 * Shows or hides a bottom menu from vertical gestures reported by a GestureDetector. Each fling or
 * scroll first records the new state in menuState, then tells the attached HideBelowAnimator, if
 * there is one, to show or hide. Keeping the state separately lets a listener attached later start
 * in step with the last gesture. Every callback returns false, so the events are never consumed
 * and other handlers still receive them.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GestureMenuListener implements GestureDetector.OnGestureListener {

    private HideBelowAnimator listener;

    private enum MenuState {
        STATE_SHOW_BOTTOM_MENU,
        STATE_HIDE_BOTTOM_MENU
    }

    /**
     * Starts as shown, so a listener attached before any gesture is told to show.
     */
    private MenuState menuState = MenuState.STATE_SHOW_BOTTOM_MENU;

    public final void setListener(HideBelowAnimator listener) {
        // The new listener is first brought in line with the current state and only then stored;
        // passing null just detaches.
        if (listener!=null) {
            if (this.menuState==MenuState.STATE_SHOW_BOTTOM_MENU)
                listener.show();
            else
                listener.hide();
        }
        this.listener = listener;
    }

    @Override
    public boolean onDown(@NotNull MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(@Nullable MotionEvent event, @NotNull MotionEvent e2, float velocityX, float velocityY) {
        // A negative fling velocity means the finger moved up, which hides the menu; zero leaves
        // the state and listener untouched.
        if (velocityY<0f) {
            this.menuState = MenuState.STATE_HIDE_BOTTOM_MENU;
            // The field is read once into a local so that the null check and the call act on the
            // same reference.
            HideBelowAnimator localHide = listener;
            if (localHide!=null) {
                localHide.hide();
            }
        } else if (velocityY>0f) {
            this.menuState = MenuState.STATE_SHOW_BOTTOM_MENU;
            HideBelowAnimator localShow = listener;
            if (localShow!=null) {
                localShow.show();
            }
        }
        return false;
    }

    @Override
    public void onLongPress(@NotNull MotionEvent e) {

    }

    @Override
    public boolean onScroll(@Nullable MotionEvent event, @NotNull MotionEvent e2, float velocityX, float velocityY) {
        // In onScroll the framework passes the scroll distance (previous minus current position),
        // not a velocity, so for the same finger direction its sign is opposite to onFling's; that
        // is why the branches are swapped here.
        if (velocityY<0f) {
            this.menuState = MenuState.STATE_SHOW_BOTTOM_MENU;
            HideBelowAnimator localShow = listener;
            if (localShow!=null) {
                localShow.show();
            }

        } else if (velocityY>0f) {
            this.menuState = MenuState.STATE_HIDE_BOTTOM_MENU;
            HideBelowAnimator localHide = listener;
            if (localHide!=null) {
                localHide.hide();
            }
        }
        return false;
    }

    @Override
    public void onShowPress(@NotNull MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(@NotNull MotionEvent e) {
        return false;
    }
}
