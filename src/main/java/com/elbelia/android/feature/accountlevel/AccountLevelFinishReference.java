/*
 * Wraps the account-level activity's finish() as a no-argument function so the layout can close
 * the screen; invoke calls finishActivity, which casts the bound receiver and finishes it.
 */
package com.elbelia.android.feature.accountlevel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class AccountLevelFinishReference extends FunctionReferenceImpl implements Function0 {
    @Override
    public Unit invoke() {
        finishActivity();
        return Unit.INSTANCE;
    }

    AccountLevelFinishReference(Object obj) {
        super(0, obj, AccountLevelActivity.class, "finish", "finish()V", 0);
    }

    public final void finishActivity() {
        ((AccountLevelActivity) this.receiver).finish();
    }
}
