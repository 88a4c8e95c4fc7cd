/*
 * Shows upload progress in a dialog with a percentage label, a progress bar and a cancel button.
 * onCreateView inflates the binding and onViewCreated resets the view to 0% on a 0–100 bar. Each
 * updateProgress call then turns a current/total pair into a percent for both views. A cancel
 * click tells the optional listener and then dismisses the dialog.
 */
package com.elbelia.android.feature.imagepicker;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DialogUploadProgressBinding;
import com.elbelia.android.R;

public final class UploadProgressDialog extends DialogFragment {

    /**
     * Called from the cancel button before the dialog is dismissed.
     */
    public interface ProgressCancelListener {
        void onCancelRequested();
    }

    /**
     * Null until onCreateView runs, so the view accessors only work after that point.
     */
    @Nullable
    private DialogUploadProgressBinding binding;

    @Nullable
    private ProgressCancelListener listener;

    @NotNull
    public static final  DialogFactory Companion = new DialogFactory(null);

    public static final class DialogFactory {
        private DialogFactory() {
        }

        public DialogFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @NotNull
        public final UploadProgressDialog create() {
            return new UploadProgressDialog();
        }
    }

    /**
     * Throws if used before onCreateView has set the binding.
     */
    private final DialogUploadProgressBinding getBinding() {
        DialogUploadProgressBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding;
    }

    /**
     * Integer division truncates, e.g. current 3 of total 8 gives 300 / 8 = 37; a total of 0
     * throws ArithmeticException.
     */
    private final int calculatePercent(int current, int total) {
        return current * 100 / total;
    }

    /**
     * The dialog is dismissed even when no listener was set.
     */
    private static final void handleCancelClick(UploadProgressDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        ProgressCancelListener cancelListener = dialog.listener;
        if (cancelListener != null) {
            cancelListener.onCancelRequested();
        }

        dialog.dismiss();
    }

    public final void setListener(@NotNull ProgressCancelListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * Needs the view to exist already; the percent feeds both the label and the bar, whose max is
     * 100.
     */
    public final void updateProgress(int current, int total) {
        int percent = calculatePercent(current, total);
        this.getBinding().txtPercentage.setText(this.getString(R.string.upload_progress_percent, percent));
        this.getBinding().progressBar.setProgress(percent);
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = DialogUploadProgressBinding.inflate(inflater, group, false);
        LinearLayout root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return (View)root;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Taps outside the dialog do not close it.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }

        dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Colour 0 is fully transparent, so the window's default background does not show
                // behind the layout.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        this.getBinding().txtTitle.setText(this.getString(R.string.upload_progress_title));
        this.getBinding().txtPercentage.setText(this.getString(R.string.upload_progress_percent, 0));
        this.getBinding().progressBar.setProgress(0);
        // A max of 100 matches the 0–100 scale that calculatePercent returns.
        this.getBinding().progressBar.setMax(100);
        UploadProgressDialog progressDialog = this;
        this.getBinding().btnCancel.setOnClickListener(clicked -> handleCancelClick(progressDialog, clicked));
    }
}
