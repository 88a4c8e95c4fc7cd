/*
 * Predicate that is true for a non-null page. loadMoreThreads uses it in filter, so a null Page is
 * dropped before onNext appends anything.
 */
package com.elbelia.forum.feature.mythread;

import kotlin.jvm.internal.Lambda;
import unnamed.Page;
import unnamed.SubscribedThread;
import kotlin.jvm.functions.Function1;

final class ThreadPageNotNullFilter extends Lambda<Boolean> implements Function1<Page<SubscribedThread>, Boolean> {
    public static final ThreadPageNotNullFilter INSTANCE = new ThreadPageNotNullFilter();

    @Override
    public final Boolean invoke(Page<SubscribedThread> it) {
        return it != null;
    }

    ThreadPageNotNullFilter() {
        super(1);
    }
}
