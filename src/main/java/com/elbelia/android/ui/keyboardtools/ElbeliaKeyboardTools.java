/*
 * Builds a two-part keyboard tools strip as a vertical LinearLayout: a row of seven tool buttons,
 * plus a panel area below it that shows either a resizable smiley container or a scrollable
 * sub-item view for text, thread or media tools. The constructor inflates the binding, reads
 * styled attributes to hide, tint and give backgrounds to buttons, and wires each click to
 * selectButton and then to the registered KeyboardToolsListener. The three sub-item views are
 * inflated lazily on first show and reused after that. The smiley panel and the sub-item panel are
 * shown one at a time: each show method collapses the other, and isToolbarOpen reports whether
 * either is open.
 */
package com.elbelia.android.ui.keyboardtools;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elbelia.android.ui.keyboardtools.smiley.SmileyFragment;
import com.elbelia.core.ui.widget.ScalableImageTextView;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ClickListenerBase;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.SearchResultsBinding;
import unnamed.Smiley;
import unnamed.ThemeAttrs;
import com.elbelia.android.R;

/**
 * Forwards every button, sub-item and smiley event to one KeyboardToolsListener; events are
 * dropped while no listener is set.
 */
public final class ElbeliaKeyboardTools extends LinearLayout implements SmileyFragment.SmileySelectionListener {

    /**
     * Inflated layout; this view is its parent, and every child view below is read from it in the
     * constructor.
     */
    @NotNull
    private final SearchResultsBinding binding;
    /**
     * Text sub-item view, inflated on the first getTextToolbarSubItems call with its five click
     * handlers attached; the same instance is reused after that.
     */
    @NotNull
    private final Lazy textToolbarSubItems;
    /**
     * Thread sub-item view, created lazily like the text one, with three click handlers.
     */
    @NotNull
    private final Lazy threadToolbarSubItems;
    /**
     * Media sub-item view, created lazily like the text one, with two click handlers.
     */
    @NotNull
    private final Lazy mediaToolbarSubItems;

    /**
     * Button at index 0 of toolButtons, so bit 0 of the hiddenButtons mask controls it.
     */
    @NotNull
    private ImageButton keyboardButton;

    /**
     * Current smiley fragment; it stays null until setupSmileyFragment runs, and resetSmiley does
     * nothing until then.
     */
    @Nullable
    private SmileyFragment smileyFragment;

    /**
     * Panel whose layout height is the open or closed state of the smiley area: 0 means closed.
     */
    @NotNull
    private FrameLayout smileyContainer;
    
    /**
     * ScrollView that holds whichever sub-item view showSubItems last placed in it; it has at most
     * one child at a time.
     */
    @NotNull
    private ScrollView toolbarSubItems;
    @NotNull
    private LinearLayout keyboardToolsLayout;
    /**
     * Last button in toolButtons (index 6); it is never given the plain icon tint.
     */
    @NotNull
    private ImageButton kgptButton;

    /**
     * Null until setListener is called; every callback checks for null before forwarding.
     */
    @Nullable
    private KeyboardToolsListener listener;
    /**
     * Fixed order: keyboard, smiley, gif, text, thread, gallery, kgpt. Mask bits and the tint and
     * background loops all rely on this order.
     */
    @NotNull
    private List<? extends ImageButton> toolButtons;
    /**
     * Plain icon tint from the iconColor attribute; it is 0 when the attribute is missing.
     */
    private int iconColor;

