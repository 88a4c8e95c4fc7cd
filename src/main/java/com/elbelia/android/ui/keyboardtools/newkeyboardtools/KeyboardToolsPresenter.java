/*
 * Connects a formatting toolbar and its sub-panels to a text editor and to the soft keyboard.
 * Toolbar clicks come in through the Listener methods. Each one either opens a dialog or panel, or
 * turns the toolbar's current KeyboardToolsState into a TextAttributeModel or a BBCode string and
 * sends it to the EditorCallbacks set through setJavascriptInterface. A KeyboardHeightProvider
 * reports when the keyboard shows or hides; the presenter then switches the window between resize
 * and pan modes and shows or hides the toolbar. Every editor-bound action is silently dropped
 * until an editor is attached, and events for the host go to the optional ToolsCallback.
 */
package com.elbelia.android.ui.keyboardtools.newkeyboardtools;

import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.elbelia.android.ui.keyboardtools.newkeyboardtools.model.FontSize;
import com.elbelia.android.ui.keyboardtools.smiley.SmileyFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BbcodeTag;
import unnamed.KeyboardToolsState;
import kotlin.collections.CollectionsKt;
import unnamed.EditorCallbacks;
import unnamed.FontStyleModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.UrlTextModel;
import unnamed.ListDialog;
import unnamed.ListDialogListener;
import unnamed.OpenLinkDialog;
import unnamed.Smiley;
import unnamed.TextAlignment;
import unnamed.TextAttributeModel;
import unnamed.TextStyleModel;
import kotlin.Unit;
import unnamed.UrlEditDialog;
import unnamed.UrlEditDialogListener;

/**
 * Registers itself as the toolbar's listener in the constructor, so one instance serves one
 * toolbar for its lifetime.
 */
public final class KeyboardToolsPresenter implements ElbeliaKeyboardTools.Listener {
    @NotNull
    private final FragmentActivity activity;
    /**
     * View that owns editor focus: its focus decides whether the toolbar is shown, and it is the
     * target of keyboard show and hide requests.
     */
    @NotNull
    private final View rootView;
    @NotNull
    private final ElbeliaKeyboardTools keyboardTools;
    /**
     * Null until setJavascriptInterface is called; every method that uses it reads it into a local
     * and skips the editor call when it is null.
     */
    @Nullable
    private EditorCallbacks editor;
    /**
     * Whether the presenter believes the soft keyboard is up. It is set by showKeyboard,
     * hideKeyboard and each visibility callback, and onKeyboardToggle reads it to choose the
     * direction.
     */
    private boolean popupShown;
    @NotNull
    private final KeyboardHeightProvider keyboardHelper;
    /**
     * Computed on the first getMaxHeight call and cached, so the saved keyboard height is read
     * once per presenter and later changes are not seen.
     */
    @NotNull
    private final Lazy<Integer> heightLazy = LazyKt.lazy(new InitialHeightProvider());
    /**
     * Optional host callback for events the presenter does not handle itself; each use is
     * null-checked.
     */
    @Nullable
    private ToolsCallback listener;

