/*
 * Builds reply text that quotes each post with a non-blank body, in ascending id order, as a
 * [quote=username;id]body[/quote] block followed by a blank line. A null collection gives an empty
 * string, and an empty collection does too.
 */
package unnamed;

import com.elbelia.forum.model.Post;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class QuotedPostsFormatter {
    @NotNull
    public static final String formatQuotes(@Nullable Collection<? extends Post> collection) {
        String sb;
        if (collection != null) {
            StringBuilder quotedStringBuilder = new StringBuilder();
            // Sorting a copy by id makes the output order independent of the collection's
            // iteration order; Kotlin's compareValues puts null ids first.
            for (Post post : (List<Post>) CollectionHelpers.sortedWithComparator(collection, new Comparator() {
                public final int compare(Object obj, Object obj2) {
                    return ComparisonsKt.compareValues(((Post) obj).getId(), ((Post) obj2).getId());
                }
            })) {
                String body = post.getContent().getBody();
                // Posts with a null or blank body add neither a quote nor a separator; for
                // example, id 7 by user1 with "Hi" plus id 3 with an empty body yields only
                // "[quote=user1;7]Hi[/quote]" and two newlines.
                if (!(body == null || StringHelpers.isBlank(body))) {
                    quotedStringBuilder.append("[quote=" + post.getPoster().getUsername() + ";" + post.getId() + "]" + body + "[/quote]");
                    // The separator is also appended after the last quote, so non-empty output
                    // always ends in two newlines.
                    quotedStringBuilder.append("\n\n");
                }
            }
            String sb2 = quotedStringBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
            sb = sb2;
        } else {
            sb = "";
        }
        return sb;
    }
}
