/*
 * Shows a small, undimmed card dialog at the top end of the screen that moves a thread text scale
 * up or down by a fixed 0.25 percentage. The factory puts the starting ThreadTextScale into the
 * arguments, onCreateView reads it back and wires the two step buttons, and onViewCreated paints
 * the initial percentage, label and icon tints. Each accepted step replaces fontSize, refreshes
 * the label and icons, then reports the new scale to the optional listener, which is also told
 * when the dialog is dismissed. The view binding exists only between onCreateView and
 * onDestroyView, so every UI refresh must run inside that window.
 */
package com.elbelia.forum.feature.thread.detail;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.elbelia.android.R;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ClickListenerBase;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FontSizeSettingDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ThemeAttrs;

/**
 * Dialog fragment to represent font size setting dialog shown in thread detail.
 */
public final class FontSizeDialogFragment extends DialogFragment {
    /**
     * Creates the dialog with the initial scale stored in the arguments; the bare constructor
     * leaves only the MEDIUM fallback.
     */
    @NotNull
    public static final Factory factory = new Factory(null);
    public static final int MAX_SIZE;
    @Nullable
    private FontSizeSettingDialogBinding binding;
    /**
     * Amount added to or subtracted from the current percentage per press; a step is taken only
     * when the result stays within the EXTRA_SMALL and EXTRA_LARGE percentages.
     */
    private final float percentageStep;
    @NotNull
    private ThreadTextScale fontSize;
    @Nullable
    private OnFontSizeChangeListener listener;

    public FontSizeDialogFragment() {
        this.percentageStep = 0.25F;
        this.fontSize = ThreadTextScale.MEDIUM;
    }

    /**
     * Non-null access to binding; throws if called before onCreateView or after onDestroyView.
     */
    private final FontSizeSettingDialogBinding getBinding() {
        FontSizeSettingDialogBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding;
    }

    /**
     * The percentage text is truncated toward zero, so 1.25 shows "125%" and 0.875 would show
     * "87%"; the word label comes from the scale using the current context.
     */
    private final void updateLabel() {
        TextView percentageText = this.getBinding().currentFontSize;
        StringBuilder builder = new StringBuilder();
        builder.append((int) (this.fontSize.getPercentage() * 100));
        builder.append('%');
        percentageText.setText(builder.toString());
        TextView labelText = this.getBinding().currentFontSizeLabel;
        ThreadTextScale currentSize = this.fontSize;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        labelText.setText(currentSize.getLabel(context));
    }

    /**
     * Greys out the button that cannot move further: at EXTRA_LARGE the increase icon gets the
     * disabled tint, at EXTRA_SMALL the decrease icon does, and any other scale tints both
     * normally. Only the tint changes, because the click handlers do their own bounds checks.
     */
    private final void updateIcons() {
        switch (this.fontSize) {
            case EXTRA_LARGE:
                this.getBinding().imgFontSizeIncrease.setColorFilter(ThemeAttrs.getColorAttr(this.requireContext(), R.attr.kk_fontSizeDialogDisabledIconTint));
                this.getBinding().imgFontSizeDecrease.setColorFilter(ThemeAttrs.getColorAttr(this.requireContext(), R.attr.kk_fontSizeDialogIconTint));
                break;
            case EXTRA_SMALL:
                this.getBinding().imgFontSizeIncrease.setColorFilter(ThemeAttrs.getColorAttr(this.requireContext(), R.attr.kk_fontSizeDialogIconTint));
                this.getBinding().imgFontSizeDecrease.setColorFilter(ThemeAttrs.getColorAttr(this.requireContext(), R.attr.kk_fontSizeDialogDisabledIconTint));
                break;
            default: {
                int iconTint = ThemeAttrs.getColorAttr(this.requireContext(), R.attr.kk_fontSizeDialogIconTint);
                this.getBinding().imgFontSizeIncrease.setColorFilter(iconTint);
                this.getBinding().imgFontSizeDecrease.setColorFilter(iconTint);
                break;
            }
        }
    }

    @Nullable
    public final OnFontSizeChangeListener getListener() {
        return this.listener;
    }

    public final void setListener(@Nullable OnFontSizeChangeListener listener) {
        this.listener = listener;
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Strips the title, makes the background transparent and turns off dimming, so the card
        // floats over the thread without darkening it.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "onCreateDialog(...)");
        Resources res = this.requireContext().getResources();
        // Window.FEATURE_NO_TITLE
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            // android.R.color.transparent
            window.setBackgroundDrawableResource(17170445);
        }