    public KeyboardToolsPresenter(@NotNull FragmentActivity activity,
                                  @NotNull View view,
                                  @NotNull ElbeliaKeyboardTools keyboardTools) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(keyboardTools, "keyboardTools");
        this.activity = activity;
        this.rootView = view;
        this.keyboardTools = keyboardTools;
        // Created before the visibility listener below, because that listener and every show or
        // hide call go through this helper.
        keyboardHelper = new KeyboardHeightProvider(activity);
        keyboardHelper.setVisibilityListener(new KeyboardHeightProvider.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardVisibilityChanged(boolean keyboardVisible, int height) {
                // On show, the toolbar appears only if the root view has focus, so a keyboard
                // opened for another field leaves it hidden. Any open sub-panel is collapsed
                // because the keyboard now fills that space.
                if (keyboardVisible) {
                    setKeyboardVisible(rootView.hasFocus());
                    final ElbeliaKeyboardTools tools = keyboardTools;
                    tools.selectKeyboardButton();
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    if (tools.isExpanded()) {
                        tools.hideSubItems();
                    }
                } else {
                    // keep the layout panned while a tool panel takes the keyboard's place
                    if (keyboardTools.isExpanded()) {
                        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                    } else {
                        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        setKeyboardVisible(false);
                    }
                }

                // The host is notified after the layout changes, and popupShown is updated last so
                // it matches the reported visibility.
                ToolsCallback callback = listener;
                if (callback != null) {
                    callback.onKeyboardToggled(keyboardVisible);
                }
                popupShown = keyboardVisible;
            }
        });

        // Without this, the toolbar's clicks would not reach the Listener methods below.
        keyboardTools.setListener(this);

        // The extra null, 1, null arguments follow Kotlin's default-argument convention: mask 1
        // makes the first parameter take its default.
        keyboardTools.setupSmileyFragment(activity,
                SmileyFragment.SmileyFragmentFactory.newInstance$default(SmileyFragment.FACTORY, null, 1, null));

        // Toolbar visibility follows the root view's focus: gaining focus shows it and losing
        // focus hides it.
        view.setOnFocusChangeListener((v, hasFocus) -> setKeyboardVisible(hasFocus));
    }

    /**
     * Returns the opening tag immediately followed by the closing tag, with nothing between them.
     * For example, an opening "A" and a closing "B" give "AB".
     */
    private String toBbCode(BbcodeTag bbcode) {
        String str = bbcode.getOpeningTag();
        str += bbcode.getClosingTag();
        return str;
    }

    /**
     * Clears popupShown at once, without waiting for the visibility callback, so a toggle that
     * comes straight after goes the other way.
     */
    private void hideKeyboard() {
        keyboardHelper.hideKeyboard(rootView);
        popupShown = false;
    }

    private void showAlignmentTools() {
        // Pan mode is set before the keyboard is hidden, so the window is not resized while the
        // keyboard leaves and the panel can take its place.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        hideKeyboard();
        keyboardTools.showAlignmentSubItem();
    }

    private void showColorTools() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        hideKeyboard();
        keyboardTools.showColorSelectionSubItem();
    }

    private void showFontSizeTools() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        hideKeyboard();
        keyboardTools.showFontSizeSubItem();
    }

    private void showOtherTools() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        hideKeyboard();
        keyboardTools.showOtherToolsSubItem();
    }

    private void showSmileyTools() {
        // Space equal to the saved keyboard height is reserved before the keyboard is hidden, so
        // the smiley panel appears where the keyboard was.
        keyboardTools.showKeyboardSpace(getMaxHeight());
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        hideKeyboard();
    }

    /**
     * GONE, not INVISIBLE, so a hidden toolbar takes no layout space.
     */
    private void setKeyboardVisible(boolean visible) {
        keyboardTools.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Triggers InitialHeightProvider on the first call only; each later call returns the cached
     * value.
     */
    private int getMaxHeight() {
        return heightLazy.getValue();
    }

    /**
     * Requests focus only after an editor is attached. The focus listener set in the constructor
     * then shows the toolbar.
     */
    public final void focusEditor() {
        EditorCallbacks currentEditor = editor;
        if (currentEditor != null) {
            rootView.requestFocus();
        }
    }

    @Override
    public void onLinkOpen(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");

        // Adapts the url forwarding into a Kotlin Function0 for OpenLinkDialog; the dialog decides
        // when to invoke it.
        class UrlClickAction extends Lambda<Unit> implements Function0<Unit> {

            UrlClickAction() {
                super(0);
            }

            @Override
            public final Unit invoke() {
                // The listener is read when the dialog invokes this, not when the dialog is built,
                // so a listener set or cleared in between takes effect.
                ToolsCallback callback = listener;
                if (callback != null) {
                    callback.onOpenUrl(url);
                }
                return Unit.INSTANCE;
            }
        }
        (new OpenLinkDialog(activity, url, new UrlClickAction())).show();
    }

    @Override
    public void onKgptClick() {
        ToolsCallback listener = this.listener;
        if (listener != null) {
            listener.onKgptClick();
        }
    }

    @Override
    public void onSmileyOpen() {
        // Smileys are refreshed before the panel opens so it shows the current set.
        keyboardTools.refreshSmileys();
        showSmileyTools();
    }

    @Override
    public void onUnderlineClick() {
        // Mask 1919 is 2047 (all 11 field bits) minus 128, which clears bit 7 and replaces only
        // the eighth argument, underline, with its inverse.
        KeyboardToolsState styleBackup = keyboardTools.getKeyboardState().getValue();
        // the bit mask marks every field except the toggled one as unchanged
        KeyboardToolsState contentSelectionState = KeyboardToolsState.copy$default(
                styleBackup,
                null,
                null,
                null,
                false,
                false,
                false,
                false,
                !keyboardTools.getKeyboardState().getValue().isUnderline(),
                null,
                null,
                null,
                1919,
                null);
        // The toggled state goes only to the editor; this method does not write it back to the
        // toolbar's state.
        EditorCallbacks currentEditor = editor;
        if (currentEditor != null) {
            currentEditor.onApplyTextAttribute(new TextAttributeModel(new FontStyleModel(
                    contentSelectionState.isBold(),
                    contentSelectionState.isItalic(),
                    contentSelectionState.isUnderline()),
                    new TextStyleModel(contentSelectionState.getTextColor(),
                            contentSelectionState.getFontSize(),
                            contentSelectionState.getTextAlignment())));
        }
    }

    @Override
    public void onAlignmentClick() {
        showAlignmentTools();
    }

    @Override
    public void onKeyboardToggle() {
        // Relies on popupShown rather than asking the system, so it is only as accurate as the
        // last show or hide call or visibility callback.
        if (popupShown) {
            hideKeyboard();
        } else {
            showKeyboard();
        }
    }

    @Override
    public void onQuoteClick() {
        EditorCallbacks currentEditor = editor;
        if (currentEditor != null) {
            // The quote is inserted only when an editor is attached, but the keyboard is reopened
            // either way.
            currentEditor.onBbcodeInsertRequested(toBbCode(new BbcodeTag.QuoteTag()));
        }
        showKeyboard();
    }

    @Override
    public void onListClick() {
        ListDialog listDialog = new ListDialog(activity);
        listDialog.setListener(new ListDialogListener() {
            @Override
            public void onCancel() {
                showKeyboard();
            }

            @Override
            public void onSubmit(@NotNull BbcodeTag.ListTag bbCodeModel) {
                Intrinsics.checkNotNullParameter(bbCodeModel, "bbCodeModel");
                EditorCallbacks currentEditor = editor;
                if (currentEditor != null) {
                    currentEditor.onBbcodeInsertRequested(toBbCode(bbCodeModel));
                }
            }
        });
        listDialog.show();
    }

    @Override
    public void onCodeClick() {
        ToolsCallback listener = this.listener;
        if (listener != null) {
            listener.onCodeClick();
        }
    }

    @Override
    public void onSpoilerClick() {
        // Built with no preset text or url: mask 6 (binary 110) makes the second and third
        // constructor parameters take their defaults.
        UrlEditDialog spoilerDialog = new UrlEditDialog(activity, null, null, 6, null);
        spoilerDialog.setListener(new UrlEditDialogListener() {
            @Override
            public void onCancel() {
                showKeyboard();
            }

            @Override
            public void onSubmit(@NotNull BbcodeTag.UrlTag bbCodeModel) {
                Intrinsics.checkNotNullParameter(bbCodeModel, "bbCodeModel");
                // The dialog's result is converted and sent as a link insertion, by the same path
                // as onLinkChange.
                UrlTextModel action = new UrlTextModel(bbCodeModel.getText(), bbCodeModel.getUrl());
                EditorCallbacks currentEditor = editor;
                if (currentEditor != null) {
                    currentEditor.onLinkInsertRequested(action);
                }
            }
        });
        spoilerDialog.show();
    }

    @Override
    public void onMentionClick() {
        // Pan mode is set before the host handles the mention, so a view the host opens does not
        // resize the layout.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ToolsCallback listener = this.listener;
        if (listener != null) {
            listener.onMentionClick();
        }
    }

    @Override
    public void onOtherToolsClick() {
        showOtherTools();
    }

    @Override
    public void onLinkChange(@NotNull String text, @NotNull String url) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(url, "url");

        UrlEditDialog dialog = new UrlEditDialog(activity, text, url);
        dialog.setListener(new UrlEditDialogListener() {
            @Override
            public void onCancel() {
                showKeyboard();
            }

            @Override
            public void onSubmit(@NotNull BbcodeTag.UrlTag bbCodeModel) {
                Intrinsics.checkNotNullParameter(bbCodeModel, "bbCodeModel");
                UrlTextModel action = new UrlTextModel(bbCodeModel.getText(), bbCodeModel.getUrl());
                EditorCallbacks currentEditor = editor;
                if (currentEditor != null) {
                    currentEditor.onLinkInsertRequested(action);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onFontSizeClick() {
        showFontSizeTools();
    }

    @Override
    public void onBoldClick() {
        KeyboardToolsState styleBackup = keyboardTools.getKeyboardState().getValue();
        // Mask 2015 is 2047 minus 32: only bit 5, the sixth argument, bold, is replaced with its
        // inverse, and every other field comes from the current state.
        KeyboardToolsState contentSelectionState = KeyboardToolsState.copy$default(
                styleBackup,
                null,
                null,
                null,
                false,
                false,
                !keyboardTools.getKeyboardState().getValue().isBold(),
                false,
                false,
                null,
                null,
                null,
                2015,
                null
        );
        EditorCallbacks currentEditor = editor;
        if (currentEditor != null) {
            currentEditor.onApplyTextAttribute(new TextAttributeModel(
                    new FontStyleModel(
                            contentSelectionState.isBold(),
                            contentSelectionState.isItalic(),
                            contentSelectionState.isUnderline()
                    ),
                    new TextStyleModel(
                            contentSelectionState.getTextColor(),
                            contentSelectionState.getFontSize(),
                            contentSelectionState.getTextAlignment()
                    )
            ));
        }
    }

    @Override
    public void onItalicClick() {
        KeyboardToolsState styleBackup = keyboardTools.getKeyboardState().getValue();
        // Mask 1983 is 2047 minus 64: only bit 6, the seventh argument, italic, is inverted.
        KeyboardToolsState contentSelectionState = KeyboardToolsState.copy$default(
                styleBackup,
                null,
                null,
                null,
                false,
                false,
                false,
                !keyboardTools.getKeyboardState().getValue().isItalic(),
                false,
                null,
                null,
                null,
                1983,
                null
        );
        EditorCallbacks currentEditor = editor;
        if (currentEditor != null) {
            currentEditor.onApplyTextAttribute(new TextAttributeModel(
                    new FontStyleModel(
                            contentSelectionState.isBold(),
                            contentSelectionState.isItalic(),
                            contentSelectionState.isUnderline()
                    ),
                    new TextStyleModel(
                            contentSelectionState.getTextColor(),
                            contentSelectionState.getFontSize(),
                            contentSelectionState.getTextAlignment()
                    )
            ));
        }
    }

    @Override
    public void onColorClick() {
        showColorTools();
    }

    /**
     * Passes the string through unchanged, without wrapping it in a tag.
     */
    public final void insertBbCode(@NotNull String bbCode) {
        Intrinsics.checkNotNullParameter(bbCode, "bbCode");
        EditorCallbacks currentEditor = editor;
        if (currentEditor != null) {
            currentEditor.onBbcodeInsertRequested(bbCode);
        }
    }

    /**
     * Wrapped as an image tag, so the GIF is inserted the same way as insertImage.
     */
    public final void insertGif(@NotNull String gifUrl) {
        Intrinsics.checkNotNullParameter(gifUrl, "gifUrl");
        EditorCallbacks currentEditor = editor;
        if (currentEditor != null) {
            currentEditor.onBbcodeInsertRequested(toBbCode(new BbcodeTag.ImageTag(gifUrl)));
        }
    }

    /**
     * Inserted as raw BBCode through the same editor call as insertBbCode.
     */
    public final void insertInitialText(@NotNull String initialText) {
        Intrinsics.checkNotNullParameter(initialText, "initialText");
        EditorCallbacks currentEditor = editor;
        if (currentEditor != null) {
            currentEditor.onBbcodeInsertRequested(initialText);
        }
    }

    /**
     * Wrapped as a generic video tag, unlike insertVideo, which uses the site-specific tag.
     */
    public final void insertGifAsVideo(@NotNull String gifUrl) {
        Intrinsics.checkNotNullParameter(gifUrl, "gifUrl");
        EditorCallbacks currentEditor = editor;
        if (currentEditor != null) {
            currentEditor.onBbcodeInsertRequested(toBbCode(new BbcodeTag.VideoTag(gifUrl)));
        }
    }

    public final void insertImage(@NotNull String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        EditorCallbacks currentEditor = editor;
        if (currentEditor != null) {
            currentEditor.onBbcodeInsertRequested(toBbCode(new BbcodeTag.ImageTag(imageUrl)));
        }
    }

    public final void insertVideo(@NotNull String videoUrl) {
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        EditorCallbacks currentEditor = editor;
        if (currentEditor != null) {
            currentEditor.onBbcodeInsertRequested(toBbCode(new BbcodeTag.ElbeliaVideoTag(videoUrl, true)));
        }
    }

    /**
     * Until this is called, every insert and formatting action is dropped; calling it again
     * replaces the previous editor.
     */
    public final void setJavascriptInterface(@NotNull EditorCallbacks javascriptInterface) {
        Intrinsics.checkNotNullParameter(javascriptInterface, "javascriptInterface");
        editor = javascriptInterface;
    }

    public final void setListener(@Nullable ToolsCallback listener) {
        this.listener = listener;
    }

    /**
     * Sets popupShown at once, so a toggle that comes before the visibility callback goes the
     * other way.
     */
    public final void showKeyboard() {
        keyboardHelper.showKeyboard(rootView);
        popupShown = true;
    }

    public final void updateSmilies(@NotNull List<? extends Smiley> smilies) {
        Intrinsics.checkNotNullParameter(smilies, "smilies");
        EditorCallbacks currentEditor = editor;
        if (currentEditor != null) {
            Iterable smileyIterable = smilies;

            // collectionSizeOrDefault gives the list's size as the initial capacity, and 10 only
            // for a non-Collection iterable. Elements are copied in order into a new list before
            // it is handed to the editor.
            ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(smileyIterable, 10));

            for (Smiley smiley : (Iterable<Smiley>) smileyIterable) {
                destination.add(smiley);
            }

            currentEditor.onSmileysLoaded(destination);
        }
    }

    @Override
    public void onAlignmentChanged(@NotNull TextAlignment alignment) {
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        KeyboardToolsState styleBackup = this.keyboardTools.getKeyboardState().getValue();
        // Mask 1023 is 2047 minus 1024: only bit 10, the eleventh argument, alignment, is
        // replaced; style flags, color and size keep their current values.
        KeyboardToolsState contentSelectionState = KeyboardToolsState.copy$default(
                styleBackup,
                null,
                null,
                null,
                false,
                false,
                false,
                false,
                false,
                null,
                null,
                alignment,
                1023,
                null
        );
        EditorCallbacks currentEditor = editor;
        if (currentEditor != null) {
            currentEditor.onApplyTextAttribute(new TextAttributeModel(
                    new FontStyleModel(
                            contentSelectionState.isBold(),
                            contentSelectionState.isItalic(),
                            contentSelectionState.isUnderline()),
                    new TextStyleModel(
                            contentSelectionState.getTextColor(),
                            contentSelectionState.getFontSize(),
                            contentSelectionState.getTextAlignment()
                    )
            ));
        }
    }

    @Override
    public void onFontSizeChanged(@NotNull FontSize fontSize) {
        Intrinsics.checkNotNullParameter(fontSize, "fontSize");
        KeyboardToolsState styleBackup = this.keyboardTools.getKeyboardState().getValue();
        // Mask 1535 is 2047 minus 512: only bit 9, the tenth argument, font size, is replaced.
        KeyboardToolsState contentSelectionState = KeyboardToolsState.copy$default(
                styleBackup,
                null,
                null,
                null,
                false,
                false,
                false,
                false,
                false,
                null,
                fontSize,
                null,
                1535,
                null);
        EditorCallbacks currentEditor = editor;
        if (currentEditor != null) {
            currentEditor.onApplyTextAttribute(new TextAttributeModel(
                    new FontStyleModel(
                            contentSelectionState.isBold(),
                            contentSelectionState.isItalic(),
                            contentSelectionState.isUnderline()),
                    new TextStyleModel(
                            contentSelectionState.getTextColor(),
                            contentSelectionState.getFontSize(),
                            contentSelectionState.getTextAlignment()
                    )
            ));
        }
    }

    @Override
    public void onSmileyClick(@NotNull Smiley smiley) {
        Intrinsics.checkNotNullParameter(smiley, "smiley");
        EditorCallbacks currentEditor = editor;
        if (currentEditor != null) {
            // Each tap inserts one smiley tag; the keyboard and panel are left as they are.
            currentEditor.onBbcodeInsertRequested(toBbCode(new BbcodeTag.SmileyTag(smiley)));
        }
    }

    @Override
    public void onColorChanged(@NotNull String color) {
        Intrinsics.checkNotNullParameter(color, "color");
        KeyboardToolsState styleBackup = this.keyboardTools.getKeyboardState().getValue();
        // Mask 1791 is 2047 minus 256: only bit 8, the ninth argument, color, is replaced with the
        // given string.
        KeyboardToolsState contentSelectionState = KeyboardToolsState.copy$default(
                styleBackup,
                null,
                null,
                null,
                false,
                false,
                false,
                false,
                false,
                color,
                null,
                null,
                1791,
                null
        );
        EditorCallbacks currentEditor = editor;
        if (currentEditor != null) {
            currentEditor.onApplyTextAttribute(new TextAttributeModel(
                    new FontStyleModel(
                            contentSelectionState.isBold(),
                            contentSelectionState.isItalic(),
                            contentSelectionState.isUnderline()
                    ),
                    new TextStyleModel(
                            contentSelectionState.getTextColor(),
                            contentSelectionState.getFontSize(),
                            contentSelectionState.getTextAlignment()
                    )
            ));
        }
    }

    /**
     * onOpenUrl is the one method an implementer must provide; the others default to doing
     * nothing.
     */
    public interface ToolsCallback {

        void onOpenUrl(@NotNull String url);

        default void onKgptClick() {
        }

        // Empty by default: the web editor screen (EditorFragment), the one implementer, has no
        // handler for the mention and code tools.
        default void onMentionClick() {
        }

        default void onCodeClick() {
        }

        /**
         * Called from the visibility callback after the toolbar and window mode have been updated.
         */
        default void onKeyboardToggled(boolean visible) {
        }

        /**
         * Static empty counterparts of two default methods, taking the callback as an explicit
         * first parameter.
         */
        final class DefaultCallbacks {

            public static void onKeyboardToggled(@NotNull ToolsCallback toolsCallback, boolean visible) {
            }

            public static void onKgptClick(@NotNull ToolsCallback toolsCallback) {
            }
        }
    }

    /**
     * Supplies heightLazy's value by reading the saved keyboard height through the helper. The
     * lazy runs it on the first getMaxHeight call.
     */
    private class InitialHeightProvider extends Lambda<Integer> implements Function0<Integer> {

        InitialHeightProvider() {
            super(0);
        }

        @Override
        @NotNull
        public final Integer invoke() {
            return keyboardHelper.getSavedKeyboardHeight(activity);
        }
    }

}
