package com.elbelia.forum.feature.mythread;

import unnamed.LambdaBase;
import unnamed.Page;
import unnamed.SubscribedThread;
import unnamed.UnaryFunction;

/**
 * Filter predicate for next-page loads that drops null pages before they reach the subscriber.
 */
final class ThreadPageNotNullFilter extends LambdaBase<Boolean> implements UnaryFunction<Page<SubscribedThread>, Boolean> {
    public static final ThreadPageNotNullFilter INSTANCE = new ThreadPageNotNullFilter();

    @Override
    public final Boolean invoke(Page<SubscribedThread> it) {
        return it != null;
    }

    ThreadPageNotNullFilter() {
        super(1);
    }
}
