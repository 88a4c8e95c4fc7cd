/*
 * Draws a horizontal row holding an icon and a switch, inflated through a view binding into this
 * layout. When created from XML, styled attributes supply the switch text, the icon drawable and
 * the icon's content description. After that the row sets its own gravity, orientation and
 * padding. Callers can drive and observe the inner switch through setChecked and two listener
 * setters.
 */
package com.elbelia.forum.feature.createthread;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TextSwitchBinding;
import kotlin.Unit;

public final class TextSwitchView extends LinearLayoutCompat {

    /**
     * Assigned once in the constructor; every public method works through it to reach the inner
     * switch and icon.
     */
    @NotNull
    private TextSwitchBinding binding;

    public TextSwitchView(@NotNull Context context) {
        this(context, null);
    }

    public TextSwitchView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Uses the default value for every argument whose bit in {@code mask} is set.
     */
    public TextSwitchView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
            DefaultConstructorMarker marker) {
        // Each set bit picks a default, so mask 6 yields a null AttributeSet and a defStyleAttr of
        // 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public TextSwitchView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        TextSwitchBinding inflated = TextSwitchBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        binding = inflated;

        // attrs is null when the view is created in code, and then the text, icon and description
        // stay as the layout defines them.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextSwitchView);
            Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
            // Styleable indices: 0 = icon, 1 = text, 2 = content description
            binding.switchView.setText(typedArray.getText(1));
            binding.icon.setImageDrawable(typedArray.getDrawable(0));
            binding.icon.setContentDescription(typedArray.getString(2));
            // Recycling returns the pooled TypedArray; it must not be read after this call.
            typedArray.recycle();
        }

        // These calls run after the super constructor has read XML attributes, so they override
        // any gravity or orientation given in layout XML.
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
        Resources r = context.getResources();
        int paddingHorizontal = r.getDimensionPixelSize(R.dimen.space_normal);
        int paddingVertical = r.getDimensionPixelSize(R.dimen.space_small);
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
    }

    /**
     * Adapts the switch's callback to the two-argument function; the Unit result is discarded.
     */
    private static void dispatchCheckedChange(@NotNull Function2<? super View, ? super Boolean, Unit> listener,
            CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(listener, "$tmp0");
        listener.invoke(button, isChecked);
    }

    public final void setOnCheckedChangeListener(@NotNull Function2<? super View, ? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // A CompoundButton keeps one listener, so this replaces any listener set earlier through
        // either overload.
        binding.switchView.setOnCheckedChangeListener((button, isChecked) -> dispatchCheckedChange(listener, button, isChecked));
    }

    public final void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener listener) {
        // Passing null removes the current listener.
        binding.switchView.setOnCheckedChangeListener(listener);
    }

    public final void setChecked(boolean checked) {
        // CompoundButton calls the registered listener only when this changes the checked state.
        binding.switchView.setChecked(checked);
    }
}
