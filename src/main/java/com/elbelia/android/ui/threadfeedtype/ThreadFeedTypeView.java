/*
 * Shows a feed kind as an image next to a text label, both inflated from a binding. setValue picks
 * a localized label and the kind's image background. setActive tints the image with a theme colour
 * when inactive and clears the tint when active. setName and setIcon set raw text and image
 * directly.
 */
package com.elbelia.android.ui.threadfeedtype;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.elbelia.android.R;
import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ThemeAttrs;
import unnamed.ThreadFeedTypeViewBinding;

public final class ThreadFeedTypeView extends LinearLayout {

    @NotNull
    private final ThreadFeedTypeViewBinding binding;

    public ThreadFeedTypeView(@NotNull Context context) {
        this(context, null);
    }

    public ThreadFeedTypeView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThreadFeedTypeView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ThreadFeedTypeViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setActive(boolean value) {
        if (!value) {
            Context context = getContext();
            // The colour is looked up from the theme attribute of this view's context on each
            // call, so it follows that theme.
            binding.image.setColorFilter(ThemeAttrs.getColorAttr(context, R.attr.inactiveIconColor));
        } else {
            // Clearing the filter brings back the drawable's own colours.
            binding.image.clearColorFilter();
        }
    }

    public void setIcon(@NotNull Drawable icon) {
        binding.image.setImageDrawable(icon);
    }

    public void setName(@NotNull String name) {
        binding.text.setText(name);
    }

    public void setValue(@NotNull ThreadFeedType state) {
        String name;

        // Each branch uses equals, which matches by subclass; any state not matched by one of the
        // four branches throws NoWhenBranchMatchedException.
        if (state.equals(ThreadFeedType.HotThread.INSTANCE)) {
            name = getContext().getString(R.string.thread_feed_type_hot_thread);
        } else if (state.equals(ThreadFeedType.Viewed.INSTANCE)) {
            name = getContext().getString(R.string.thread_feed_type_viewed);
        } else if (state.equals(ThreadFeedType.Latest.INSTANCE)) {
            name = getContext().getString(R.string.thread_feed_type_latest);
        } else if (state.equals(ThreadFeedType.Active.INSTANCE)) {
            name = getContext().getString(R.string.thread_feed_type_active);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // This overwrites text from setName. The background sits behind the image drawable set by
        // setIcon, so the icon itself is kept.
        binding.text.setText(name);
        binding.image.setBackgroundResource(state.getBackgroundRes());
    }
}
