/*
 * Hides a view by moving it down by the height of the control's own view, either as an animation
 * or at once for the hidden state.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

public class HideBelowAnimator
extends GoToTopControl {
    public HideBelowAnimator(View view) {
        super(view);
    }

    @Override
    protected ViewPropertyAnimator hideAnimator(View view) {
        return view.animate().translationY(this.view.getHeight());
    }

    @Override
    protected void setHiddenState(View view) {
        view.setTranslationY(this.view.getHeight());
    }
}
