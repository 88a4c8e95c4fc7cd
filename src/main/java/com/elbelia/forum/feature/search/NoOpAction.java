package com.elbelia.forum.feature.search;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Default next action for joining a community; does nothing.
final class NoOpAction extends Lambda implements Function0 {
    /**
     * One shared instance. invoke returns Unit and does nothing else.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
