package com.elbelia.forum.feature.settings;

import com.elbelia.forum.model.User;

import unnamed.Function1;
import unnamed.LambdaBase;

/**
 * Filter predicate that drops null users from the profile stream.
 */
final class NonNullUserPredicate extends LambdaBase<Boolean> implements Function1<User, Boolean> {
    public static final NonNullUserPredicate INSTANCE = new NonNullUserPredicate();

    @Override
    public final Boolean invoke(User user) {
        return user != null;
    }

    NonNullUserPredicate() {
        // The argument 1 is the arity of this one-argument function.
        super(1);
    }
}
