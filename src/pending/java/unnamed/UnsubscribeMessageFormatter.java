/*
 * One-argument function that turns a thread title into the activity's localized
 * unsubscribe-success message by formatting the unsubscribe_thread_success_format resource with
 * that title.
 */
package unnamed;

import com.elbelia.forum.feature.commercethreaddetail.CommerceThreadDetailActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class UnsubscribeMessageFormatter extends Lambda<String> implements Function1<String, String> {
    final CommerceThreadDetailActivity activity;

    UnsubscribeMessageFormatter(CommerceThreadDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    @NotNull
    public final String invoke(@NotNull String threadTitle) {
        Intrinsics.checkNotNullParameter(threadTitle, "threadTitle");
        // getString substitutes the title into the format; a null title has already been rejected
        // above, before any lookup.
        String message = activity.getString(com.elbelia.android.R.string.unsubscribe_thread_success_format, threadTitle);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        return message;
    }
}
