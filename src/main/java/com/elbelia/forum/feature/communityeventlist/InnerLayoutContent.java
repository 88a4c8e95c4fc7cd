/*
 * Surface content that draws the whole screen by calling renderLayoutFor for the captured
 * activity, with trace calls around it when tracing is active.
 */
package com.elbelia.forum.feature.communityeventlist;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class InnerLayoutContent extends Lambda implements Function2 {
    final CommunityEventListActivity activity;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        // Skips the body when Compose reports the inputs unchanged and allows skipping, so the
        // existing layout stays in place.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(629879438, changed, -1, "com.elbelia.forum.feature.communityeventlist.CommunityEventListActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (CommunityEventListActivity.kt:114)");
        }
        // The constant 8 is passed as renderLayout's change flags instead of this lambda's own
        // flags.
        CommunityEventListActivity.renderLayoutFor(activity, composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    InnerLayoutContent(CommunityEventListActivity activity) {
        super(2);
        this.activity = activity;
    }
}
