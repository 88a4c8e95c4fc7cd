/*
 * Clears the moderator filter on click by handing the view model an empty moderator list through
 * the fragment it was built with; it is set on the not-found empty state's button.
 */
package com.elbelia.forum.feature.threadlist.moderationlog;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import unnamed.ClickListenerBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ResetFilterClickListener extends ClickListenerBase {
    final ModerationLogFragment fragment;

    public ResetFilterClickListener(ModerationLogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onViewClicked(@NotNull View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        fragment.getViewModel().setModerators(CollectionsKt.emptyList());
    }
}
