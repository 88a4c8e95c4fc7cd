/*
 * Composes the community info screen inside the app theme. It passes the activity's view model and
 * toolbar actions to CommunityInfoScreen, along with bound function references for owner clicks,
 * moderator clicks and finishing. The activity creates it in onCreate as the theme's inner
 * content.
 */
package com.elbelia.android.communityinfo;

import org.jetbrains.annotations.Nullable;

import unnamed.CommunityInfoScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CommunityInfoActivity$c$a extends Lambda implements Function2 {
    final CommunityInfoActivity this$0;

    CommunityInfoActivity$c$a(CommunityInfoActivity $super_receiver) {
        super(2);
        this.this$0 = $super_receiver;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer $composer, int $changed) {
        // Skips to the group end only when the masked changed bits equal 2 and the composer allows
        // skipping. Trace events wrap the call only while tracing is active.
        if ((($changed & 11) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2061092658, $changed, -1, "com.elbelia.android.communityinfo.CommunityInfoActivity.onCreate.<anonymous>.<anonymous> (CommunityInfoActivity.kt:76)");
            }

            // Fresh function references are built on each composition that is not skipped, and
            // each one forwards to the activity's matching private handler.
            CommunityInfoScreenKt.CommunityInfoScreen(this.this$0.getViewModel(), CommunityInfoActivity.access$getActions$p(this.this$0), (Function1)(new CommunityInfoActivity$c$a$a(this.this$0)), (Function1)
                    (new CommunityInfoActivity$c$a$b(this.this$0)), (Function0)(new CommunityInfoActivity$c$a$c(this.this$0)), $composer, 8, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }
}
