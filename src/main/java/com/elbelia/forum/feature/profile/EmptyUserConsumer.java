/*
 * Stands in as a Kotlin callback that accepts a loaded user and ignores it, for loads that need no
 * per-user step.
 */
package com.elbelia.forum.feature.profile;

import com.elbelia.forum.model.User;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class EmptyUserConsumer implements Function1<User, Unit> {

    static final EmptyUserConsumer INSTANCE = new EmptyUserConsumer();

    private EmptyUserConsumer() {
    }

    @Override
    public Unit invoke(@NotNull User user) {
        return Unit.INSTANCE;
    }
}
