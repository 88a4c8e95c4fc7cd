/*
 * Thread row with a caller-chosen type and a selected flag that starts at the constructor value
 * and can later be changed through setSelected, making it the only item here with mutable state.
 */
package com.elbelia.forum.feature.threadlist;

import org.jetbrains.annotations.NotNull;

import unnamed.ForumThread;
import kotlin.jvm.internal.Intrinsics;

public final class ModeratedThreadItem extends ThreadItem {

    private boolean selected;

    public ModeratedThreadItem(@NotNull ItemType itemType, @NotNull ForumThread thread, boolean selected) {
        super(itemType, thread);

        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(thread, "thread");
        this.selected = selected;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
