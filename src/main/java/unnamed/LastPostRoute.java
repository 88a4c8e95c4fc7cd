/*
 * Route handler that chooses between two thread screens. A post fragment in the url opens thread
 * detail at that post; otherwise the first wildcard opens the thread with the default sort. Unlike
 * most routes, the handled flag follows the intent, so a url with neither a fragment nor a
 * wildcard yields (null, false).
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.UriRouter.RouteNavigator;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

final class LastPostRoute extends Lambda implements Function3 {
    final ElbeliaSectionReferrer referrer;

    LastPostRoute(ElbeliaSectionReferrer referrer) {
        super(3);
        this.referrer = referrer;
    }

    @NotNull
    public final Pair<Intent, Boolean> invoke(@NotNull RouteNavigator navigator, @NotNull Uri uri, @NotNull List<String> wildcards) {
        Intent intent = null;
        String urlString = uri.toString();

        // a "#post<id>" fragment points at a single post
        int postPos = StringsKt.indexOf(urlString, "#post", 0, false);
        // indexOf returns -1 when the fragment is absent; the search is case-sensitive because
        // ignoreCase is false.
        if (postPos > 0) {
            String urlPost = uri.toString();
            // Five is the length of "#post", so ".../lastpost/7#post123" gives the post id "123".
            // The id is used unpadded.
            String postId = urlPost.substring(postPos + 5);
            intent = UriRouter.access$getThreadDetailIntent(UriRouter.INSTANCE, navigator.getContext(), postId, null, referrer);
        } else if (!wildcards.isEmpty()) {
            String threadId = CollectionsKt.first(wildcards);
            // A null sort makes UriRouter fall back to SortParam.DEFAULT.
            intent = UriRouter.access$getThreadWithSortIntent(UriRouter.INSTANCE, navigator.getContext(), threadId, null, referrer);
        }

        return new Pair<>(intent, intent != null);
    }

    @Override
    public Object invoke(Object navigator, Object uri, Object wildcards) {
        return invoke((RouteNavigator) navigator, (Uri) uri, (List) wildcards);
    }
}
