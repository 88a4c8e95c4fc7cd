/*
 * Shows a title and a message in a dialog with no window title, a transparent window background,
 * full width and content height. Tapping outside, pressing back or pressing the close button
 * dismisses it. newInstance stores both strings in the fragment arguments, and onCreateView reads
 * them back, so the text is restored when the fragment is recreated.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public class MessageDialogFragment extends DialogFragment {

    private static final String ARGUMENT_TITLE = "ARGUMENT_TITLE";
    private static final String ARGUMENT_MESSAGE = "ARGUMENT_MESSAGE";

    private TextView titleView;
    private TextView messageView;

    /**
     * Use this factory rather than the constructor: onCreateView calls getArguments() without a
     * null check, so a fragment built without arguments fails there.
     */
    public static MessageDialogFragment newInstance(String title, String message) {
        MessageDialogFragment fragment = new MessageDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_TITLE, title);
        arguments.putString(ARGUMENT_MESSAGE, message);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must run before the dialog's content view is set, which happens only after
        // onCreateDialog returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
        setCancelable(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MessageDialogBinding binding = MessageDialogBinding.inflate(inflater, container, false);
        titleView = binding.title;
        messageView = binding.message;
        titleView.setText(getArguments().getString(ARGUMENT_TITLE));
        messageView.setText(getArguments().getString(ARGUMENT_MESSAGE));
        // The close button only dismisses the dialog and returns no result to the caller.
        binding.closeButton.setOnClickListener(this::onCloseClick);
        return binding.getRoot();
    }

    private void onCloseClick(View v) {
        dismiss();
    }
}
