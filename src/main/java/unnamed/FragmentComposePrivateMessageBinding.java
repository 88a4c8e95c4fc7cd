/*
 * Binds the views of the compose-private-message layout to typed fields. inflate builds the layout
 * and hands it to bind. bind looks up twelve required child views by id in a fixed order and stops
 * at the first one that is missing, or builds the binding once all are found. The root is held
 * privately and returned by getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;
import com.elbelia.android.ui.keyboardtools.ElbeliaKeyboardTools;
import com.elbelia.forum.feature.privatemessage.RecipientCompletionView;
import com.elbelia.forum.ui.widget.TitleEditText;

/**
 * A class containing the bindings for layout file R.layout.fragment_compose_private_message.
 */
public final class FragmentComposePrivateMessageBinding {
    public final ComposeView composeView;
    public final ElbeliaKeyboardTools keyboardTools;
    /**
     * Private and typed LinearLayout because bind casts the root it is given to that type.
     */
    private final LinearLayout rootView;
    public final TextInputEditText draftEditText;
    public final TextInputLayout draftLayout;
    public final RecipientCompletionView recipientsView;
    public final TextInputLayout recipientsLayout;
    public final TitleEditText subjectEditText;
    public final TextInputLayout subjectLayout;
    public final TextView textMessage;
    public final TextView textMessageCharsCounter;
    public final TextView textSendTo;
    public final TextView textSubject;

    /**
     * Private, so bind is the only way to create an instance, and only after every child lookup
     * has returned non-null.
     */
    private FragmentComposePrivateMessageBinding(final LinearLayout rootView, final ComposeView composeView, final ElbeliaKeyboardTools keyboardTools, final TextView textMessage, final TextView textMessageCharsCounter, final TextView textSendTo, final TextView textSubject, final TextInputLayout draftLayout, final TextInputLayout recipientsLayout, final TextInputLayout subjectLayout, final TextInputEditText draftEditText, final RecipientCompletionView recipientsView, final TitleEditText subjectEditText) {
        super();
        this.rootView = rootView;
        this.composeView = composeView;
        this.keyboardTools = keyboardTools;
        this.textMessage = textMessage;
        this.textMessageCharsCounter = textMessageCharsCounter;
        this.textSendTo = textSendTo;
        this.textSubject = textSubject;
        this.draftLayout = draftLayout;
        this.recipientsLayout = recipientsLayout;
        this.subjectLayout = subjectLayout;
        this.draftEditText = draftEditText;
        this.recipientsView = recipientsView;
        this.subjectEditText = subjectEditText;
    }

    /**
     * Each lookup is nested inside the previous one's success branch, so the lookup order is also
     * the order in which missing views are reported.
     */
    public static FragmentComposePrivateMessageBinding bind(final View rootView) {
        // Starts at the first id, and every failing branch overwrites it, so when the throw at the
        // end is reached it always holds the id of the first missing view.
        int viewId = R.id.compose_view;
        // findChildViewById searches the descendants of rootView; a view found under this id but
        // of a different class makes the cast throw ClassCastException, not the
        // NullPointerException below.
        final ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.compose_view);
        if (composeView == null) {
            viewId = R.id.compose_view;
        } else {
            final ElbeliaKeyboardTools elbeliaKeyboardTools = (ElbeliaKeyboardTools) ViewBindings.findChildViewById(rootView, R.id.elbelia_keyboard_tools);
            if (elbeliaKeyboardTools == null) {
                viewId = R.id.elbelia_keyboard_tools;
            } else {
                final TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_message);
                if (textView == null) {
                    viewId = R.id.text_message;
                } else {
                    final TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_message_chars_counter);
                    if (textView2 == null) {
                        viewId = R.id.text_message_chars_counter;
                    } else {
                        final TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_send_to);
                        if (textView3 == null) {
                            viewId = R.id.text_send_to;
                        } else {
                            final TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_subject);
                            if (textView4 == null) {
                                viewId = R.id.text_subject;
                            } else {
                                final TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.til_draft);
                                if (textInputLayout == null) {
                                    viewId = R.id.til_draft;
                                } else {
                                    final TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.til_recipients);
                                    if (textInputLayout2 == null) {
                                        viewId = R.id.til_recipients;
                                    } else {
                                        final TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.til_subject);
                                        if (textInputLayout3 == null) {
                                            viewId = R.id.til_subject;
                                        } else {
                                            final TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.txt_draft);
                                            if (textInputEditText == null) {
                                                viewId = R.id.txt_draft;
                                            } else {
                                                final RecipientCompletionView recipientCompletionView = (RecipientCompletionView) ViewBindings.findChildViewById(rootView, R.id.txt_recipients);
                                                if (recipientCompletionView == null) {
                                                    viewId = R.id.txt_recipients;
                                                } else {
                                                    final TitleEditText titleEditText = (TitleEditText) ViewBindings.findChildViewById(rootView, R.id.txt_subject);
                                                    if (titleEditText != null) {
                                                        // The root itself is cast to LinearLayout only here,
                                                        // after all twelve children are found, so a root of
                                                        // another type fails with ClassCastException at this
                                                        // point.
                                                        return new FragmentComposePrivateMessageBinding((LinearLayout) rootView, composeView, elbeliaKeyboardTools, textView, textView2, textView3, textView4, textInputLayout, textInputLayout2, textInputLayout3, textInputEditText, recipientCompletionView, titleEditText);
                                                    }
                                                    // Reached only when every other view was found and
                                                    // txt_subject alone is missing.
                                                    viewId = R.id.txt_subject;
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
        // getResourceName turns the int id into its full name, so a missing til_draft gives a
        // message ending in a name of the form <package>:id/til_draft.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    public static FragmentComposePrivateMessageBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is false, so inflate returns the layout's own root rather than the parent;
        // a non-null viewGroup still supplies the layout params.
        final View inflate = layoutInflater.inflate(R.layout.fragment_compose_private_message, viewGroup, false);
        // When b is true the view is added by hand, so viewGroup must be non-null in that case or
        // this throws NullPointerException.
        if (b) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so a missing child throws while the inflated view is
        // already attached to viewGroup.
        return bind(inflate);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
