package unnamed;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.elbelia.android.R;
import com.elbelia.forum.commonui.widget.EmptyStateView;

/**
 * Binding adapters of EmptyStateView that the data-bound screens use (FragmentRuleBindingImpl): its
 * message, its button's text and its button's background, each given as a resource.
 */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    public static void setEmptyStateText(EmptyStateView view, @StringRes int text) {
        if (text != 0) {
            view.setText(view.getContext().getString(text));
        }
    }

    public static void setEmptyStateButtonText(EmptyStateView view, @StringRes int text) {
        if (text != 0) {
            view.setCtaTitle(view.getContext().getString(text));
        }
    }

    public static void setEmptyStateBackground(EmptyStateView view, @DrawableRes int background) {
        if (background != 0) {
            // the button of the empty state (EmptyStateViewBinding.buttonCta)
            view.findViewById(R.id.button_cta).setBackgroundResource(background);
        }
    }
}
