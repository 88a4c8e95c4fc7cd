/*
 * Generated Butter Knife binding for the confirmation dialog: it looks up both required buttons
 * and routes their clicks to the dialog's confirm and cancel methods. It keeps the button
 * references so that unbind can remove the listeners, and a second unbind throws.
 */
package com.elbelia.forum.feature.subscribelist;

import android.view.View;

import butterknife.Unbinder;

import com.elbelia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UnsubscribeConfirmationDialog_ViewBinding implements Unbinder {
	private UnsubscribeConfirmationDialog target;
	private View confirmButton;
	private View cancelButton;

	public UnsubscribeConfirmationDialog_ViewBinding(final UnsubscribeConfirmationDialog target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onButtonConfirmClicked'");
		confirmButton = view;
		// The debouncing listener ignores clicks arriving right after one it has just handled, so
		// a quick double tap does not confirm twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onButtonConfirmClicked();
			}
		});

		view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onButtonCancelClicked'");
		cancelButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onButtonCancelClicked();
			}
		});
	}

	@Override
	public void unbind() {
		// Clearing target first makes any later unbind call fail with this exception.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		confirmButton.setOnClickListener(null);
		confirmButton = null;

		cancelButton.setOnClickListener(null);
		cancelButton = null;
	}
}
