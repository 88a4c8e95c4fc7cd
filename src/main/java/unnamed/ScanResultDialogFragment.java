/*
 * Shows a dialog whose content comes wholly from its arguments Bundle, so a fragment that the
 * system recreates shows the same content. newInstance packs the image, the texts and the
 * cancelable flag. onCreateDialog drops the window title and applies the flag, and onCreateView
 * fills the binding from the same Bundle. The listener is a plain field set through setListener
 * and is kept out of the Bundle, so after a recreation it stays null until set again, and both
 * callbacks are then skipped.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * The result of a scanned QR code (EventCheckinScannerFragment): an illustration, a title, the
 * message and a button that closes it; a second button shows only when a label is given. While it
 * shows, the scanner is paused; once it is closed the scan is finished and the next one may start.
 */
public class ScanResultDialogFragment extends DialogFragment {

    /**
     * These are the keys of the arguments Bundle. Each one is written in newInstance and read back
     * in onCreateDialog or onCreateView.
     */
    private static final String ARGUMENT_IMAGE_RES = "ARGUMENT_IMAGE_RES";
    private static final String ARGUMENT_TITLE = "ARGUMENT_TITLE";
    private static final String ARGUMENT_MESSAGE = "ARGUMENT_MESSAGE";
    private static final String ARGUMENT_BUTTON_TEXT = "ARGUMENT_BUTTON_TEXT";
    private static final String ARGUMENT_SECONDARY_BUTTON_TEXT = "ARGUMENT_SECONDARY_BUTTON_TEXT";
    private static final String ARGUMENT_CANCELABLE = "ARGUMENT_CANCELABLE";

    public interface Listener {
        void onScanFinished();

        void pauseScanning();
    }

    private Listener listener;

    /**
     * A null secondaryButtonText hides the second button. The remaining texts are shown as they
     * are given.
     */
    public static ScanResultDialogFragment newInstance(int imageRes, CharSequence title, CharSequence message,
            CharSequence buttonText, CharSequence secondaryButtonText, boolean cancelable) {
        ScanResultDialogFragment fragment = new ScanResultDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARGUMENT_IMAGE_RES, imageRes);
        arguments.putCharSequence(ARGUMENT_TITLE, title);
        arguments.putCharSequence(ARGUMENT_MESSAGE, message);
        arguments.putCharSequence(ARGUMENT_BUTTON_TEXT, buttonText);
        arguments.putCharSequence(ARGUMENT_SECONDARY_BUTTON_TEXT, secondaryButtonText);
        arguments.putBoolean(ARGUMENT_CANCELABLE, cancelable);
        fragment.setArguments(arguments);
        return fragment;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancelable false, a back press or a tap outside does not close the dialog, so it
        // ends only through one of its buttons.
        setCancelable(requireArguments().getBoolean(ARGUMENT_CANCELABLE));
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScanResultDialogBinding binding = ScanResultDialogBinding.inflate(inflater, container, false);
        Bundle arguments = requireArguments();
        binding.imgResult.setImageResource(arguments.getInt(ARGUMENT_IMAGE_RES));
        binding.txtTitle.setText(arguments.getCharSequence(ARGUMENT_TITLE));
        binding.txtMessage.setText(arguments.getCharSequence(ARGUMENT_MESSAGE));
        binding.btnPrimary.setText(arguments.getCharSequence(ARGUMENT_BUTTON_TEXT));
        // Both buttons only dismiss the dialog, and the closing reaches the listener through
        // onDismiss, so neither button reports a choice of its own.
        binding.btnPrimary.setOnClickListener(v -> dismiss());
        CharSequence secondaryButtonText = arguments.getCharSequence(ARGUMENT_SECONDARY_BUTTON_TEXT);
        // A null label sets GONE, so the hidden button takes up no space in the layout.
        binding.btnSecondary.setVisibility(secondaryButtonText == null ? View.GONE : View.VISIBLE);
        binding.btnSecondary.setText(secondaryButtonText);
        binding.btnSecondary.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the dialog comes back into view, so pauseScanning may be called
        // more than once for the same dialog.
        if (listener != null) {
            listener.pauseScanning();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // This runs whenever the dialog closes, whether through a button or, when cancelable,
        // through back or an outside tap. The listener therefore learns that the scan is finished
        // however the dialog ends.
        if (listener != null) {
            listener.onScanFinished();
        }
    }
}
