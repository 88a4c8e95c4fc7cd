/*
 * Connects the ElbeliaKeyboardTools toolbar to an EditText and the soft keyboard. A toolbar
 * callback does one of three things: it wraps the text in a BBCode tag and brings the keyboard
 * back, it opens a dialog or GIF panel that brings the keyboard back when dismissed, or it hides
 * the keyboard and shows a toolbar panel sized to the last saved keyboard height. The window stays
 * in ADJUST_PAN while a panel replaces the keyboard and in ADJUST_RESIZE otherwise. Keyboard
 * events from KeyboardHeightMonitor keep the keyboardShown flag, the tool strip's visibility and
 * the soft input mode in step, and some events go on to an optional KeyboardToolsListener.
 */
package com.elbelia.android.ui.keyboardtools;

import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.elbelia.android.ui.keyboardtools.smiley.SmileyInserter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BbCodeEditTextKt;
import unnamed.BbcodeTag;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DismissCallback;
import unnamed.FontSizeDialog;
import unnamed.GifPanel;
import unnamed.GifPanelListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import unnamed.Smiley;
import unnamed.SmileyView;
import unnamed.TextSelectionDialog;
import unnamed.ThreadSelectionDialog;

public final class KeyboardToolsController implements ElbeliaKeyboardTools.KeyboardToolsListener {
    private final FragmentActivity activity;
    private final EditText editText;
    private final ElbeliaKeyboardTools keyboardTools;
    private final SmileyView smileyView;
    private final KeyboardHeightMonitor keyboardMonitor;
    /**
     * Computed once, on the first panel opening, from the saved keyboard height; heights saved
     * later do not change it for this controller.
     */
    private final kotlin.Lazy<Integer> panelHeight;
    @Nullable
    private KeyboardToolsListener listener;
    /**
     * Set by showKeyboard and hideKeyboard and corrected by the height monitor; onKeyboardClicked
     * uses it to decide between showing and hiding.
     */
    private boolean keyboardShown;
    public KeyboardToolsController(@NotNull FragmentActivity activity, @NotNull EditText editText, @NotNull ElbeliaKeyboardTools keyboardTools) {
        // Passes no smiley view and sets the mask bit, so the bridge constructor below builds one
        // for editText.
        this(activity, editText, keyboardTools, null, 8, null);
    }

