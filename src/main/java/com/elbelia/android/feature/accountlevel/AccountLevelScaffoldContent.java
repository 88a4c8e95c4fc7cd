/*
 * Middle content lambda of the account-level screen. Inside the theme it emits a Surface with
 * default arguments, whose content is AccountLevelBodyContent for the same activity.
 */
package com.elbelia.android.feature.accountlevel;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import unnamed.ComposeCalls;
import kotlin.Unit;

final class AccountLevelScaffoldContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    final AccountLevelActivity $activity;

    AccountLevelScaffoldContent(AccountLevelActivity accountLevelActivity) {
        super(2);
        this.$activity = accountLevelActivity;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // Skip when the inputs are unchanged
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Key -1797345208 is the one RootContent passes to composableLambda for this lambda,
            // which ties the trace event to that group.
            ComposerKt.traceEventStart(-1797345208, i, -1, "com.elbelia.android.feature.accountlevel.AccountLevelActivity.onCreate.<anonymous>.<anonymous> (AccountLevelActivity.kt:42)");
        }
        // The Surface content lambda is keyed -424100220, the same key AccountLevelBodyContent
        // uses for its own trace event.
        ComposeCalls.Surface(null, null, 0L, 0L, null, 0.0f, (Function2) ComposableLambdaKt.composableLambda(composer, -424100220, true, new AccountLevelBodyContent(this.$activity)), composer, 1572864, 63);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
