/*
 * One-argument callback the category layout calls with the loaded channels; it ignores the list's
 * contents and tells the activity's presenter to proceed.
 */
package com.elbelia.android.feature.categoryselection;

import com.elbelia.forum.model.Channel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ChannelsLoadedHandler extends Lambda implements Function1 {
    final CategorySelectionActivity this$0;

    @Override
    public Object invoke(Object list) {
        // Unchecked cast: anything that is not a List throws ClassCastException before proceed is
        // reached.
        onChannelsLoaded((List) list);
        return Unit.INSTANCE;
    }

    public final void onChannelsLoaded(@NotNull List<Channel> it) {
        // Only null is rejected; an empty list still leads to proceed.
        Intrinsics.checkNotNullParameter(it, "it");
        this.this$0.getViewModel().proceed();
    }

    ChannelsLoadedHandler(CategorySelectionActivity categorySelectionActivity) {
        super(1);
        this.this$0 = categorySelectionActivity;
    }
}
