/*
 * Binds the views of a private message compose screen to fields of the fragment and later clears
 * them. The constructor looks up each view by id under the given root and assigns it to the
 * matching fragment field. unbind sets the same fields back to null, so the two lists must stay in
 * step whenever a field is added or removed.
 */
package com.elbelia.forum.feature.privatemessage;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;
import com.elbelia.forum.feature.keyboardtools.ElbeliaKeyboardTools;
import com.elbelia.forum.ui.widget.TitleEditText;

import butterknife.internal.Utils;

public class ComposePrivateMessageFragment_ViewBinding implements Unbinder {
    /**
     * unbind clears this field, and a null value marks the bindings as already released.
     */
    private ComposePrivateMessageFragment target;

    public ComposePrivateMessageFragment_ViewBinding(ComposePrivateMessageFragment target, View source) {
        this.target = target;
        // Each lookup throws if source has no view with the id or the view has another class. The
        // quoted text names the field in that error.
        target.keyboardTools = Utils.findRequiredViewAsType(source, R.id.elbelia_keyboard_tools, "field 'keyboardTools'", ElbeliaKeyboardTools.class);
        target.recipientsTextLayout = Utils.findRequiredViewAsType(source, R.id.til_recipients, "field 'recipientsTextLayout'", TextInputLayout.class);
        target.recipientsText = Utils.findRequiredViewAsType(source, R.id.txt_recipients, "field 'recipientsText'", RecipientCompletionView.class);
        target.subjectTextLayout = Utils.findRequiredViewAsType(source, R.id.til_subject, "field 'subjectTextLayout'", TextInputLayout.class);
        target.subjectText = Utils.findRequiredViewAsType(source, R.id.txt_subject, "field 'subjectText'", TitleEditText.class);
        target.draftContentTextLayout = Utils.findRequiredViewAsType(source, R.id.til_draft, "field 'draftContentTextLayout'", TextInputLayout.class);
        target.draftContentText = Utils.findRequiredViewAsType(source, R.id.txt_draft, "field 'draftContentText'", EditText.class);
    }

    @Override
    public void unbind() {
        ComposePrivateMessageFragment target = this.target;
        if (target == null) {
            // A second call to unbind lands here, because the first call nulls target just below.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.keyboardTools = null;
        target.recipientsTextLayout = null;
        target.recipientsText = null;
        target.subjectTextLayout = null;
        target.subjectText = null;
        target.draftContentTextLayout = null;
        target.draftContentText = null;
    }
}
