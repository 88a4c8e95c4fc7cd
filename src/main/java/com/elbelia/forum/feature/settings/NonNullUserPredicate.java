/*
 * Singleton one-argument function that returns true only for a non-null User; UserOptionsPresenter
 * uses it to drop null profiles.
 */
package com.elbelia.forum.feature.settings;

import com.elbelia.forum.model.User;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NonNullUserPredicate extends Lambda<Boolean> implements Function1<User, Boolean> {
    public static final NonNullUserPredicate INSTANCE = new NonNullUserPredicate();

    @Override
    public final Boolean invoke(User user) {
        return user != null;
    }

    NonNullUserPredicate() {
        super(1);
    }
}
