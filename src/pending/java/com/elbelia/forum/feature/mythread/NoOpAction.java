package com.elbelia.forum.feature.mythread;

import unnamed.ClickListenerCallback;
import unnamed.LambdaBase;
import unnamed.UnitValue;

/**
 * Shared callback that does nothing, used when joining a community needs no follow-up action.
 */
final class NoOpAction extends LambdaBase implements ClickListenerCallback {
    public static final NoOpAction INSTANCE;

    public final void invokeAction() {
    }

    @Override
    public Object invoke() {
        this.invokeAction();
        return UnitValue.INSTANCE;
    }

    NoOpAction() {
        super(0);
    }

    static {
        NoOpAction instance = new NoOpAction();
        INSTANCE = instance;
    }
}
