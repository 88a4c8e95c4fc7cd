/*
 * Innermost content lambda of the account-level screen. On each composition it passes the
 * activity's view model and a fresh finish callback to LayoutsAccountLevel, bracketed by trace
 * events when tracing is on.
 */
package com.elbelia.android.feature.accountlevel;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import unnamed.LayoutsAccountLevelKt;
import kotlin.Unit;

final class AccountLevelBodyContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * The activity whose view model and finish() the layout uses, captured at construction.
     */
    final AccountLevelActivity $activity;

    AccountLevelBodyContent(AccountLevelActivity accountLevelActivity) {
        super(2);
        this.$activity = accountLevelActivity;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Unboxes the changed mask and delegates to the typed overload, which does the work.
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
            ComposerKt.traceEventStart(-424100220, i, -1, "com.elbelia.android.feature.accountlevel.AccountLevelActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (AccountLevelActivity.kt:43)");
        }
        // A new AccountLevelFinishReference bound to the same activity is built on every run, so
        // invoking it from the layout closes this screen.
        LayoutsAccountLevelKt.LayoutsAccountLevel(this.$activity.getViewModel(), new AccountLevelFinishReference(this.$activity), composer, 8, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
