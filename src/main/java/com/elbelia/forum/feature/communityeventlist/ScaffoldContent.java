/*
 * Theme content that wraps the screen in a Surface with only its content supplied and nests
 * InnerLayoutContent inside it. It forms the middle step between the themed root set in onCreate
 * and renderLayout.
 */
package com.elbelia.forum.feature.communityeventlist;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import unnamed.ComposeCalls;
import kotlin.Unit;

final class ScaffoldContent extends Lambda implements Function2 {
    final CommunityEventListActivity activity;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        // Skips the body when the composer allows it and the flags show no change, leaving the
        // existing Surface as it was.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1782768558, changed, -1, "com.elbelia.forum.feature.communityeventlist.CommunityEventListActivity.onCreate.<anonymous>.<anonymous> (CommunityEventListActivity.kt:113)");
        }
        ComposeCalls.Surface(null, null, 0L, 0L, null, 0.0f, (Function2) ComposableLambdaKt.composableLambda(composer, 629879438, true, new InnerLayoutContent(activity)), composer, 1572864, 63);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    ScaffoldContent(CommunityEventListActivity activity) {
        super(2);
        this.activity = activity;
    }
}
