/*
 * Kotlin Function0 that does nothing and returns Unit. joinCommunity uses its shared INSTANCE when
 * called without an after-join action.
 */
package com.elbelia.forum.feature.mythread;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE;

    public final void invokeAction() {
    }

    @Override
    public Object invoke() {
        this.invokeAction();
        return Unit.INSTANCE;
    }

    NoOpAction() {
        super(0);
    }

    static {
        NoOpAction instance = new NoOpAction();
        INSTANCE = instance;
    }
}
