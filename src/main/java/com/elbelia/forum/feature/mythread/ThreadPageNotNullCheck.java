/*
 * Predicate that is true for a non-null page. loadThreads uses it in filter, so a null Page is
 * dropped before onNext replaces the list.
 */
package com.elbelia.forum.feature.mythread;

import kotlin.jvm.internal.Lambda;
import unnamed.Page;
import unnamed.SubscribedThread;
import kotlin.jvm.functions.Function1;

final class ThreadPageNotNullCheck extends Lambda<Boolean> implements Function1<Page<SubscribedThread>, Boolean> {
    public static final ThreadPageNotNullCheck INSTANCE = new ThreadPageNotNullCheck();

    @Override
    public final Boolean invoke(Page<SubscribedThread> it) {
        return it != null;
    }

    ThreadPageNotNullCheck() {
        super(1);
    }
}
