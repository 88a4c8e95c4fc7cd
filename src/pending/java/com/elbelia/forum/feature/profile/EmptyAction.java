package com.elbelia.forum.feature.profile;

import unnamed.Function0;
import unnamed.Unit;

/**
 * No-op completion step for loads that need no extra action after completing.
 */
final class EmptyAction implements Function0<Unit> {

    static final EmptyAction INSTANCE = new EmptyAction();

    private EmptyAction() {
    }

    @Override
    public Unit invoke() {
        return Unit.a;
    }
}
