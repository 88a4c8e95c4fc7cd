/*
 * Confirmation dialog for unsubscribing from a forum or a thread. The factories put a type word
 * and a title into the arguments; onCreate builds the message from a format string with that type,
 * and onCreateView places the message and the HTML title in the layout. Both buttons, wired by the
 * generated binding, dismiss the dialog and then notify the listener. The listener is not stored
 * in the arguments, so callers must set it with setListener after creating the dialog.
 */
package com.elbelia.forum.feature.subscribelist;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elbelia.android.R;

import org.junit.Assert;

import com.elbelia.core.utils.StringUtils;

public class UnsubscribeConfirmationDialog extends DialogFragment {

	private static final String ARGUMENT_TYPE = "ARGUMENT_TYPE";
	private static final String ARGUMENT_TITLE = "ARGUMENT_TITLE";

	private String message;
	private String title;
	private Unbinder unbinder;
	private ConfirmationListener listener;

	/**
	 * Kept private so the type is only ever "forum" or "thread", through the two factories.
	 */
	private static UnsubscribeConfirmationDialog newInstance(String type, String title) {
		UnsubscribeConfirmationDialog dialog = new UnsubscribeConfirmationDialog();
		Bundle bundle = new Bundle();
		bundle.putString(ARGUMENT_TYPE, type);
		bundle.putString(ARGUMENT_TITLE, title);
		dialog.setArguments(bundle);
		return dialog;
	}

	public static UnsubscribeConfirmationDialog forForum(String categoryName) {
		return newInstance("forum", categoryName);
	}

	public static UnsubscribeConfirmationDialog forThread(String threadTitle) {
		return newInstance("thread", threadTitle);
	}

	public void setListener(ConfirmationListener listener) {
		this.listener = listener;
	}

	/**
	 * No ids are given here; the generated binding attaches this method to btn_cancel and the
	 * confirm method to btn_confirm.
	 */
	@OnClick
	void onButtonCancelClicked() {
		// The dialog is dismissed first; with no listener set, a click only closes it.
		dismiss();
		if (listener != null) {
			listener.onCancel();
		}
	}

	@OnClick
	void onButtonConfirmClicked() {
		dismiss();
		if (listener != null) {
			listener.onConfirm();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundle = getArguments();

		String type = bundle.getString(ARGUMENT_TYPE);
		if (type == null) {
			Assert.assertNotNull(type);
		} else {
			// The type word is inserted into the confirmation format string, e.g. "thread" for
			// forThread.
			this.message = getString(R.string.unsubscribe_format_confirmation, type);
		}

		this.title = bundle.getString(ARGUMENT_TITLE);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// Removes the system title bar and makes the window background transparent, so only the
		// layout's own background shows, at full width.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Touching outside or pressing back closes the dialog without going through the button
		// methods, so the listener is not called in that case.
		dialog.setCanceledOnTouchOutside(true);
		setCancelable(true);
		return dialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_unsubscribe_confirmation, container, false);
		unbinder = ButterKnife.bind(this, view);

		TextView subscriptionInfo = view.findViewById(R.id.txt_subscribe_info);
		subscriptionInfo.setText(this.message);

		TextView subscriptionTitle = view.findViewById(R.id.txt_thread_title);
		// The title is rendered as HTML; when it is empty the text view keeps whatever the layout
		// sets.
		if (!StringUtils.isEmpty(title)) {
			subscriptionTitle.setText(Html.fromHtml(title));
		}

		return view;
	}

	@Override
	public void onDestroyView() {
		// Releases the button click listeners set by the binding; nulling unbinder means it is not
		// reused with a later view.
		unbinder.unbind();
		unbinder = null;

		super.onDestroyView();
	}

	public interface ConfirmationListener {
		void onCancel();
		void onConfirm();
	}
}
