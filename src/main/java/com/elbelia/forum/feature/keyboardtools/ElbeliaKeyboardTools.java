/*
 * A vertical strip of six tool buttons sits above two areas that can open: a frame for a smiley
 * fragment, whose open or closed state is its layout height, and a scroll view that shows one of
 * three sub-item panels built on first use. Each button press tints that button with the theme
 * color and the others with the inactive color, then passes the press to a single ActionListener.
 * Sub-item taps and smiley picks reach the same listener through the factory classes and the
 * fragment callback. The show and hide methods collapse or hide the other area first, so normally
 * only one area is open at a time. setupFragment must run with a FragmentActivity before any
 * smiley pick can arrive.
 */
package com.elbelia.forum.feature.keyboardtools;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elbelia.android.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ThemeAttrs;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ElbeliaKeyboardToolsBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.Smiley;
import unnamed.DebounceClickListener;

public final class ElbeliaKeyboardTools extends LinearLayout implements SmileyFragment.SmileyClickListener {

    @NotNull
    private final ElbeliaKeyboardToolsBinding binding;
    @Nullable
    private ActionListener listener;
    @Nullable
    private SmileyFragment smileyFragment;

    @NotNull
    private ImageButton keyboardButton;

    @NotNull
    private FrameLayout smileyContainer;

    @NotNull
    private ScrollView subItemsScroll;

    @NotNull
    private LinearLayout toolsLayout;

    /**
     * The order is keyboard, smiley, gif, text, thread, gallery. A button's position in this list
     * is the bit number tested against the visibility bitmask in the constructor.
     */
    @NotNull
    private List<? extends ImageButton> toolButtons;
    /**
     * Tint for unselected buttons, read from the styled attributes. It is 0 when the attribute is
     * absent.
     */
    private int inactiveColor;

    /**
     * Each Lazy runs its factory on the first getValue and keeps the inflated panel, so repeated
     * show calls reuse one view together with its click listeners.
     */
    private final Lazy textToolbarSubItemsLazy;
    private final Lazy threadToolbarSubItemsLazy;
    private final Lazy mediaToolbarSubItemsLazy;

