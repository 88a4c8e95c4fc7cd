/*
 * Function reference that wraps AllTopicsActivity.finish as a no-argument callback. Invoking it
 * finishes the receiver activity and returns Unit; TopicsPage passes it to AllTopicsScreen.
 */
package com.elbelia.android.alltopics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class FinishHandler extends FunctionReferenceImpl implements Function0 {
    FinishHandler(Object obj) {
        super(0, obj, AllTopicsActivity.class, "finish", "finish()V", 0);
    }

    @Override
    public Object invoke() {
        finishActivity();
        return Unit.INSTANCE;
    }

    public final void finishActivity() {
        ((AllTopicsActivity) this.receiver).finish();
    }
}
