/*
 * Shows a small dialog with a title, a message and an OK button that closes it. newInstance puts
 * both strings into the arguments. onCreateDialog styles the window, and onCreateView binds the
 * text views and fills them from the arguments. Tapping outside the dialog or pressing back also
 * closes it.
 */
package com.elbelia.forum.feature.thread.detail;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbelia.android.R;

public class SubscriptionStatusDialog extends DialogFragment {
    private static final String ARGUMENT_TITLE = "ARGUMENT_TITLE";
    private static final String ARGUMENT_MESSAGE = "ARGUMENT_MESSAGE";

    @BindView(R.id.txt_title)
    TextView titleText;

    @BindView(R.id.txt_message)
    TextView messageText;

    /**
     * The strings are kept in arguments so that a dialog re-created by the system shows the same
     * text.
     */
    public static SubscriptionStatusDialog newInstance(String title, String message) {
        SubscriptionStatusDialog subscriptionStatusDialog = new SubscriptionStatusDialog();

        Bundle args = new Bundle();
        args.putString(ARGUMENT_TITLE, title);
        args.putString(ARGUMENT_MESSAGE, message);
        subscriptionStatusDialog.setArguments(args);

        return subscriptionStatusDialog;
    }

    /**
     * The clicked view is passed in but not used; the click only dismisses.
     */
    @OnClick
    void onButtonOkClicked(View view) {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested before the content view is set, which is when a window feature can still be
        // requested.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The dialog spans the screen width and is only as tall as its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
        // Together with the line above, this lets a tap outside the dialog or the back key dismiss
        // it.
        setCancelable(true);
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_subscription_status, container, false);
        // The text views stay null until this call assigns them, so binding must come before the
        // setText calls.
        ButterKnife.bind(this, view);
        // A null string here just leaves the text view empty.
        titleText.setText(getArguments().getString(ARGUMENT_TITLE));
        messageText.setText(getArguments().getString(ARGUMENT_MESSAGE));
        return view;
    }
}