    static {
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Bit 2 of mask replaces attrs with null, and bit 4 replaces defStyleAttr with 0. The
     * one-argument constructor passes 6, so both are defaulted; the two-argument constructor
     * passes 4, so only defStyleAttr becomes 0. The marker argument is never read.
     */
    public ElbeliaKeyboardTools(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final View getTextToolbarSubItems() {
        return (View) this.textToolbarSubItemsLazy.getValue();
    }

    private final View getThreadToolbarSubItems() {
        return (View) this.threadToolbarSubItemsLazy.getValue();
    }

    private final View getMediaToolbarSubItems() {
        return (View) this.mediaToolbarSubItemsLazy.getValue();
    }

    /**
     * height goes straight into the layout params. removeAllViews must come before addView: a
     * ScrollView takes only one child, and a cached panel that is already attached has to be
     * detached before it can be added again. requestLayout makes the new height take effect.
     */
    private final void showSubItems(View view, int height) {
        ScrollView scrollView = this.subItemsScroll;
        scrollView.setVisibility(View.VISIBLE);
        scrollView.removeAllViews();
        scrollView.addView(view);
        scrollView.getLayoutParams().height = height;
        scrollView.requestLayout();
    }

    /**
     * Buttons are compared with equals, which for views is identity. Exactly the passed button
     * gets the ThemeAttrs color, and every other button gets inactiveColor.
     */
    private final void highlightButton(ImageButton button) {
        for (ImageButton it : this.toolButtons) {
            if (!Intrinsics.areEqual(it, button))
                it.setColorFilter(this.inactiveColor);
        }
        button.setColorFilter(ThemeAttrs.getThemeColor(button.getContext()));
    }

    private final void setViewVisible(View view, boolean visible) {
        view.setVisibility((visible) ? View.VISIBLE : View.GONE);
    }

    /**
     * The smiley fragment calls this after setupFragment registers this view. The pick is dropped
     * silently while no listener is set.
     */
    @Override
    public void onSmileySelected(@NotNull Smiley smiley) {
        if (this.listener != null)
            listener.onSmileySelected(smiley);
    }

    /**
     * Closes both areas, so isExpanded returns false afterwards.
     */
    public void hideSubItems() {
        collapseSmileyContainer();
        ScrollView scrollView = this.subItemsScroll;
        scrollView.setVisibility(View.GONE);
    }

    /**
     * The smiley frame is collapsed first so it never stays open under the media panel. The text
     * and thread variants below follow the same order.
     */
    public void showMediaToolbar(int height) {
        collapseSmileyContainer();
        showSubItems(getMediaToolbarSubItems(), height);
    }

    /**
     * Opening the smiley panel means giving its frame a nonzero height. The sub-item scroll view
     * is hidden at the same moment, so only the smileys remain. Passing 0 acts like
     * collapseSmileyContainer plus hiding the sub-items.
     */
    public void setSmileyHeight(int height) {
        FrameLayout smileysContainer = this.smileyContainer;
        ViewGroup.LayoutParams layoutParams = smileysContainer.getLayoutParams();
        layoutParams.height = height;
        smileysContainer.requestLayout();
        ScrollView scrollView = this.subItemsScroll;
        scrollView.setVisibility(View.GONE);
    }

    public void showTextToolbar(int height) {
        collapseSmileyContainer();
        showSubItems(getTextToolbarSubItems(), height);
    }

    public void showThreadToolbar(int height) {
        collapseSmileyContainer();
        showSubItems(getThreadToolbarSubItems(), height);
    }

    /**
     * Hides only the button row; the areas below keep their current state.
     */
    public final void hideToolbar() {
        LinearLayout layout = this.toolsLayout;
        layout.setVisibility(View.GONE);
    }

    /**
     * isExpanded treats exactly 0 as closed, so collapsing has to set 0 and not some other small
     * height.
     */
    public final void collapseSmileyContainer() {
        FrameLayout container = this.smileyContainer;
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.height = 0;
        container.requestLayout();
    }

    /**
     * Example: after setSmileyHeight(600), the first test is true and this returns true. After
     * hideSubItems, both tests fail and it returns false.
     */
    public final boolean isExpanded() {
        return smileyContainer.getLayoutParams().height != 0 || subItemsScroll.getVisibility() ==  View.VISIBLE;
    }

    /**
     * Only changes the tints; the listener is not notified.
     */
    public final void selectKeyboardButton() {
        highlightButton(keyboardButton);
    }

    public final void showToolbar() {
        LinearLayout layout = this.toolsLayout;
        layout.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces any previous listener. Button handlers and panel items read the field at click
     * time, so a listener set after construction still receives every event.
     */
    public final void setListener(@NotNull ActionListener listener) {
        this.listener = listener;
    }

    /**
     * A fragment left under the same tag, for example one restored by the FragmentManager after
     * the activity is recreated, is removed first so the container does not end up with two smiley
     * fragments. The removal and the add are separate commits, queued in that order, and both run
     * asynchronously. The click listener is set directly on the new fragment object and does not
     * wait for either transaction.
     */
    public final void setupFragment(@NotNull FragmentActivity fragmentActivity) {
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        Fragment existing = fragmentManager.findFragmentByTag("SMILEY_FRAGMENT_TAG");
        SmileyFragment existingFragment = existing instanceof SmileyFragment? (SmileyFragment)existing : null;
        this.smileyFragment = existingFragment;
        if (this.smileyFragment != null) {
            FragmentTransaction transAction = fragmentManager.beginTransaction();
            transAction.remove(this.smileyFragment);
            transAction.commit();
        }
        this.smileyFragment = SmileyFragment.companion.newInstance();

        FragmentTransaction transAction = fragmentManager.beginTransaction();
        transAction.add(R.id.smiley_container, this.smileyFragment, "SMILEY_FRAGMENT_TAG");
        transAction.commit();

        SmileyFragment fragment = this.smileyFragment;
        if (fragment != null)
            fragment.setSmileyClickListener(this);
    }

    public ElbeliaKeyboardTools(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    public ElbeliaKeyboardTools(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public ElbeliaKeyboardTools(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final ElbeliaKeyboardToolsBinding binding = ElbeliaKeyboardToolsBinding.inflate(LayoutInflater.from(context), this);
        this.binding = binding;
        // The factories get this view so their panels are inflated against its sub-item scroll
        // view and report to its listener.
        this.textToolbarSubItemsLazy = LazyKt.lazy(new TextToolbarFactory(context, this));
        this.threadToolbarSubItemsLazy = LazyKt.lazy(new ThreadToolbarFactory(context, this));
        this.mediaToolbarSubItemsLazy = LazyKt.lazy(new MediaToolbarFactory(context, this));
        ImageButton keyboard = this.binding.imbKeyboard;
        this.keyboardButton = keyboard;
        FrameLayout smileys = this.binding.smileyContainer;
        this.smileyContainer = smileys;
        ScrollView subItems = this.binding.toolbarSubitems;
        this.subItemsScroll = subItems;
        LinearLayout tools = this.binding.keyboardTools;
        this.toolsLayout = tools;

        final ImageButton smileyButton = this.binding.imbSmiley;
        final ImageButton gifButton = this.binding.imbGif;
        final ImageButton textButton = this.binding.imbText;
        final ImageButton threadButton = this.binding.imbThread;
        final ImageButton galleryButton = this.binding.imbGallery;

        this.toolButtons = CollectionsKt.listOf(this.keyboardButton, smileyButton, gifButton, textButton, threadButton, galleryButton);

        // The numeric arguments below are positions in the R.styleable.ElbeliaKeyboardTools array.
        TypedArray attrsArray = context.obtainStyledAttributes(attrs, R.styleable.ElbeliaKeyboardTools);
        // Example: a value of 36 (bits 2 and 5) hides the gif and gallery buttons and leaves the
        // other four visible. The default, 0, shows all six.
        int visibleBitmask = attrsArray.getInt(3, 0);
        // Each set bit hides the tool button at that index
        int count = this.toolButtons.size(), i = 0;
        // The do-while visits i from 0 to count minus 1; the guard skips it when the list is
        // empty.
        if (count - 1 >= 0) {
            do {
                setViewVisible(this.toolButtons.get(i), (1 << i & visibleBitmask) == 0);
            } while (i++ != count - 1);
        }
        // A color of 0, which is also the default when the attribute is missing, leaves the
        // buttons untinted here.
        this.inactiveColor = attrsArray.getColor(4, 0);
        if (this.inactiveColor != 0) {
            for (ImageButton it : this.toolButtons) {
                it.setColorFilter(this.inactiveColor);
            }
        }
        for (ImageButton it : this.toolButtons) {
            // getDrawable returns null when the attribute is not set, which clears each button's
            // background.
            it.setBackground(attrsArray.getDrawable(2));
        }
        // recycle has to follow the last read, because a recycled TypedArray can no longer be
        // queried.
        attrsArray.recycle();
        // Each handler highlights its own button first, then forwards the press to the listener if
        // one is set.
        this.keyboardButton.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(@NotNull View v) {
                ElbeliaKeyboardTools.selectButton(ElbeliaKeyboardTools.this, getKeyboardButton(ElbeliaKeyboardTools.this));
                if (ElbeliaKeyboardTools.getListener(ElbeliaKeyboardTools.this) != null) {
                    ElbeliaKeyboardTools.ActionListener actionListener = ElbeliaKeyboardTools.getListener(ElbeliaKeyboardTools.this);
                    actionListener.onKeyboardClicked();
                }
            }
        });
        smileyButton.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(@NotNull View v) {
                ElbeliaKeyboardTools.selectButton(ElbeliaKeyboardTools.this, smileyButton);
                // The smiley button also asks the fragment to refresh before the listener toggles
                // the panel. This step is skipped until setupFragment has created the fragment.
                SmileyFragment smileyFragment = ElbeliaKeyboardTools.getSmileyFragment(ElbeliaKeyboardTools.this);
                if (smileyFragment != null)
                    smileyFragment.refreshSmileys();
                if (ElbeliaKeyboardTools.getListener(ElbeliaKeyboardTools.this) != null) {
                    ElbeliaKeyboardTools.ActionListener actionListener = ElbeliaKeyboardTools.getListener(ElbeliaKeyboardTools.this);
                    actionListener.onSmileyToggled();
                }
            }
        });
        gifButton.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(@NotNull View v) {
                ElbeliaKeyboardTools.selectButton(ElbeliaKeyboardTools.this, gifButton);
                if (ElbeliaKeyboardTools.getListener(ElbeliaKeyboardTools.this) != null) {
                    ElbeliaKeyboardTools.ActionListener actionListener = ElbeliaKeyboardTools.getListener(ElbeliaKeyboardTools.this);
                    actionListener.onGifClicked();
                }
            }
        });
        textButton.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(@NotNull View v) {
                ElbeliaKeyboardTools.selectButton(ElbeliaKeyboardTools.this, textButton);
                if (ElbeliaKeyboardTools.getListener(ElbeliaKeyboardTools.this) != null) {
                    ElbeliaKeyboardTools.ActionListener actionListener = ElbeliaKeyboardTools.getListener(ElbeliaKeyboardTools.this);
                    actionListener.onTextToolbarClicked();
                }
            }
        });
        threadButton.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(@NotNull View v) {
                ElbeliaKeyboardTools.selectButton(ElbeliaKeyboardTools.this, threadButton);
                if (ElbeliaKeyboardTools.getListener(ElbeliaKeyboardTools.this) != null) {
                    ElbeliaKeyboardTools.ActionListener actionListener = ElbeliaKeyboardTools.getListener(ElbeliaKeyboardTools.this);
                    actionListener.onThreadToolbarClicked();
                }
            }
        });
        galleryButton.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onDebouncedClick(@NotNull View v) {
                ElbeliaKeyboardTools.selectButton(ElbeliaKeyboardTools.this, galleryButton);
                if (ElbeliaKeyboardTools.getListener(ElbeliaKeyboardTools.this) != null) {
                    ElbeliaKeyboardTools.ActionListener actionListener = ElbeliaKeyboardTools.getListener(ElbeliaKeyboardTools.this);
                    actionListener.onGalleryClicked();
                }
            }
        });
        this.setOrientation(VERTICAL);
        // Starts as GONE, so the whole widget takes no space until the host makes it visible.
        this.setVisibility(GONE);
    }

    /**
     * One callback per tool button and per sub-panel item, plus onSmileySelected, which is
     * forwarded from the smiley fragment.
     */
    public interface ActionListener {
        void onBoldClicked();

        void onItalicClicked();

        void onCenterClicked();

        void onJustifyClicked();

        void onFontSizeClicked();

        void onLinkClicked();

        void onQuoteClicked();

        void onEmbedMediaClicked();

        void onSpoilerClicked();

        void onGifClicked();

        void onGalleryClicked();

        void onUploadMediaClicked();

        void onKeyboardClicked();

        void onSmileyToggled();

        void onSmileySelected(@NotNull Smiley smiley);


        void onTextToolbarClicked();

        void onThreadToolbarClicked();

    }


    /**
     * These static accessors give the anonymous click handlers and the toolbar factory classes in
     * this package access to private state.
     */
    public static final ElbeliaKeyboardToolsBinding getBinding(ElbeliaKeyboardTools tools) {
        return tools.binding;
    }

    public static final ActionListener getListener(ElbeliaKeyboardTools tools) {
        return tools.listener;
    }

    public static final ImageButton getKeyboardButton(ElbeliaKeyboardTools tools) {
        return tools.keyboardButton;
    }

    public static final void selectButton(ElbeliaKeyboardTools tools, ImageButton button) {
        tools.highlightButton(button);
    }

    public static final SmileyFragment getSmileyFragment(ElbeliaKeyboardTools tools) {
        return tools.smileyFragment;
    }
}
