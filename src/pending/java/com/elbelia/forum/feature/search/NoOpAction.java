package com.elbelia.forum.feature.search;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Unit;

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
