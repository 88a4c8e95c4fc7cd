/*
 * Formatting toolbar view that turns button clicks into Listener calls and redraws its buttons
 * from a KeyboardToolsState that callers push through updateState. The state sits in a
 * MutableStateFlow: updateState swaps it atomically, then shows the default, text or link button
 * group and refreshes style highlights, the alignment icon and the color tint. The Compose
 * sub-item panels read the same flow through getKeyboardState and share one lazily inflated
 * Compose view placed in a scrolling container. A separate spacer reserves room for the keyboard.
 * The smiley button flips a flag and asks the listener to open smileys or toggle the keyboard.
 */
package com.elbelia.android.ui.keyboardtools.newkeyboardtools;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elbelia.android.ui.keyboardtools.newkeyboardtools.model.FontSize;
import com.elbelia.android.ui.keyboardtools.smiley.SmileyFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ClickListenerBase;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposeViewBinding;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import unnamed.ContentSelection;
import unnamed.KeyboardToolsState;
import com.bumptech.glide.load.resource.drawable.DrawableDecoderCompat;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function2;
import unnamed.ElbeliaKeyboardToolsBinding;
import unnamed.ElbeliaThemeKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.Smiley;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.TextAlignment;
import unnamed.ThemeAttrs;
import kotlin.Unit;
import com.elbelia.android.R;

/**
 * Implements the smiley selection callback so that the fragment set up by setupSmileyFragment
 * reports picks here, which then forwards them to the listener.
 */
public final class ElbeliaKeyboardTools extends LinearLayout implements SmileyFragment.SmileySelectionListener {

    @NotNull
    public static final Companion Companion = new Companion();

    public static final int $stable;

    /**
     * Default alignment and font size for the initial state, assigned in the static block below:
     * LEFT and FONT_SIZE_3.
     */
    @NotNull
    private static final unnamed.TextAlignment DEFAULT_TEXT_ALIGNMENT;

    @NotNull
    private static final FontSize DEFAULT_FONT_SIZE;

    /**
     * Fragment added by setupSmileyFragment. It stays null until then, so refreshSmileys does
     * nothing before setup.
     */
    @Nullable
    private SmileyFragment smileyFragment;

    /**
     * Receiver for every button, sub-item and smiley event. While it is null, each event is
     * dropped, because every call site checks for null first.
     */
    @Nullable
    private Listener listener;

    /**
     * True after a smiley click opened smileys. It is cleared by the next smiley click or by
     * selectButton, and it decides whether the next smiley click calls onSmileyOpen or
     * onKeyboardToggle.
     */
    private boolean smileyShown;

    /**
     * The initial state has no content selection, empty link text and URL, all five flags false,
     * an empty text color, and the default font size and alignment, so the default tool group
     * applies until the first updateState.
     */
    @NotNull
    private final MutableStateFlow<KeyboardToolsState> mutableKeyboardState = StateFlowKt.MutableStateFlow(
            new KeyboardToolsState(ContentSelection.NONE, "", "", false, false, false, false, false, "",
                    ElbeliaKeyboardTools.DEFAULT_FONT_SIZE, ElbeliaKeyboardTools.DEFAULT_TEXT_ALIGNMENT));

    /**
     * Read-only view of the same flow, handed out by getKeyboardState. Only updateState writes,
     * through mutableKeyboardState.
     */
    @NotNull
    private final StateFlow<KeyboardToolsState> keyboardState = FlowKt.asStateFlow(mutableKeyboardState);

    @NotNull
    private final ElbeliaKeyboardToolsBinding binding;

    /**
     * Order matters here: a button's index in this list is the bit position the hiddenTools
     * attribute tests, from imbBold at bit 0 to imbOpenLink at bit 11.
     */
    @NotNull
    private final List<ImageButton> toolButtons;

    /**
     * Bold, italic and underline. Their backgrounds follow the state flags in updateStyleButtons,
     * so selectButton and updateSmileyButton leave them alone.
     */
    @NotNull
    private final List<ImageButton> styleButtons;

    /**
     * Filled on the first getComposeViewBinding call. All four sub-item panels reuse the one
     * Compose view it holds.
     */
    @NotNull
    private final Lazy<ComposeViewBinding> composeViewBinding;

    /**
     * Icon tint read from the iconTint attribute. A value of 0 means no tint was given, and no
     * color filter is applied.
     */
    private int textColor;

    static {
        $stable = 8;
        DEFAULT_TEXT_ALIGNMENT = unnamed.TextAlignment.LEFT;
        DEFAULT_FONT_SIZE = FontSize.FONT_SIZE_3;
    }

    public ElbeliaKeyboardTools(@NotNull Context context) {
        this(context, null, 0);
    }

