/*
 * Kotlin one-argument predicate, used through its shared INSTANCE, that reports whether a
 * PrivateMessage is non-null.
 */
package com.elbelia.forum.feature.privatemessage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.PrivateMessage;

final class NotNullPredicate extends Lambda<Boolean> implements
    Function1<PrivateMessage, Boolean> {

    public static final NotNullPredicate INSTANCE = new NotNullPredicate();

    NotNullPredicate() {
        // The arity passed to Lambda is 1, matching Function1.
        super(1);
    }

    @Override
    public final Boolean invoke(PrivateMessage o) {
        return o != null;
    }

}
