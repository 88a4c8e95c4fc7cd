/*
 * View binding for the create-thread content layout. inflate builds the layout and optionally adds
 * it to a parent; bind then looks up eight required child views by id. If all are found, it
 * returns a binding holding them with the root cast to ConstraintLayout. If any is absent, it
 * throws with that view's resource name.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elbelia.android.R;
import com.elbelia.android.ui.keyboardtools.ElbeliaKeyboardTools;
import com.elbelia.forum.feature.createpost.MentionCompletionView;

public final class FragmentCreateThreadContentBinding {
    private final ConstraintLayout rootView;

    public final ElbeliaKeyboardTools keyboardTools;

    public final ProgressBar progressBar;

    public final FrameLayout progressBarView;

    public final FrameLayout retryView;

    public final ImageView retryButton;

    public final ScrollView scrollView;

    public final TextView characterLimitText;

    /**
     * The draft input field, typed as MentionCompletionView, so the layout must declare that class
     * for txt_draft or the cast in bind fails.
     */
    public final MentionCompletionView draftText;

    private FragmentCreateThreadContentBinding(ConstraintLayout rootView,
                                               ElbeliaKeyboardTools keyboardTools, ProgressBar progressBar,
                                               FrameLayout progressBarView, FrameLayout retryView,
                                               ImageView retryButton, ScrollView scrollView,
                                               TextView characterLimitText,
                                               MentionCompletionView draftText) {
        this.rootView = rootView;
        this.keyboardTools = keyboardTools;
        this.progressBar = progressBar;
        this.progressBarView = progressBarView;
        this.retryView = retryView;
        this.retryButton = retryButton;
        this.scrollView = scrollView;
        this.characterLimitText = characterLimitText;
        this.draftText = draftText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentCreateThreadContentBinding inflate(
            LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but attach=false lets the inflater build the right layout
        // params for the root; the attachToParent test below then decides whether it is added.
        View root = inflater.inflate(R.layout.fragment_create_thread_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is assigned before its lookup, so when a lookup returns null and the break leaves
     * the labeled block, id still names the missing view. Example: if retry_button is absent, the
     * keyboard tools, progress bar, progress view and retry views found first are dropped, and the
     * message reports retry_button.
     */
    public static FragmentCreateThreadContentBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.elbelia_keyboard_tools;
            // ViewBindings.findChildViewById searches the root's descendants; lookups run in a
            // fixed order and stop at the first miss.
            ElbeliaKeyboardTools keyboardTools = (ElbeliaKeyboardTools) ViewBindings.findChildViewById(rootView, id);
            if (keyboardTools == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_bar_view;
            FrameLayout progressBarView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (progressBarView == null) {
                break missingId;
            }

            id = R.id.retry;
            FrameLayout retryView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (retryView == null) {
                break missingId;
            }

            id = R.id.retry_button;
            ImageView retryButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.txt_character_limit;
            TextView characterLimitText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (characterLimitText == null) {
                break missingId;
            }

            id = R.id.txt_draft;
            MentionCompletionView draftText = (MentionCompletionView) ViewBindings.findChildViewById(rootView, id);
            if (draftText == null) {
                break missingId;
            }

            // Reached only when all eight views were found; the root must itself be a
            // ConstraintLayout.
            return new FragmentCreateThreadContentBinding((ConstraintLayout) rootView, keyboardTools,
                    progressBar, progressBarView, retryView, retryButton, scrollView,
                    characterLimitText, draftText);
        }
        // Turns the numeric id into its resource name so the exception says which view the layout
        // lacks.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
