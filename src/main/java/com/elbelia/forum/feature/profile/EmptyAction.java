/*
 * Stands in as a do-nothing Kotlin action wherever a no-argument callback is required but nothing
 * should run.
 */
package com.elbelia.forum.feature.profile;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final class EmptyAction implements Function0<Unit> {

    static final EmptyAction INSTANCE = new EmptyAction();

    private EmptyAction() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
