package com.elbelia.forum.feature.mythread;

import unnamed.LambdaBase;
import unnamed.Page;
import unnamed.SubscribedThread;
import unnamed.UnaryFunction;

/**
 * Filter predicate for the first-page load that lets only non-null pages through to onNext.
 */
final class ThreadPageNotNullCheck extends LambdaBase<Boolean> implements UnaryFunction<Page<SubscribedThread>, Boolean> {
    public static final ThreadPageNotNullCheck INSTANCE = new ThreadPageNotNullCheck();

    @Override
    public final Boolean invoke(Page<SubscribedThread> it) {
        return it != null;
    }

    ThreadPageNotNullCheck() {
        super(1);
    }
}
