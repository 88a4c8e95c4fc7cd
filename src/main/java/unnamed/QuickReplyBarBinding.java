/*
 * View binding for the quick reply bar layout: bind looks up eleven required child views under a
 * ConstraintLayout root and keeps typed references to them in public fields. Bind is the only way
 * to create an instance, so every field is non-null once a binding exists. A missing view is
 * reported by its resource name, and no partial binding is returned.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elbelia.android.R;
import com.elbelia.forum.feature.createpost.MentionCompletionView;

public final class QuickReplyBarBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout btnKeyboardTools;

    public final Button btnQuote;

    public final FrameLayout btnReply;

    public final FloatingActionButton fabQuickReply;

    public final ImageView imgSend;

    public final ProgressBar progressBar;

    public final LinearLayout quickReply;

    public final FrameLayout retry;

    public final ImageView retryButton;

    public final MentionCompletionView txtDraft;

    /**
     * Holds the child whose id is R.id.view.
     */
    public final FrameLayout viewContainer;

    /**
     * Private, so bind is the only way to build a binding and its null checks cannot be bypassed.
     */
    private QuickReplyBarBinding(ConstraintLayout rootView, FrameLayout btnKeyboardTools, Button btnQuote, FrameLayout btnReply, FloatingActionButton fabQuickReply, ImageView imgSend, ProgressBar progressBar, LinearLayout quickReply, FrameLayout retry, ImageView retryButton, MentionCompletionView txtDraft, FrameLayout viewContainer) {
        this.rootView = rootView;
        this.btnKeyboardTools = btnKeyboardTools;
        this.btnQuote = btnQuote;
        this.btnReply = btnReply;
        this.fabQuickReply = fabQuickReply;
        this.imgSend = imgSend;
        this.progressBar = progressBar;
        this.quickReply = quickReply;
        this.retry = retry;
        this.retryButton = retryButton;
        this.txtDraft = txtDraft;
        this.viewContainer = viewContainer;
    }

    /**
     * Returns the root view given to bind, already cast to ConstraintLayout.
     */
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Each lookup sits inside the previous one's null check, so the lookups run in field order and
     * stop at the first absent view. A view that has the right id but a different class fails its
     * cast with ClassCastException instead of the message below.
     */
    public static QuickReplyBarBinding bind(View rootView) {
        // i is set before every lookup so that, when a check fails, it still holds the id that was
        // not found and the final throw can name it.
        int i = R.id.btn_keyboard_tools;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
        if (frameLayout != null) {
            i = R.id.btn_quote;
            Button button = (Button) ViewBindings.findChildViewById(rootView, i);
            if (button != null) {
                i = R.id.btn_reply;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                if (frameLayout2 != null) {
                    i = R.id.fab_quick_reply;
                    FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, i);
                    if (floatingActionButton != null) {
                        i = R.id.img_send;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
                        if (imageView != null) {
                            i = R.id.progress_bar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
                            if (progressBar != null) {
                                i = R.id.quick_reply;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                if (linearLayout != null) {
                                    i = R.id.retry;
                                    FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                    if (frameLayout3 != null) {
                                        i = R.id.retry_button;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                        if (imageView2 != null) {
                                            i = R.id.txt_draft;
                                            MentionCompletionView mentionCompletionView = (MentionCompletionView) ViewBindings.findChildViewById(rootView, i);
                                            if (mentionCompletionView != null) {
                                                i = R.id.view;
                                                FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                if (frameLayout4 != null) {
                                                    // The root itself is cast to ConstraintLayout, so
                                                    // binding a root of any other type throws
                                                    // ClassCastException even when all children exist.
                                                    return new QuickReplyBarBinding((ConstraintLayout) rootView, frameLayout, button, frameLayout2, floatingActionButton, imageView, progressBar, linearLayout, frameLayout3, imageView2, mentionCompletionView, frameLayout4);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if txt_draft is absent, i equals
        // R.id.txt_draft and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
