/*
 * Composable body placed inside the theme. It renders CommunityIndexScreen with the activity's
 * view model and three callbacks bound to that activity: closing, opening a tapped community, and
 * starting community creation. It receives the Composer and the changed bit mask from the Compose
 * runtime.
 */
package com.elbelia.android.communityindex;

import org.jetbrains.annotations.Nullable;

import unnamed.CommunityIndexLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CommunityIndexActivity$b$a extends Lambda implements Function2 {
    final CommunityIndexActivity activity;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        // When the masked changed bits equal 2 (no input changed) and the composer allows
        // skipping, the previous output is kept and nothing is re-emitted.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing brackets the call only while a trace is running. The start key matches the
            // key the activity uses when it creates this lambda.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1813824630, changed, -1,
                        "com.elbelia.android.communityindex.CommunityIndexActivity.onCreate.<anonymous>.<anonymous> (CommunityIndexActivity.kt:51)");
            }
            CommunityIndexLayoutKt.CommunityIndexScreen(activity.getViewModel(), new CommunityIndexActivity$b$a$a(activity),
                    new CommunityIndexActivity$b$a$b(activity), new CommunityIndexActivity$b$a$c(activity), composer, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    CommunityIndexActivity$b$a(CommunityIndexActivity activity) {
        super(2);
        this.activity = activity;
    }
}
