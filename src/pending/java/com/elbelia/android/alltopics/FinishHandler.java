package com.elbelia.android.alltopics;

import unnamed.ClickListenerCallback;
import unnamed.FunctionReferenceBase;
import unnamed.Unit;

final class FinishHandler extends FunctionReferenceBase implements ClickListenerCallback {
    FinishHandler(Object obj) {
        // Function reference of arity 0 bound to the activity's finish(); invoking it closes the
        // screen.
        super(0, obj, AllTopicsActivity.class, "finish", "finish()V", 0);
    }

    @Override
    public Object invoke() {
        finishActivity();
        return Unit.a;
    }

    public final void finishActivity() {
        ((AllTopicsActivity) this.receiver).finish();
    }
}