    public final void showSmileyPanel() {
        // The mode is switched to pan before the keyboard is hidden, so the layout change from the
        // hide happens in pan mode, and the closed-keyboard branch of onKeyboardHeightChanged
        // keeps pan while a toolbar is open.
        activity.getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_PAN);
        hideKeyboard();
        // The gallery button's panel: the media sub-items (the first opens the media picker).
        keyboardTools.showMediaToolbar(getPanelHeight());
    }

    public final void showStickerPanel() {
        // Sets the smiley area's height but opens no toolbar itself; onSmileyClicked resets the
        // smiley state before calling this.
        keyboardTools.setSmileyHeight(getPanelHeight());
        activity.getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_PAN);
        hideKeyboard();
    }

    public final void showKeyboard() {
        keyboardMonitor.showSoftKeyboard(editText);
        keyboardShown = true;
    }

    private final void showGifPanel() {
        activity.getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_PAN);
        hideKeyboard();
        // Opens the text toolbar.
        keyboardTools.showTextToolbar(getPanelHeight());
    }

    private final void showEmoticonPanel() {
        activity.getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_PAN);
        hideKeyboard();
        // Opens the thread toolbar.
        keyboardTools.showThreadToolbar(getPanelHeight());
    }

    private static final void onKeyboardHeightChanged(KeyboardToolsController this$0, boolean isOpen, int height) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (isOpen) {
            // The tool strip is shown only when editText has focus, even though the keyboard is
            // open.
            this$0.setSmileyVisible(this$0.editText.hasFocus());
            this$0.keyboardTools.selectKeyboardButton();
            this$0.activity.getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // When the keyboard comes back, any open panel's sub-items are collapsed so the panel
            // and the keyboard are not both showing.
            if (this$0.keyboardTools.isToolbarOpen()) {
                this$0.keyboardTools.hideSubItems();
            }
        } else if (this$0.keyboardTools.isToolbarOpen()) {
            // The keyboard closed because a panel took its place, so pan mode is kept and the
            // strip stays visible.
            this$0.activity.getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_PAN);
        } else {
            // The keyboard closed with no panel open, so the window resizes again and the tool
            // strip is hidden.
            this$0.activity.getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            this$0.setSmileyVisible(false);
        }
        KeyboardToolsListener listener = this$0.listener;
        if (listener != null) {
            listener.onKeyboardToggled(isOpen);
        }
        // Updated last, so the flag reflects what the monitor measured, even if the keyboard was
        // opened or closed outside this controller.
        this$0.keyboardShown = isOpen;
    }

    private static final void onEditTextFocusChanged(KeyboardToolsController this$0, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The tool strip's visibility follows the edit text's focus.
        this$0.setSmileyVisible(hasFocus);
    }

    private final void setSmileyVisible(boolean visible) {
        keyboardTools.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private final int getPanelHeight() {
        return panelHeight.getValue();
    }

    private final void hideKeyboard() {
        keyboardMonitor.hideSoftKeyboard(editText);
        // Cleared right away without waiting for the monitor's close event.
        keyboardShown = false;
    }

    private final void hidePanel() {
        keyboardTools.hideSubItems();
        // Restores resize mode because no panel is holding the keyboard's space any more.
        activity.getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onKgptClicked() {
        KeyboardToolsListener listener = this.listener;
        if (listener != null) {
            // This button only asks the listener to close; nothing is changed here.
            listener.onCloseRequested();
        }
    }

    /**
     * Returns true only when an open toolbar was closed, so the caller can tell whether anything
     * was dismissed.
     */
    public final boolean hideSmileyPanelIfShowing() {
        if (keyboardTools.isToolbarOpen()) {
            hidePanel();
            setSmileyVisible(false);
            return true;
        }
        return false;
    }

    public final void insertGif(@NotNull String gifUrl) {
        Intrinsics.checkNotNullParameter(gifUrl, "gifUrl");
        // Wraps the URL in an image tag. The GIF panel does not call this; it passes selected URLs
        // to the listener instead.
        BbCodeEditTextKt.applyBbCodeWithDefaults(editText, new BbcodeTag.ImageTag(gifUrl), 0, 0, 6, null);
    }

    @Override
    public void onTextSubItemOneClicked() {
        BbCodeEditTextKt.applyBbCodeWithDefaults(editText, new BbcodeTag.CenterTag(), 0, 0, 6, null);
        // Each tag button brings the keyboard back afterwards so typing can go on.
        showKeyboard();
    }

    @Override
    public void onMediaSubItemTwoClicked() {
        GifPanel gifPanel = new GifPanel();
        gifPanel.setListener(new GifPanelListener() {
            @Override
            public void onGifPanelDismissed() {
                // Closing the panel brings the keyboard back, whether or not a GIF was picked.
                KeyboardToolsController.this.showKeyboard();
            }

            @Override
            public void onGifUrlSelected(@NotNull String url) {
                Intrinsics.checkNotNullParameter(url, "url");
                KeyboardToolsListener listener = KeyboardToolsController.this.listener;
                if (listener != null) {
                    // The URL is only passed on; inserting it is up to the listener, for example
                    // by calling insertGif.
                    listener.onUrlClicked(url);
                }
            }
        });
        gifPanel.show(activity);
    }

    public final void setListener(@Nullable KeyboardToolsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGalleryClicked() {
        showSmileyPanel();
    }

    public KeyboardToolsController(@NotNull FragmentActivity activity, @NotNull EditText editText, @NotNull ElbeliaKeyboardTools keyboardTools, @NotNull SmileyView smileyView) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(editText, "editText");
        Intrinsics.checkNotNullParameter(keyboardTools, "keyboardTools");
        Intrinsics.checkNotNullParameter(smileyView, "smileyView");
        this.activity = activity;
        this.editText = editText;
        this.keyboardTools = keyboardTools;
        this.smileyView = smileyView;
        this.keyboardMonitor = new KeyboardHeightMonitor(activity);
        // Lazy, so the saved height is read when a panel first opens, not during construction.
        this.panelHeight = LazyKt.lazy(() -> keyboardMonitor.getSavedKeyboardHeight(activity));
        final KeyboardToolsController controller = this;
        // Keyboard open/close events from the monitor go to onKeyboardHeightChanged.
        keyboardMonitor.setHeightListener((isOpen, height) -> onKeyboardHeightChanged(controller, isOpen, height));
        keyboardTools.setListener(this);
        // The smiley fragment comes from the chosen smiley view, which also inserts the smileys
        // chosen in onSmileySelected.
        keyboardTools.setupSmileyFragment(activity, smileyView.createSmileyFragment());
        // Replaces any focus listener already set on editText.
        editText.setOnFocusChangeListener((view, hasFocus) -> onEditTextFocusChanged(controller, view, hasFocus));
    }

    // Default-argument bridge: bit 8 of mask selects a default smiley view bound to the edit text.
    public KeyboardToolsController(FragmentActivity activity, EditText editText, ElbeliaKeyboardTools keyboardTools, SmileyView smileyView, int mask, DefaultConstructorMarker marker) {
        this(activity, editText, keyboardTools, (mask & 8) != 0 ? new SmileyInserter(editText) : smileyView);
    }

    @Override
    public void onTextSubItemTwoClicked() {
        BbCodeEditTextKt.applyBbCodeWithDefaults(editText, new BbcodeTag.JustifyTag(), 0, 0, 6, null);
        showKeyboard();
    }

    @Override
    public void onKeyboardClicked() {
        if (keyboardShown) {
            // Toggles based on the tracked state, not on a fresh measurement.
            hideKeyboard();
        } else {
            showKeyboard();
        }
    }

    @Override
    public void onThreadClicked() {
        showEmoticonPanel();
    }

    @Override
    public void onTextClicked() {
        showGifPanel();
    }

    @Override
    public void onSmileySelected(@NotNull Smiley smiley) {
        Intrinsics.checkNotNullParameter(smiley, "smiley");
        smileyView.insertSmiley(smiley);
    }

    @Override
    public void onGifClicked() {
        // Switches to pan mode and tells the listener, but does not hide the keyboard or open a
        // toolbar here.
        activity.getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_PAN);
        KeyboardToolsListener listener = this.listener;
        if (listener != null) {
            listener.onSmileyPanelOpened();
        }
    }

    @Override
    public void onThreadSubItemTwoClicked() {
        BbCodeEditTextKt.applyBbCodeWithDefaults(editText, new BbcodeTag.QuoteTag(), 0, 0, 6, null);
        showKeyboard();
    }

    @Override
    public void onThreadSubItemOneClicked() {
        // The dialog gets the edit text directly; dismissing it in any way brings the keyboard
        // back.
        TextSelectionDialog textSelectionDialog = new TextSelectionDialog(activity, editText);
        textSelectionDialog.setCallback(new DismissCallback() {
            @Override
            public void onDismiss() {
                KeyboardToolsController.this.showKeyboard();
            }
        });
        textSelectionDialog.show();
    }

    @Override
    public void onThreadSubItemThreeClicked() {
        ThreadSelectionDialog threadSelectionDialog = new ThreadSelectionDialog(activity, editText);
        threadSelectionDialog.setCallback(new DismissCallback() {
            @Override
            public void onDismiss() {
                KeyboardToolsController.this.showKeyboard();
            }
        });
        threadSelectionDialog.show();
    }

    @Override
    public void onMediaSubItemOneClicked() {
        KeyboardToolsListener listener = this.listener;
        if (listener != null) {
            // Forwarded as onPanelDismissed.
            listener.onPanelDismissed();
        }
    }

    @Override
    public void onSmileyClicked() {
        keyboardTools.resetSmiley();
        showStickerPanel();
    }

    @Override
    public void onTextSubItemThreeClicked() {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        // The dialog gets the layout inflater, the activity and the edit text.
        FontSizeDialog fontSizeDialog = new FontSizeDialog(layoutInflater, activity, editText);
        fontSizeDialog.setDismissListener(new DismissCallback() {
            @Override
            public void onDismiss() {
                KeyboardToolsController.this.showKeyboard();
            }
        });
        fontSizeDialog.show();
    }

    @Override
    public void onTextFirstItemClicked() {
        BbCodeEditTextKt.applyBbCodeWithDefaults(editText, new BbcodeTag.BoldTag(), 0, 0, 6, null);
        showKeyboard();
    }

    @Override
    public void onTextSecondItemClicked() {
        BbCodeEditTextKt.applyBbCodeWithDefaults(editText, new BbcodeTag.ItalicTag(), 0, 0, 6, null);
        showKeyboard();
    }

    public interface KeyboardToolsListener {

        /**
         * No-op bodies for onKeyboardToggled and onPanelDismissed that implementers can delegate
         * to.
         */
        public static final class DefaultImpls {
            public static void onKeyboardToggled(@NotNull KeyboardToolsListener $this, boolean z) {
            }

            public static void onPanelDismissed(@NotNull KeyboardToolsListener $this) {
            }
        }

        void onCloseRequested();

        void onKeyboardToggled(boolean isOpen);

        void onPanelDismissed();

        /**
         * Called when the GIF button is pressed.
         */
        void onSmileyPanelOpened();

        /**
         * Receives GIF URLs picked in the GIF panel.
         */
        void onUrlClicked(@NotNull String url);
    }
}
