package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * The "see new" bar above the notification list: it slides up out of sight when hidden and back
 * down when shown.
 */
public class GoToTopButton extends GoToTopControl {

    public GoToTopButton(View view) {
        super(view);
    }

    @Override
    protected ViewPropertyAnimator hideAnimator(View view) {
        return view.animate().translationY(-this.view.getHeight());
    }

    @Override
    protected void setHiddenState(View view) {
        view.setTranslationY(-this.view.getHeight());
    }
}
