/*
 * A two-argument Compose lambda singleton that draws the list divider from
 * LayoutRejectedUserListKt. RejectedUserListComposables wraps it as content under the same key,
 * 2080314435, that it passes to traceEventStart.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class ContentLambda extends Lambda implements Function2 {
    public static final ContentLambda INSTANCE = new ContentLambda();

    ContentLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // Skips the group when the changed flags masked with 11 equal 2 and the composer is
        // skipping, so the divider is not drawn again.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2080314435, i, -1, "com.elbelia.forum.feature.community.membership.rejecteduser.ComposableSingletons$LayoutRejectedUserListKt.lambda-1.<anonymous> (LayoutRejectedUserList.kt:141)");
        }
        // Passes 0 as the changed flags.
        LayoutRejectedUserListKt.showListDivider(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
