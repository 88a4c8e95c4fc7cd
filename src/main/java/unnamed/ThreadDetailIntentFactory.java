/*
 * Builds, but does not launch, an intent for a thread's detail screen ordered from oldest, using
 * only the thread id and title; the caller decides when to start it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;
import com.elbelia.forum.model.param.SortParam;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ThreadDetailIntentFactory implements ThreadDetailIntentFactoryApi {

    @Override
    @NotNull
    public Intent createThreadDetailIntent(@NotNull Context context, @NotNull String threadId, @NotNull String threadTitle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        Intrinsics.checkNotNullParameter(threadTitle, "threadTitle");

        // Unlike ThreadNavigator.openThreadDetail, no list index or referrer is given: the flag is
        // false, the last two arguments are null, and SortParam.OLDEST sets the order.
        return ThreadDetailActivity.Companion.createIntentForSort(
                context,
                false,
                threadTitle,
                threadId,
                SortParam.OLDEST,
                null,
                null
        );
    }

    ThreadDetailIntentFactory() {}
}