    public ElbeliaKeyboardTools(@NotNull Context context, @Nullable AttributeSet set) {
        this(context, set, 0);
    }

    public ElbeliaKeyboardTools(@NotNull Context context, @Nullable AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        // Inflates the layout with this view as parent. The binding must exist before the button
        // lists and the lazy initializer are built, because they read its views.
        binding = ElbeliaKeyboardToolsBinding.inflate(LayoutInflater.from(context), this);
        toolButtons = CollectionsKt.listOf(new ImageButton[]{binding.imbBold, binding.imbItalic, binding.imbUnderline,
                binding.imbAlignment, binding.imbFontSize, binding.imbColor, binding.imbKeyboard,
                binding.imbOtherTools, binding.imbSmiley, binding.imbKgpt, binding.imbEditLink,
                binding.imbOpenLink});
        styleButtons = CollectionsKt.listOf(new ImageButton[]{binding.imbBold, binding.imbItalic, binding.imbUnderline});
        // Only the lazy holder is built here; nothing is inflated until a sub-item is first shown.
        composeViewBinding = LazyKt.lazy(new ElbeliaKeyboardTools$ComposeBindingInitializer(context, this));
        TypedArray array = context.obtainStyledAttributes(set, R.styleable.ElbeliaKeyboardTools);
        // Each set bit hides the tool button at the same index
        int hiddenTools = array.getInt(R.styleable.ElbeliaKeyboardTools_hiddenTools, 0);
        // For example, hiddenTools = 5 (binary 101) makes the test non-zero at index 0 and index
        // 2, so imbBold and imbUnderline are hidden and the other ten stay visible. Bits above 11
        // are never tested.
        int size = toolButtons.size();
        for (int index = 0; index < size; index++) {
            boolean visible = (1 << index & hiddenTools) == 0;
            setVisible(toolButtons.get(index), visible);
        }
        textColor = array.getColor(R.styleable.ElbeliaKeyboardTools_iconTint, 0);
        // A tint of 0 counts as unset. imbKgpt is skipped, so its drawable keeps its own colors.
        if (textColor != 0) {
            for (ImageButton button : toolButtons) {
                if (!button.equals(binding.imbKgpt)) {
                    button.setColorFilter(textColor);
                }
            }
        }
        // Every tool button gets the toolBackground drawable from the attribute. If the attribute
        // is absent, getDrawable returns null and the background is removed.
        for (ImageButton button : toolButtons) {
            button.setBackground(array.getDrawable(R.styleable.ElbeliaKeyboardTools_toolBackground));
        }
        // Recycle only after the last attribute read; the TypedArray must not be touched
        // afterwards.
        array.recycle();
        // Click handlers are wired once the buttons are configured. The view then starts vertical
        // and GONE, so callers have to make it visible themselves.
        setupFormattingTools();
        setupToolbarTools();
        setupLinkTools();
        setOrientation(LinearLayout.VERTICAL);
        setVisibility(View.GONE);
    }

    /**
     * Replaces the shared Compose view's content with the other-tools toolbar wrapped in the app
     * theme. Whatever sub-item content was set before is dropped.
     */
    private final void setAsOtherToolsSubItem() {
        final class ThemedOtherToolsContent extends Lambda implements Function2 {
            ThemedOtherToolsContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int changed) {
                // Skips only when the changed flags report no change and the composer allows
                // skipping.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1048698176, changed, -1,
                                "com.elbelia.android.ui.keyboardtools.newkeyboardtools.ElbeliaKeyboardTools.setAsOtherToolsSubItem.<anonymous>.<anonymous> (ElbeliaKeyboardTools.kt:484)");
                    }
                    // The nested key 1940444239 is the same key OtherToolsSubItemContent traces
                    // with. Keep the two in step when editing either side.
                    ElbeliaThemeKt.ElbeliaTheme(false,
                            (Function2) ComposableLambdaKt.composableLambda(composer, 1940444239, true,
                                    new ElbeliaKeyboardTools$OtherToolsSubItemContent(ElbeliaKeyboardTools.this)),
                            composer, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // The instance key equals the key traced inside invoke above.
        getComposeViewBinding().composeView.setContent(
                (Function2) ComposableLambdaKt.composableLambdaInstance(1048698176, true, new ThemedOtherToolsContent()));
    }