    public ElbeliaKeyboardTools(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with this view as the parent, so the layout's children are attached directly to
        // this LinearLayout.
        SearchResultsBinding binding = SearchResultsBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        this.textToolbarSubItems = LazyKt.lazy(new Function0<View>() {
            public final View invoke() {
                // Passes the ScrollView as the parent with attachToRoot false so the layout params
                // match a ScrollView child; showSubItems attaches the view later.
                final View view = LayoutInflater.from(context).inflate(R.layout.text_sub_items, binding.scrollContainer, false);
                ((ScalableImageTextView) view.findViewById(R.id.textFirstItem)).setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View clickedView) {
                        KeyboardToolsListener listener = ElbeliaKeyboardTools.this.listener;
                        if (listener != null) {
                            listener.onTextFirstItemClicked();
                        }
                    }
                });
                ((ScalableImageTextView) view.findViewById(R.id.textSecondItem)).setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View clickedView) {
                        KeyboardToolsListener listener = ElbeliaKeyboardTools.this.listener;
                        if (listener != null) {
                            listener.onTextSecondItemClicked();
                        }
                    }
                });
                ((ScalableImageTextView) view.findViewById(R.id.textSubItemOne)).setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View clickedView) {
                        KeyboardToolsListener listener = ElbeliaKeyboardTools.this.listener;
                        if (listener != null) {
                            listener.onTextSubItemOneClicked();
                        }
                    }
                });
                ((ScalableImageTextView) view.findViewById(R.id.textSubItemTwo)).setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View clickedView) {
                        KeyboardToolsListener listener = ElbeliaKeyboardTools.this.listener;
                        if (listener != null) {
                            listener.onTextSubItemTwoClicked();
                        }
                    }
                });
                ((ScalableImageTextView) view.findViewById(R.id.textSubItemThree)).setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View clickedView) {
                        KeyboardToolsListener listener = ElbeliaKeyboardTools.this.listener;
                        if (listener != null) {
                            listener.onTextSubItemThreeClicked();
                        }
                    }
                });
                return view;
            }
        });
        this.threadToolbarSubItems = LazyKt.lazy(new Function0<View>() {
            public final View invoke() {
                View view = LayoutInflater.from(context).inflate(R.layout.thread_sub_items, binding.scrollContainer, false);
                ((ScalableImageTextView) view.findViewById(R.id.threadSubItemOne)).setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View clickedView) {
                        KeyboardToolsListener listener = ElbeliaKeyboardTools.this.listener;
                        if (listener != null) {
                            listener.onThreadSubItemOneClicked();
                        }
                    }
                });
                ((ScalableImageTextView) view.findViewById(R.id.threadSubItemTwo)).setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View clickedView) {
                        KeyboardToolsListener listener = ElbeliaKeyboardTools.this.listener;
                        if (listener != null) {
                            listener.onThreadSubItemTwoClicked();
                        }
                    }
                });
                ((ScalableImageTextView) view.findViewById(R.id.threadSubItemThree)).setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View clickedView) {
                        KeyboardToolsListener listener = ElbeliaKeyboardTools.this.listener;
                        if (listener != null) {
                            listener.onThreadSubItemThreeClicked();
                        }
                    }
                });
                return view;
            }
        });
        this.mediaToolbarSubItems = LazyKt.lazy(new Function0<View>() {
            public final View invoke() {
                View view = LayoutInflater.from(context).inflate(R.layout.media_sub_items, binding.scrollContainer, false);
                ((ScalableImageTextView) view.findViewById(R.id.mediaSubItemOne)).setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View clickedView) {
                        KeyboardToolsListener listener = ElbeliaKeyboardTools.this.listener;
                        if (listener != null) {
                            listener.onMediaSubItemOneClicked();
                        }
                    }
                });
                ((ScalableImageTextView) view.findViewById(R.id.mediaSubItemTwo)).setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View clickedView) {
                        KeyboardToolsListener listener = ElbeliaKeyboardTools.this.listener;
                        if (listener != null) {
                            listener.onMediaSubItemTwoClicked();
                        }
                    }
                });
                return view;
            }
        });
        // Binding field names are generic, so the check labels show which role each button plays.
        ImageButton keyboardBtn = binding.thirdButton;
        Intrinsics.checkNotNullExpressionValue(keyboardBtn, "imbKeyboard");
        this.keyboardButton = keyboardBtn;

        FrameLayout smileyContainer = binding.frameContainer;
        Intrinsics.checkNotNullExpressionValue(smileyContainer, "smileyContainer");
        this.smileyContainer = smileyContainer;

        ScrollView toolbarSubItemsContainer = binding.scrollContainer;
        Intrinsics.checkNotNullExpressionValue(toolbarSubItemsContainer, "toolbarSubitems");
        this.toolbarSubItems = toolbarSubItemsContainer;

        LinearLayout keyboardTools = binding.listContainer;
        Intrinsics.checkNotNullExpressionValue(keyboardTools, "keyboardTools");
        this.keyboardToolsLayout = keyboardTools;

        final ImageButton smileyBtn = binding.fifthButton;
        Intrinsics.checkNotNullExpressionValue(smileyBtn, "imbSmiley");

        final ImageButton gifBtn = binding.secondButton;
        Intrinsics.checkNotNullExpressionValue(gifBtn, "imbGif");

        final ImageButton textBtn = binding.sixthButton;
        Intrinsics.checkNotNullExpressionValue(textBtn, "imbText");

        final ImageButton threadBtn = binding.seventhButton;
        Intrinsics.checkNotNullExpressionValue(threadBtn, "imbThread");

        final ImageButton galleryBtn = binding.firstButton;
        Intrinsics.checkNotNullExpressionValue(galleryBtn, "imbGallery");

        ImageButton kgptBtn = binding.fourthButton;
        Intrinsics.checkNotNullExpressionValue(kgptBtn, "imbKgpt");
        this.kgptButton = kgptBtn;

        // The list order fixes the bit index of each button; for example, bit 3 is the text
        // button.
        toolButtons = CollectionsKt.listOf(new ImageButton[]{
                keyboardButton, smileyBtn, gifBtn, textBtn, threadBtn, galleryBtn, kgptButton
        });

        // Attributes come from the XML attrs; with the one- or two-argument constructor and null
        // attrs, every read below falls back to its default.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.keyboardToolsAttrs);
        Intrinsics.checkNotNullExpressionValue(array, "obtainStyledAttributes(...)");
        // The default 0 means no button is hidden.
        int mask = array.getInt(R.styleable.keyboardToolsAttrs_hiddenButtons, 0);
        int size = toolButtons.size();

        // A set bit i in the mask hides the i-th tool button
        for (int i = 0; i < size; i++) {
            // Example: mask 5 (binary 101) sets bits 0 and 2, so the keyboard and gif buttons
            // become GONE and the other five stay VISIBLE. Bits above 6 have no effect.
            boolean visible = (1 << i & mask) == 0;
            setViewVisible(toolButtons.get(i), visible);
        }

        iconColor = array.getColor(R.styleable.keyboardToolsAttrs_iconColor, 0);
        // A color of 0 (the default) skips tinting, and the buttons keep their drawables' own
        // colors.
        if (iconColor != 0) {
            Iterator<? extends ImageButton> iterator = toolButtons.iterator();
            while (iterator.hasNext()) {
                ImageView button = (ImageButton) iterator.next();
                // The kgpt button is left untinted here, as it is in selectButton.
                if (!Intrinsics.areEqual(button, kgptButton)) {
                    button.setColorFilter(iconColor);
                }
            }
        }

        for (ImageButton image : toolButtons) {
            // The drawable is read once per button inside the loop instead of being shared through
            // a single variable.
            image.setBackground(array.getDrawable(R.styleable.keyboardToolsAttrs_buttonDrawable));
        }

        // Recycling must come after the last read of the array; any read after this point is not
        // allowed.
        array.recycle();

        // Each button click follows the same pattern: highlight this button with selectButton,
        // then notify the listener if one is set.
        keyboardButton.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                selectButton(keyboardButton);
                KeyboardToolsListener listener = ElbeliaKeyboardTools.this.listener;
                if (listener != null) {
                    listener.onKeyboardClicked();
                }
            }
        });

        smileyBtn.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                selectButton(smileyBtn);
                KeyboardToolsListener listener = ElbeliaKeyboardTools.this.listener;
                if (listener != null) {
                    listener.onSmileyClicked();
                }
            }
        });

        gifBtn.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                selectButton(gifBtn);
                KeyboardToolsListener listener = ElbeliaKeyboardTools.this.listener;
                if (listener != null) {
                    listener.onGifClicked();
                }
            }
        });

        textBtn.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                selectButton(textBtn);
                KeyboardToolsListener listener = ElbeliaKeyboardTools.this.listener;
                if (listener != null) {
                    listener.onTextClicked();
                }
            }
        });

        threadBtn.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                selectButton(threadBtn);
                KeyboardToolsListener listener = ElbeliaKeyboardTools.this.listener;
                if (listener != null) {
                    listener.onThreadClicked();
                }
            }
        });

        galleryBtn.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                selectButton(galleryBtn);
                KeyboardToolsListener listener = ElbeliaKeyboardTools.this.listener;
                if (listener != null) {
                    listener.onGalleryClicked();
                }
            }
        });

        this.kgptButton.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                selectButton(kgptButton);
                // selectButton has just given this button the theme color; clearing the filter
                // right after means the kgpt button ends with no tint at all.
                kgptButton.clearColorFilter();
                KeyboardToolsListener listener = ElbeliaKeyboardTools.this.listener;
                if (listener != null) {
                    listener.onKgptClicked();
                }
            }
        });
        // The whole view starts GONE. showKeyboardTools only shows the inner button row, so the
        // outer visibility has to be changed separately.
        setOrientation(LinearLayout.VERTICAL);
        setVisibility(View.GONE);
    }

    public ElbeliaKeyboardTools(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ElbeliaKeyboardTools(@NotNull Context context) {
        this(context, null, 0);
    }
    
    /**
     * The first call on each of these getters inflates the layout and attaches its click handlers;
     * later calls return the same view.
     */
    private final View getTextToolbarSubItems() {
        return (View) textToolbarSubItems.getValue();
    }

    private final View getThreadToolbarSubItems() {
        return (View) threadToolbarSubItems.getValue();
    }

    private final View getMediaToolbarSubItems() {
        return (View) mediaToolbarSubItems.getValue();
    }

    /**
     * removeAllViews runs first because a ScrollView holds only one direct child. Removing also
     * detaches a reused sub-item view, so adding it again does not fail for already having a
     * parent.
     */
    private final void showSubItems(View contentToAdd, int heightOfSubToolbar) {
        ScrollView scrollView = this.toolbarSubItems;
        scrollView.setVisibility(View.VISIBLE);
        scrollView.removeAllViews();
        scrollView.addView(contentToAdd);
        // The height is set in place on the existing layout params, so requestLayout is needed for
        // the new height to take effect.
        scrollView.getLayoutParams().height = heightOfSubToolbar;
        scrollView.requestLayout();
    }

    /**
     * Gives the chosen button the theme color. Every other button except kgpt goes back to
     * iconColor, so only one button is highlighted at a time. Example: clicking gif after text
     * turns text back to iconColor and gif to the theme color.
     */
    private final void selectButton(ImageButton button) {
        Iterator<? extends ImageButton> iterator = toolButtons.iterator();
        
        while (iterator.hasNext()) {
            ImageView image = (ImageButton) iterator.next();
            // kgpt is skipped when resetting, so it keeps whatever filter it had, which is cleared
            // after its own click.
            if (!Intrinsics.areEqual(image, button) && !Intrinsics.areEqual(image, kgptButton)) {
                image.setColorFilter(iconColor);
            }
        }
        button.setColorFilter(ThemeAttrs.getThemeColor(button.getContext()));
    }

    private void setViewVisible(View view, boolean isVisible) {
        view.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * Called by the smiley fragment once setupSmileyFragment has registered this view as its
     * listener; it only passes the smiley on.
     */
    @Override
    public void onSmileySelected(@NotNull Smiley smiley) {
        Intrinsics.checkNotNullParameter(smiley, "smiley");
        KeyboardToolsListener listener = this.listener;
        if (listener != null) {
            listener.onSmileySelected(smiley);
        }
    }

    /**
     * Closes both panels: the smiley area by setting its height to 0, and the sub-items by hiding
     * the ScrollView.
     */
    public void hideSubItems() {
        resetSmileyHeight();
        toolbarSubItems.setVisibility(View.GONE);
    }

    /**
     * The smiley area is collapsed first so that only the sub-item panel is open; height is the
     * ScrollView height in pixels.
     */
    public void showMediaToolbar(int height) {
        resetSmileyHeight();
        showSubItems(getMediaToolbarSubItems(), height);
    }

    /**
     * Opening the smiley area hides the sub-items, the reverse of the show*Toolbar methods. A
     * height of 0 here leaves the smiley area closed.
     */
    public void setSmileyHeight(int smileyHeight) {
        smileyContainer.getLayoutParams().height = smileyHeight;
        smileyContainer.requestLayout();
        toolbarSubItems.setVisibility(View.GONE);
    }

    public void showTextToolbar(int height) {
        resetSmileyHeight();
        showSubItems(getTextToolbarSubItems(), height);
    }

    public void showThreadToolbar(int height) {
        resetSmileyHeight();
        showSubItems(getThreadToolbarSubItems(), height);
    }

    public final void hideKeyboardTools() {
        keyboardToolsLayout.setVisibility(GONE);
    }

    /**
     * Height 0 is the closed state that isToolbarOpen checks for.
     */
    public final void resetSmileyHeight() {
        View smileyContainer = this.smileyContainer;
        smileyContainer.getLayoutParams().height = 0;
        smileyContainer.requestLayout();
    }

    /**
     * True if the smiley area has a nonzero height or the sub-item panel is visible; after
     * hideSubItems it is false.
     */
    public final boolean isToolbarOpen() {
        return smileyContainer.getLayoutParams().height != 0 || toolbarSubItems.getVisibility() == View.VISIBLE;
    }

    /**
     * Does nothing until setupSmileyFragment has stored a fragment.
     */
    public final void resetSmiley() {
        SmileyFragment smileyFragment = this.smileyFragment;
        if (smileyFragment != null) {
            smileyFragment.refreshSmileys();
        }
    }

    /**
     * Highlights the keyboard button without sending onKeyboardClicked, so the highlight can be
     * set from code without a click event.
     */
    public final void selectKeyboardButton() {
        selectButton(keyboardButton);
    }

    public final void showKeyboardTools() {
        keyboardToolsLayout.setVisibility(VISIBLE);
    }

    /**
     * Replaces any earlier listener; only one listener is kept.
     */
    public final void setListener(@NotNull KeyboardToolsListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * Replaces the smiley fragment in the activity's fragment manager and makes this view its
     * selection listener.
     */
    public final void setupSmileyFragment(@NotNull FragmentActivity fragmentActivity, @NotNull SmileyFragment newSmileyFragment) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(newSmileyFragment, "newSmileyFragment");
        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");

        // A fragment with this tag may already exist in the manager, for example one restored
        // after the activity was recreated, so it is looked up before adding a new one.
        Fragment fragment = supportFragmentManager.findFragmentByTag("SMILEY_FRAGMENT_TAG");
        SmileyFragment smiley;

        if (fragment instanceof SmileyFragment) {
            smiley = (SmileyFragment) fragment;
        } else {
            smiley = null;
        }
        this.smileyFragment = smiley;

        // An existing fragment is removed first so that two fragments do not share the tag and the
        // container.
        if (smiley != null) {
            FragmentTransaction removeTransaction = supportFragmentManager.beginTransaction();
            SmileyFragment fragmentToRemove = this.smileyFragment;
            Intrinsics.checkNotNull(fragmentToRemove);
            // Removal and the later add are separate commits. Both run asynchronously but are
            // applied in the order they were committed.
            removeTransaction.remove(fragmentToRemove).commit();
        }

        this.smileyFragment = newSmileyFragment;
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        int containerId = R.id.smileyFragmentContainer;
        SmileyFragment fragmentToAdd = this.smileyFragment;
        Intrinsics.checkNotNull(fragmentToAdd);
        // The new fragment is added under the same tag so that the next call can find and remove
        // it.
        transaction.add(containerId, fragmentToAdd, "SMILEY_FRAGMENT_TAG").commit();
        SmileyFragment currentSmiley = this.smileyFragment;

        if (currentSmiley != null) {
            // Registering this view sends the fragment's smiley picks through onSmileySelected to
            // the KeyboardToolsListener.
            currentSmiley.setSmileySelectionListener(this);
        }
    }

    /**
     * Callbacks set through setListener. The tool-button callbacks come after this view has
     * updated the button highlight, and the sub-item callbacks come from the lazily inflated
     * sub-item views.
     */
    public interface KeyboardToolsListener {
        void onKeyboardClicked();

        void onSmileyClicked();

        void onGifClicked();

        void onTextClicked();

        void onThreadClicked();

        /**
         * Called after the kgpt button's tint has been cleared.
         */
        void onKgptClicked();

        void onGalleryClicked();

        /**
         * The text sub-item callbacks fire only after showTextToolbar has inflated and shown that
         * view.
         */
        void onTextFirstItemClicked();

        void onTextSecondItemClicked();

        void onTextSubItemOneClicked();

        void onTextSubItemTwoClicked();

        void onTextSubItemThreeClicked();

        /**
         * Only fired by views that showThreadToolbar has inflated.
         */
        void onThreadSubItemOneClicked();

        void onThreadSubItemTwoClicked();

        void onThreadSubItemThreeClicked();

        /**
         * Only fired by views that showMediaToolbar has inflated.
         */
        void onMediaSubItemOneClicked();

        void onMediaSubItemTwoClicked();

        /**
         * Receives the smiley passed from the smiley fragment through this view's
         * onSmileySelected.
         */
        void onSmileySelected(@NotNull Smiley smiley);
    }

}