        window = dialog.getWindow();
        if (window != null) {
            // WindowManager.LayoutParams.FLAG_DIM_BEHIND
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        Window dialogWindow = dialog.getWindow();
        // Unlike the two null-guarded blocks above, positioning requires a window and throws if
        // the dialog has none.
        Intrinsics.checkNotNull(dialogWindow);
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        // Gravity.TOP | Gravity.END
        attributes.gravity = Gravity.TOP | Gravity.END;
        attributes.x = res.getDimensionPixelSize(R.dimen.space_small);
        Activity activity = this.getActivity();
        ActionBar actionBar;
        int yPosition;
        // Places the dialog just below the platform action bar when the activity has one;
        // otherwise a fixed dimension sets the offset.
        if (activity != null && (actionBar = activity.getActionBar()) != null) {
            yPosition = actionBar.getHeight();
        } else {
            yPosition = res.getDimensionPixelSize(R.dimen.font_size_dialog_y_position);
        }

        attributes.y = yPosition;
        dialogWindow = dialog.getWindow();
        Intrinsics.checkNotNull(dialogWindow);
        dialogWindow.setAttributes(attributes);
        // An outside tap or the back button dismisses the dialog, which reaches onDismiss and the
        // listener.
        dialog.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        return dialog;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = FontSizeSettingDialogBinding.inflate(inflater, container, false);
        CardView root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Missing arguments and a value of another type both fall back to MEDIUM, so the dialog
        // always starts with a scale.
        Bundle arguments = this.getArguments();
        ThreadTextScale initialSize = null;
        Serializable serializable;
        if (arguments != null) {
            serializable = arguments.getSerializable("ARGUMENT_INITIAL_FONT_SIZE");
        } else {
            serializable = null;
        }

        if (serializable instanceof ThreadTextScale) {
            initialSize = (ThreadTextScale) serializable;
        }

        if (initialSize == null) {
            initialSize = ThreadTextScale.MEDIUM;
        }

        this.fontSize = initialSize;
        ImageView decreaseImage = this.getBinding().imgFontSizeDecrease;
        Intrinsics.checkNotNullExpressionValue(decreaseImage, "imgFontSizeDecrease");
        decreaseImage.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                // Example: with a current percentage of 1.0 the candidate is 0.75; it is accepted
                // only if it is not below EXTRA_SMALL's percentage, and fromPercentage then maps
                // it back to a scale. A rejected press changes nothing and notifies no one.
                float current = FontSizeDialogFragment.this.fontSize.getPercentage();
                float step = FontSizeDialogFragment.this.percentageStep;
                if (!(current - step < ThreadTextScale.EXTRA_SMALL.getPercentage())) {
                    FontSizeDialogFragment.this.fontSize = ThreadTextScale.Companion.fromPercentage(current - step);
                    FontSizeDialogFragment.this.updateLabel();
                    FontSizeDialogFragment.this.updateIcons();
                    OnFontSizeChangeListener changeListener = FontSizeDialogFragment.this.getListener();
                    if (changeListener != null) {
                        changeListener.onFontSizeChanged(FontSizeDialogFragment.this.fontSize);
                    }
                }

            }
        });
        ImageView increaseImage = this.getBinding().imgFontSizeIncrease;
        Intrinsics.checkNotNullExpressionValue(increaseImage, "imgFontSizeIncrease");
        increaseImage.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                // Mirrors the decrease handler: current + 0.25 must not exceed EXTRA_LARGE's
                // percentage, and the UI is refreshed before the listener receives the new scale.
                float current = FontSizeDialogFragment.this.fontSize.getPercentage();
                float step = FontSizeDialogFragment.this.percentageStep;
                if (!(current + step > ThreadTextScale.EXTRA_LARGE.getPercentage())) {
                    FontSizeDialogFragment.this.fontSize = ThreadTextScale.Companion.fromPercentage(current + step);
                    FontSizeDialogFragment.this.updateLabel();
                    FontSizeDialogFragment.this.updateIcons();
                    OnFontSizeChangeListener changeListener = FontSizeDialogFragment.this.getListener();
                    if (changeListener != null) {
                        changeListener.onFontSizeChanged(FontSizeDialogFragment.this.fontSize);
                    }
                }

            }
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding releases the destroyed views; any later getBinding call throws.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Runs on every dismissal, whether by outside tap, back or code, after the framework's own
        // handling.
        super.onDismiss(dialog);
        OnFontSizeChangeListener currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onDismiss();
        }

    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // fontSize has already been set from the arguments in onCreateView, so the first display
        // shows the initial scale.
        this.updateLabel();
        this.updateIcons();
    }

    static {
        MAX_SIZE = 8;
    }

    public static final class Factory {
        /**
         * Ignores its argument and delegates to the private constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        @NotNull
        public final FontSizeDialogFragment newInstance(@NotNull ThreadTextScale fontSize) {
            Intrinsics.checkNotNullParameter(fontSize, "fontSize");
            FontSizeDialogFragment fragment = new FontSizeDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable("ARGUMENT_INITIAL_FONT_SIZE", fontSize);
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    /**
     * onFontSizeChanged fires after each accepted step with the new scale; onDismiss fires once
     * the dialog is dismissed.
     */
    public interface OnFontSizeChangeListener {

        void onDismiss();

        void onFontSizeChanged(@NotNull ThreadTextScale fontSize);
    }
}
