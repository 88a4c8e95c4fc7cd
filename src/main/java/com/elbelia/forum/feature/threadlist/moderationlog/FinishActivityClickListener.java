/*
 * Closes the host activity when the view is tapped, using the fragment it was built with; the
 * fragment must be attached or requireActivity throws.
 */
package com.elbelia.forum.feature.threadlist.moderationlog;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import unnamed.ClickListenerBase;
import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityClickListener extends ClickListenerBase {
    final ModerationLogFragment fragment;

    public FinishActivityClickListener(ModerationLogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onViewClicked(@NotNull View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        fragment.requireActivity().finish();
    }
}
