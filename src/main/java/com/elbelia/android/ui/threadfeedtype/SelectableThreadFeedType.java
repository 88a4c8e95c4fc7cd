/*
 * Wraps an inflated layout that holds a ThreadFeedTypeView and forwards calls to it. The name and
 * icon from XML attributes are applied once in the constructor. Active state and feed-type values
 * go to the inner view, and the root background swaps between selected and unselected drawables.
 */
package com.elbelia.android.ui.threadfeedtype;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.elbelia.android.R;
import unnamed.ThreadFeedTypeBinding;

public final class SelectableThreadFeedType extends FrameLayout {

    @NotNull
    private final ThreadFeedTypeBinding binding;

    public SelectableThreadFeedType(@NotNull Context context) {
        this(context, null);
    }

    public SelectableThreadFeedType(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectableThreadFeedType(@NotNull Context context,
                                    @Nullable AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot true, so the layout's root becomes a child of this frame;
        // binding must exist before the attributes below are applied to the inner view.
        binding = ThreadFeedTypeBinding.inflate(LayoutInflater.from(context), this, true);

        // Only the layout's own attributes are read, with no default style; a missing name or icon
        // leaves the inner view's inflated content unchanged.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SelectableThreadFeedType);

        Drawable drawable = ta.getDrawable(R.styleable.SelectableThreadFeedType_icon);
        String name = ta.getString(R.styleable.SelectableThreadFeedType_name);

        if (name != null) {
            binding.threadFeedTypeView.setName(name);
        }

        if (drawable != null) {
            binding.threadFeedTypeView.setIcon(drawable);
        }

        ta.recycle();
    }

    public void setActive(boolean value) {
        binding.threadFeedTypeView.setActive(value);
    }

    /**
     * The background is set on the binding's root, not on this frame itself.
     */
    public void setBackgroundActive(boolean active) {
        int backgroundRes = active ? R.drawable.bg_thread_feed_type_selected : R.drawable.bg_thread_feed_type_unselected;
        binding.getRoot().setBackgroundResource(backgroundRes);
    }

    /**
     * Does the same as setValue; either one replaces any name set from XML with the type's
     * localized label.
     */
    public void setFeedType(@NotNull ThreadFeedType state) {
        binding.threadFeedTypeView.setValue(state);
    }

    public void setValue(@NotNull ThreadFeedType type) {
        binding.threadFeedTypeView.setValue(type);
    }
}
