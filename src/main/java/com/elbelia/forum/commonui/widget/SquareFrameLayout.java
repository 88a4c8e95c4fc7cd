/*
 * Lays out its children as a FrameLayout but measures with the width spec for both axes, so the
 * height receives the same constraint as the width. Each constructor null-checks its context and
 * attribute set through static helpers before calling super.
 */
package com.elbelia.forum.commonui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(@NotNull Context context) {
        super(checkContext(context));
    }

    public SquareFrameLayout(@NotNull Context context, @NotNull AttributeSet attrs) {
        // Unlike the usual view constructor, attrs must be non-null here or checkAttrs throws.
        super(checkContext(context), checkAttrs(attrs));
    }

    public SquareFrameLayout(@NotNull Context context, @NotNull AttributeSet attrs, int defStyleAttr) {
        super(checkContext(context), checkAttrs(attrs), defStyleAttr);
    }

    // Use the width spec for both dimensions to keep the layout square
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    /**
     * Static helpers allow the check to run inside the super call's argument list, where no
     * statement may precede super; a null context throws NullPointerException.
     */
    private static Context checkContext(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    private static AttributeSet checkAttrs(@NotNull AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        return attrs;
    }
}