    /**
     * Wires the two link buttons. Each highlights itself through selectButton, which also ends
     * smiley mode, before reporting link fields from the current state.
     */
    private final void setupLinkTools() {
        View editLinkButton = binding.imbEditLink;
        editLinkButton.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                ElbeliaKeyboardTools tools = ElbeliaKeyboardTools.this;
                ImageButton button = ElbeliaKeyboardTools.access$getBinding$p(tools).imbEditLink;
                ElbeliaKeyboardTools.access$selectButton(tools, button);
                Listener currentListener = ElbeliaKeyboardTools.access$getListener$p(ElbeliaKeyboardTools.this);
                if (currentListener != null) {
                    // Text and URL are read from the flow at click time, so they are whatever
                    // updateState last stored, or empty strings while the initial state is still
                    // in place.
                    currentListener.onLinkChange(ElbeliaKeyboardTools.this.getKeyboardState().getValue().getSelectedLinkText(),
                            ElbeliaKeyboardTools.this.getKeyboardState().getValue().getSelectedLinkUrl());
                }
            }
        });
        View openLinkButton = binding.imbOpenLink;
        openLinkButton.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                ElbeliaKeyboardTools tools = ElbeliaKeyboardTools.this;
                ImageButton button = ElbeliaKeyboardTools.access$getBinding$p(tools).imbOpenLink;
                ElbeliaKeyboardTools.access$selectButton(tools, button);
                Listener currentListener = ElbeliaKeyboardTools.access$getListener$p(ElbeliaKeyboardTools.this);
                if (currentListener != null) {
                    // Only the selected link URL is passed on; the link text is not sent for this
                    // action.
                    currentListener.onLinkOpen(ElbeliaKeyboardTools.this.getKeyboardState().getValue().getSelectedLinkUrl());
                }
            }
        });
    }

    /**
     * Wires the other-tools, smiley and imbKgpt buttons. The other-tools and imbKgpt handlers
     * highlight through selectButton, while the smiley handler manages its own flag and highlight.
     */
    private final void setupToolbarTools() {
        View otherToolsButton = binding.imbOtherTools;
        otherToolsButton.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                ElbeliaKeyboardTools tools = ElbeliaKeyboardTools.this;
                ImageButton button = ElbeliaKeyboardTools.access$getBinding$p(tools).imbOtherTools;
                ElbeliaKeyboardTools.access$selectButton(tools, button);
                Listener currentListener = ElbeliaKeyboardTools.access$getListener$p(ElbeliaKeyboardTools.this);
                if (currentListener != null) {
                    currentListener.onOtherToolsClick();
                }
            }
        });
        View smileyButton = binding.imbSmiley;
        smileyButton.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                ElbeliaKeyboardTools tools = ElbeliaKeyboardTools.this;
                boolean shown;
                // The smiley handler does not call selectButton, because that would reset
                // smileyShown. Example: a first click with the flag false calls onSmileyOpen and
                // sets it true; the next click calls onKeyboardToggle and sets it false.
                if (ElbeliaKeyboardTools.access$getSmileyShown$p(tools)) {
                    Listener currentListener = ElbeliaKeyboardTools.access$getListener$p(ElbeliaKeyboardTools.this);
                    if (currentListener != null) {
                        currentListener.onKeyboardToggle();
                    }
                    shown = false;
                } else {
                    Listener currentListener = ElbeliaKeyboardTools.access$getListener$p(ElbeliaKeyboardTools.this);
                    if (currentListener != null) {
                        currentListener.onSmileyOpen();
                    }
                    shown = true;
                }
                // The flag is written before the redraw because updateSmileyButton picks the icon
                // from it.
                ElbeliaKeyboardTools.access$setSmileyShown$p(tools, shown);
                ElbeliaKeyboardTools.access$updateSmileyButton(ElbeliaKeyboardTools.this);
            }
        });
        View kgptButton = binding.imbKgpt;
        kgptButton.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                ElbeliaKeyboardTools tools = ElbeliaKeyboardTools.this;
                ImageButton button = ElbeliaKeyboardTools.access$getBinding$p(tools).imbKgpt;
                ElbeliaKeyboardTools.access$selectButton(tools, button);
                Listener currentListener = ElbeliaKeyboardTools.access$getListener$p(ElbeliaKeyboardTools.this);
                if (currentListener != null) {
                    currentListener.onKgptClick();
                }
            }
        });
    }

    /**
     * Wires the formatting buttons. Bold, italic and underline only notify the listener; their
     * highlight changes when the resulting state returns through updateState. Alignment, font
     * size, color and keyboard first highlight themselves through selectButton.
     */
    private final void setupFormattingTools() {
        View boldButton = binding.imbBold;
        boldButton.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                Listener currentListener = ElbeliaKeyboardTools.access$getListener$p(ElbeliaKeyboardTools.this);
                if (currentListener != null) {
                    currentListener.onBoldClick();
                }
            }
        });
        View italicButton = binding.imbItalic;
        italicButton.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                Listener currentListener = ElbeliaKeyboardTools.access$getListener$p(ElbeliaKeyboardTools.this);
                if (currentListener != null) {
                    currentListener.onItalicClick();
                }
            }
        });
        View underlineButton = binding.imbUnderline;
        underlineButton.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                Listener currentListener = ElbeliaKeyboardTools.access$getListener$p(ElbeliaKeyboardTools.this);
                if (currentListener != null) {
                    currentListener.onUnderlineClick();
                }
            }
        });
        View alignmentButton = binding.imbAlignment;
        alignmentButton.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                ElbeliaKeyboardTools tools = ElbeliaKeyboardTools.this;
                ImageButton button = ElbeliaKeyboardTools.access$getBinding$p(tools).imbAlignment;
                ElbeliaKeyboardTools.access$selectButton(tools, button);
                Listener currentListener = ElbeliaKeyboardTools.access$getListener$p(ElbeliaKeyboardTools.this);
                if (currentListener != null) {
                    currentListener.onAlignmentClick();
                }
            }
        });
        View fontSizeButton = binding.imbFontSize;
        fontSizeButton.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                ElbeliaKeyboardTools tools = ElbeliaKeyboardTools.this;
                ImageButton button = ElbeliaKeyboardTools.access$getBinding$p(tools).imbFontSize;
                ElbeliaKeyboardTools.access$selectButton(tools, button);
                Listener currentListener = ElbeliaKeyboardTools.access$getListener$p(ElbeliaKeyboardTools.this);
                if (currentListener != null) {
                    currentListener.onFontSizeClick();
                }
            }
        });
        View colorButton = binding.imbColor;
        colorButton.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                ElbeliaKeyboardTools tools = ElbeliaKeyboardTools.this;
                ImageButton button = ElbeliaKeyboardTools.access$getBinding$p(tools).imbColor;
                ElbeliaKeyboardTools.access$selectButton(tools, button);
                Listener currentListener = ElbeliaKeyboardTools.access$getListener$p(ElbeliaKeyboardTools.this);
                if (currentListener != null) {
                    currentListener.onColorClick();
                }
            }
        });
        View keyboardButton = binding.imbKeyboard;
        keyboardButton.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                ElbeliaKeyboardTools tools = ElbeliaKeyboardTools.this;
                ImageButton button = ElbeliaKeyboardTools.access$getBinding$p(tools).imbKeyboard;
                // Selecting the keyboard button also clears smiley mode if it is on, so a later
                // smiley click opens smileys again instead of toggling the keyboard.
                ElbeliaKeyboardTools.access$selectButton(tools, button);
                Listener currentListener = ElbeliaKeyboardTools.access$getListener$p(ElbeliaKeyboardTools.this);
                if (currentListener != null) {
                    currentListener.onKeyboardToggle();
                }
            }
        });
    }

    /**
     * GONE rather than INVISIBLE, so hidden buttons take no space in the row.
     */
    private final void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * This method and the two that follow each leave exactly one of the three tool groups visible
     * and the other two GONE.
     */
    private final void showLinkTools() {
        binding.layoutLinkTools.setVisibility(View.VISIBLE);
        binding.layoutTextTools.setVisibility(View.GONE);
        binding.layoutDefaultTools.setVisibility(View.GONE);
    }

    private final void showDefaultTools() {
        binding.layoutDefaultTools.setVisibility(View.VISIBLE);
        binding.layoutTextTools.setVisibility(View.GONE);
        binding.layoutLinkTools.setVisibility(View.GONE);
    }

    private final void showTextTools() {
        binding.layoutTextTools.setVisibility(View.VISIBLE);
        binding.layoutDefaultTools.setVisibility(View.GONE);
        binding.layoutLinkTools.setVisibility(View.GONE);
    }

    /**
     * Picks the alignment button's icon from the stored alignment. Any value outside the four
     * cases leaves the current icon unchanged.
     */
    private final void updateAlignmentIcon() {
        ImageView alignmentButton = binding.imbAlignment;
        unnamed.TextAlignment alignment = keyboardState.getValue().getTextAlignment();
        switch (alignment) {
            case LEFT:
                alignmentButton.setImageResource(R.drawable.align_left);
                break;
            case CENTER:
                alignmentButton.setImageResource(R.drawable.align_center);
                break;
            case RIGHT:
                alignmentButton.setImageResource(R.drawable.align_right);
                break;
            case JUSTIFY:
                alignmentButton.setImageResource(R.drawable.align_justify);
                break;
            default:
                break;
        }
    }

    /**
     * Refreshes everything that depends on the state, apart from group visibility, which
     * updateToolbarForSelection handles.
     */
    private final void updateToolStates() {
        updateStyleButtons();
        updateAlignmentIcon();
        updateColorIcon();
    }

    private final void updateColorIcon() {
        // While the color button is GONE, either through hideColorTool or a hiddenTools bit, the
        // stored color string is never parsed.
        if (binding.imbColor.getVisibility() == View.GONE) {
            return;
        }
        // An empty string maps to parseColor's fixed fallback. An unparseable string makes
        // Color.parseColor throw out of updateState.
        binding.imbColor.setColorFilter(Companion.parseColor(keyboardState.getValue().getTextColor()));
    }

    /**
     * Each set bit in mask keeps the current stored value for one argument, in parameter order
     * from bit 0 (content selection) to bit 10 (text alignment). Example: mask 0x300 is 0x100 plus
     * 0x200, so the current text color and font size are kept and the other nine values come from
     * the arguments.
     */
    public static void updateState$default(ElbeliaKeyboardTools tools, ContentSelection contentSelection,
            String selectedLinkText, String selectedLinkUrl, boolean isSelectionActive, boolean isFormattingActive,
            boolean isBold, boolean isItalic, boolean isUnderline, String textColor, FontSize fontSize,
            unnamed.TextAlignment textAlignment, int mask, Object marker) {
        tools.updateState((mask & 1) != 0 ? tools.keyboardState.getValue().getContentSelection() : contentSelection,
                (mask & 2) != 0 ? tools.keyboardState.getValue().getSelectedLinkText() : selectedLinkText,
                (mask & 4) != 0 ? tools.keyboardState.getValue().getSelectedLinkUrl() : selectedLinkUrl,
                (mask & 8) != 0 ? tools.keyboardState.getValue().isUndoEnabled() : isSelectionActive,
                (mask & 0x10) != 0 ? tools.keyboardState.getValue().isRedoEnabled() : isFormattingActive,
                (mask & 0x20) != 0 ? tools.keyboardState.getValue().isBold() : isBold,
                (mask & 0x40) != 0 ? tools.keyboardState.getValue().isItalic() : isItalic,
                (mask & 0x80) != 0 ? tools.keyboardState.getValue().isUnderline() : isUnderline,
                (mask & 0x100) != 0 ? tools.keyboardState.getValue().getTextColor() : textColor,
                (mask & 0x200) != 0 ? tools.keyboardState.getValue().getFontSize() : fontSize,
                (mask & 0x400) != 0 ? tools.keyboardState.getValue().getTextAlignment() : textAlignment);
    }

    /**
     * Maps NONE, TEXT and LINK to the default, text and link groups. Any other selection leaves
     * the groups as they were.
     */
    private final void updateToolbarForSelection() {
        ContentSelection contentSelection = keyboardState.getValue().getContentSelection();
        switch (contentSelection) {
            case NONE:
                showDefaultTools();
                break;
            case TEXT:
                showTextTools();
                break;
            case LINK:
                showLinkTools();
                break;
            default:
                break;
        }
    }

    /**
     * Each style button gets the selected or plain background, resolved from the current theme's
     * attributes, so after every updateState the three highlights match the stored flags.
     */
    private final void updateStyleButtons() {
        boolean isBold = keyboardState.getValue().isBold();
        boolean isItalic = keyboardState.getValue().isItalic();
        boolean isUnderline = keyboardState.getValue().isUnderline();
        binding.imbBold.setBackgroundResource(ThemeAttrs.getResourceIdForAttr(getContext(),
                isBold ? R.attr.selectedToolBackground : R.attr.toolBackground));
        binding.imbItalic.setBackgroundResource(ThemeAttrs.getResourceIdForAttr(getContext(),
                isItalic ? R.attr.selectedToolBackground : R.attr.toolBackground));
        binding.imbUnderline.setBackgroundResource(ThemeAttrs.getResourceIdForAttr(getContext(),
                isUnderline ? R.attr.selectedToolBackground : R.attr.toolBackground));
    }

    /**
     * These static accessors let the nested click handlers and sub-item lambdas reach private
     * fields and methods of this view.
     */
    public static final ElbeliaKeyboardToolsBinding access$getBinding$p(ElbeliaKeyboardTools tools) {
        return tools.binding;
    }

    public static final Listener access$getListener$p(ElbeliaKeyboardTools tools) {
        return tools.listener;
    }

    public static final boolean access$getSmileyShown$p(ElbeliaKeyboardTools tools) {
        return tools.smileyShown;
    }

    public static final void access$selectButton(ElbeliaKeyboardTools tools, ImageButton button) {
        tools.selectButton(button);
    }

    public static final void access$updateSmileyButton(ElbeliaKeyboardTools tools) {
        tools.updateSmileyButton();
    }

    public static final void access$setSmileyShown$p(ElbeliaKeyboardTools tools, boolean shown) {
        tools.smileyShown = shown;
    }

    /**
     * The first call runs the lazy initializer and inflates the Compose view; later calls return
     * the same binding.
     */
    private final ComposeViewBinding getComposeViewBinding() {
        return composeViewBinding.getValue();
    }

    /**
     * Multiplies by the display density and truncates toward zero. Example: 198 dp at density 2.75
     * gives 544.5, which becomes 544 pixels.
     */
    private final int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * With the spacer at height 0, isExpanded depends only on whether the sub-item container is
     * visible.
     */
    private final void collapseKeyboardSpace() {
        View keyboardSpace = binding.keyboardSpace;
        keyboardSpace.getLayoutParams().height = 0;
        keyboardSpace.requestLayout();
    }

    /**
     * The container is cleared first because the same Compose view is re-added every time, and a
     * view that still has a parent cannot be added again. Height is in pixels.
     */
    private final void showSubItem(View view, int height) {
        ScrollView container = binding.subItemContainer;
        container.setVisibility(View.VISIBLE);
        container.removeAllViews();
        container.addView(view);
        container.getLayoutParams().height = height;
        container.requestLayout();
    }

    /**
     * Clears the flag and restores the plain smiley icon. Button highlights are left to the
     * caller.
     */
    private final void resetSmileyButton() {
        smileyShown = false;
        binding.imbSmiley.setImageDrawable(DrawableDecoderCompat.getDrawable(getContext(), R.drawable.ic_smiley, null));
    }

    /**
     * Example: with button = imbAlignment, that button gets the selected background and the other
     * eight non-style buttons get the plain one. Passing a style button leaves every non-style
     * button plain.
     */
    private final void selectButton(ImageButton button) {
        // Style toggles keep their own highlight
        List<ImageButton> selectableButtons = new ArrayList<>();
        for (ImageButton toolButton : toolButtons) {
            if (!styleButtons.contains(toolButton)) {
                selectableButtons.add(toolButton);
            }
        }
        for (ImageButton toolButton : selectableButtons) {
            toolButton.setBackgroundResource(ThemeAttrs.getResourceIdForAttr(getContext(),
                    toolButton.equals(button) ? R.attr.selectedToolBackground : R.attr.toolBackground));
        }
        // Selecting any other tool ends smiley mode, so the smiley icon and the next smiley click
        // agree.
        if (smileyShown) {
            resetSmileyButton();
        }
    }

    /**
     * The icon follows the flag, but the highlight goes to imbSmiley whatever the flag is, with
     * every other non-style button set plain.
     */
    private final void updateSmileyButton() {
        binding.imbSmiley.setImageDrawable(DrawableDecoderCompat.getDrawable(getContext(),
                smileyShown ? R.drawable.ic_smiley_active : R.drawable.ic_smiley, null));
        List<ImageButton> selectableButtons = new ArrayList<>();
        for (ImageButton toolButton : toolButtons) {
            if (!styleButtons.contains(toolButton)) {
                selectableButtons.add(toolButton);
            }
        }
        for (ImageButton toolButton : selectableButtons) {
            toolButton.setBackgroundResource(ThemeAttrs.getResourceIdForAttr(getContext(),
                    toolButton.equals(binding.imbSmiley) ? R.attr.selectedToolBackground : R.attr.toolBackground));
        }
    }

    /**
     * Sets the shared Compose view's content to the themed alignment toolbar. The nested key
     * 1539612241 must match the one AlignmentSubItemContent traces.
     */
    private final void setAsAlignmentSubItem() {
        final class ThemedAlignmentContent extends Lambda implements Function2 {
            ThemedAlignmentContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int changed) {
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1675742400, changed, -1,
                                "com.elbelia.android.ui.keyboardtools.newkeyboardtools.ElbeliaKeyboardTools.setAsAlignmentSubItem.<anonymous>.<anonymous> (ElbeliaKeyboardTools.kt:521)");
                    }
                    ElbeliaThemeKt.ElbeliaTheme(false,
                            (Function2) ComposableLambdaKt.composableLambda(composer, 1539612241, true,
                                    new ElbeliaKeyboardTools$AlignmentSubItemContent(ElbeliaKeyboardTools.this)),
                            composer, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        getComposeViewBinding().composeView.setContent(
                (Function2) ComposableLambdaKt.composableLambdaInstance(-1675742400, true, new ThemedAlignmentContent()));
    }

    /**
     * Sets the shared Compose view's content to the themed color toolbar, using the key
     * -2033823091 that ColorSubItemContent traces.
     */
    private final void setAsColorSelectionSubItem() {
        final class ThemedColorSelectionContent extends Lambda implements Function2 {
            ThemedColorSelectionContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int changed) {
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1155564802, changed, -1,
                                "com.elbelia.android.ui.keyboardtools.newkeyboardtools.ElbeliaKeyboardTools.setAsColorSelectionSubItem.<anonymous>.<anonymous> (ElbeliaKeyboardTools.kt:559)");
                    }
                    ElbeliaThemeKt.ElbeliaTheme(false,
                            (Function2) ComposableLambdaKt.composableLambda(composer, -2033823091, true,
                                    new ElbeliaKeyboardTools$ColorSubItemContent(ElbeliaKeyboardTools.this)),
                            composer, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        getComposeViewBinding().composeView.setContent(
                (Function2) ComposableLambdaKt.composableLambdaInstance(-1155564802, true, new ThemedColorSelectionContent()));
    }

    /**
     * Sets the shared Compose view's content to the themed font size toolbar, using the key
     * -1482913324 that FontSizeSubItemContent traces.
     */
    private final void setAsFontSizeSubItem() {
        final class ThemedFontSizeContent extends Lambda implements Function2 {
            ThemedFontSizeContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int changed) {
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1045764869, changed, -1,
                                "com.elbelia.android.ui.keyboardtools.newkeyboardtools.ElbeliaKeyboardTools.setAsFontSizeSubItem.<anonymous>.<anonymous> (ElbeliaKeyboardTools.kt:541)");
                    }
                    ElbeliaThemeKt.ElbeliaTheme(false,
                            (Function2) ComposableLambdaKt.composableLambda(composer, -1482913324, true,
                                    new ElbeliaKeyboardTools$FontSizeSubItemContent(ElbeliaKeyboardTools.this)),
                            composer, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        getComposeViewBinding().composeView.setContent(
                (Function2) ComposableLambdaKt.composableLambdaInstance(1045764869, true, new ThemedFontSizeContent()));
    }

    /**
     * Replaces every field of the state at once; the previous value matters only for the
     * compare-and-set. Because it touches views, it has to be called on the thread that owns this
     * view.
     */
    public final void updateState(@NotNull ContentSelection contentSelection, @NotNull String selectedLinkText,
            @NotNull String selectedLinkUrl, boolean isSelectionActive, boolean isFormattingActive, boolean isBold,
            boolean isItalic, boolean isUnderline, @NotNull String textColor, @NotNull FontSize fontSize,
            @NotNull unnamed.TextAlignment textAlignment) {
        MutableStateFlow<KeyboardToolsState> state = this.mutableKeyboardState;
        KeyboardToolsState current;
        // Retry until the new state replaces the one it was built from
        do {
            current = state.getValue();
        } while (!state.compareAndSet(current,
                current.copy(contentSelection, selectedLinkText, selectedLinkUrl, isSelectionActive,
                        isFormattingActive, isBold, isItalic, isUnderline, textColor, fontSize, textAlignment)));
        // The widget refreshes run after the swap and read the flow again. The Compose sub-items
        // pick up the new value through their own collection.
        updateToolbarForSelection();
        updateToolStates();
    }

    @Override
    public void onSmileySelected(@NotNull Smiley smiley) {
        Listener currentListener = listener;
        if (currentListener != null) {
            currentListener.onSmileyClick(smiley);
        }
    }

    @NotNull
    public final StateFlow<KeyboardToolsState> getKeyboardState() {
        return keyboardState;
    }

    /**
     * Collapses both the spacer and the sub-item container, so isExpanded returns false
     * afterwards.
     */
    public void hideSubItems() {
        collapseKeyboardSpace();
        binding.subItemContainer.setVisibility(View.GONE);
    }

    /**
     * The order is: collapse the spacer, set the content, then insert and size the container.
     * setAsAlignmentSubItem already creates the Compose view through the lazy binding, so the
     * lookup below returns that same view.
     */
    public void showAlignmentSubItem() {
        collapseKeyboardSpace();
        setAsAlignmentSubItem();
        ComposeView composeView = getComposeViewBinding().composeView;
        Context context = getContext();
        showSubItem(composeView, dpToPx(context, 198));
    }

    /**
     * Same sequence as the alignment panel, with the color toolbar as content and the same 198 dp
     * height.
     */
    public void showColorSelectionSubItem() {
        collapseKeyboardSpace();
        setAsColorSelectionSubItem();
        ComposeView composeView = getComposeViewBinding().composeView;
        Context context = getContext();
        showSubItem(composeView, dpToPx(context, 198));
    }

    /**
     * Same sequence as the alignment panel, with the font size toolbar as content and the same 198
     * dp height.
     */
    public void showFontSizeSubItem() {
        collapseKeyboardSpace();
        setAsFontSizeSubItem();
        ComposeView composeView = getComposeViewBinding().composeView;
        Context context = getContext();
        showSubItem(composeView, dpToPx(context, 198));
    }

    /**
     * Same sequence as the alignment panel. The 198 dp here must stay equal to the toolbar height
     * set in OtherToolsSubItemContent.
     */
    public void showOtherToolsSubItem() {
        collapseKeyboardSpace();
        setAsOtherToolsSubItem();
        ComposeView composeView = getComposeViewBinding().composeView;
        Context context = getContext();
        showSubItem(composeView, dpToPx(context, 198));
    }

    /**
     * height is used directly as pixels. Hiding the sub-item container leaves the spacer as the
     * only reserved area.
     */
    public void showKeyboardSpace(int height) {
        binding.keyboardSpace.getLayoutParams().height = height;
        binding.keyboardSpace.requestLayout();
        binding.subItemContainer.setVisibility(View.GONE);
    }

    public final void hideColorTool() {
        // Once it is GONE, updateColorIcon stops tinting it, and no method in this view makes it
        // visible again.
        binding.imbColor.setVisibility(View.GONE);
    }

    /**
     * True while either the spacer has a non-zero height or a sub-item panel is visible.
     */
    public final boolean isExpanded() {
        return binding.keyboardSpace.getLayoutParams().height != 0 || binding.subItemContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * Does nothing until setupSmileyFragment has stored a fragment.
     */
    public final void refreshSmileys() {
        SmileyFragment fragment = smileyFragment;
        if (fragment != null) {
            fragment.refreshSmileys();
        }
    }

    /**
     * Replaces any previous listener. Events raised before the first call are dropped.
     */
    public final void setListener(@NotNull Listener listener) {
        this.listener = listener;
    }

    public final void setupSmileyFragment(@NotNull FragmentActivity fragmentActivity,
            @NotNull SmileyFragment newSmileyFragment) {
        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
        // Looks up a fragment already registered under the shared tag. Anything under that tag
        // that is not a SmileyFragment is ignored and left in place.
        Fragment fragment = supportFragmentManager.findFragmentByTag("SMILEY_FRAGMENT_TAG");
        SmileyFragment existingFragment;
        if (fragment instanceof SmileyFragment) {
            existingFragment = (SmileyFragment) fragment;
        } else {
            existingFragment = null;
        }
        smileyFragment = existingFragment;
        // An existing smiley fragment is removed before the new one is added under the same tag.
        // Both commits are scheduled rather than run immediately.
        if (existingFragment != null) {
            FragmentTransaction removeTransaction = supportFragmentManager.beginTransaction();
            SmileyFragment fragmentToRemove = smileyFragment;
            removeTransaction.remove(fragmentToRemove).commit();
        }
        smileyFragment = newSmileyFragment;
        FragmentTransaction addTransaction = supportFragmentManager.beginTransaction();
        int containerId = R.id.smileyFragmentContainer;
        SmileyFragment fragmentToAdd = smileyFragment;
        addTransaction.add(containerId, fragmentToAdd, "SMILEY_FRAGMENT_TAG").commit();
        SmileyFragment addedFragment = smileyFragment;
        if (addedFragment != null) {
            // Registers this view as the selection receiver, so picks reach onSmileySelected and
            // then the listener.
            addedFragment.setSmileySelectionListener(this);
        }
    }

    /**
     * Lets callers highlight the keyboard button without a click. This also clears the smiley flag
     * and icon if they are set.
     */
    public final void selectKeyboardButton() {
        ImageButton keyboardButton = binding.imbKeyboard;
        selectButton(keyboardButton);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * An empty string returns a fixed fallback color without calling Color.parseColor; any
         * other string must be a color Color.parseColor accepts, or it throws
         * IllegalArgumentException.
         */
        public final int parseColor(@NotNull String color) {
            return "".equals(color) ? -16777216 : Color.parseColor(color);
        }
    }

    /**
     * Events this view raises from its buttons, sub-item toolbars and smiley fragment. Each one is
     * delivered only while a listener is set.
     */
    public interface Listener {
        void onSmileyClick(@NotNull Smiley smiley);

        void onBoldClick();

        void onItalicClick();

        void onUnderlineClick();

        void onAlignmentClick();

        void onFontSizeClick();

        void onColorClick();

        void onKeyboardToggle();

        void onOtherToolsClick();

        void onCodeClick();

        void onQuoteClick();

        void onMentionClick();

        void onSpoilerClick();

        void onListClick();

        void onKgptClick();

        void onAlignmentChanged(@NotNull unnamed.TextAlignment alignment);

        void onFontSizeChanged(@NotNull FontSize fontSize);

        void onColorChanged(@NotNull String color);

        void onSmileyOpen();

        void onLinkChange(@NotNull String linkText, @NotNull String linkUrl);

        void onLinkOpen(@NotNull String linkUrl);
    }
}
