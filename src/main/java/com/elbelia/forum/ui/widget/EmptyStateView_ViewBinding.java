/*
 * Connects EmptyStateView's four child view fields to views found under a source view, and clears
 * them again on unbind. The constructor looks up each id as a required view of a given type, and
 * unbind may run only once.
 */
package com.elbelia.forum.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;

import com.elbelia.android.R;

import butterknife.internal.Utils;

public class EmptyStateView_ViewBinding implements Unbinder {
    private EmptyStateView target;

    public EmptyStateView_ViewBinding(EmptyStateView target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has a different type; the quoted field name goes
        // into the message.
        target.emptyStateImage = Utils.findRequiredViewAsType(source, R.id.empty_state_image, "field 'emptyStateImage'",
                ImageView.class);
        target.emptyStateTitle = Utils.findRequiredViewAsType(source, R.id.empty_state_title, "field 'emptyStateTitle'",
                TextView.class);
        target.emptyStateMessage = Utils.findRequiredViewAsType(source, R.id.empty_state_message, "field 'emptyStateMessage'",
                TextView.class);
        target.btnAction = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btnAction'",
                AppCompatButton.class);
    }

    @Override
    public void unbind() {
        EmptyStateView target = this.target;
        // Nulling target right after this check makes a second unbind throw instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyStateImage = null;
        target.emptyStateTitle = null;
        target.emptyStateMessage = null;
        target.btnAction = null;
    }
}
