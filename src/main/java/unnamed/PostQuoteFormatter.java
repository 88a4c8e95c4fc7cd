/*
 * Turns a collection of posts into BB-code quote blocks, ordered by ascending post id and
 * separated by blank lines.
 */
package unnamed;

import kotlin.text.StringsKt;
import com.elbelia.forum.model.Post;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class PostQuoteFormatter {
    @NotNull
    public static final String formatQuotes(@Nullable Collection<? extends Post> posts) {
        // A null collection gives an empty string; an empty collection does too, because the loop
        // never appends.
        if (posts == null) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        List<Post> sorted = (List<Post>) CollectionsKt.sortedWith((Iterable) posts, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                // compareValues orders null ids before non-null ones.
                return ComparisonsKt.compareValues(((Post) first).getId(), ((Post) second).getId());
            }
        });

        for (Post post : sorted) {
            if (post.getContent() == null) {
                continue;
            }
            String content = post.getContent().getBbWithoutQuote();
            // Posts with no content or with blank unquoted text are skipped entirely, so no empty
            // block is written.
            if (content == null || StringsKt.isBlank(content)) {
                continue;
            }

            // Example: username u1, id 42 and text hi give [quote=u1;42]hi[/quote] followed by two
            // newlines; the last block keeps its trailing newlines as well.
            builder.append("[quote=" + post.getPoster().getUsername() + ";" + post.getId() + "]" + content + "[/quote]");
            builder.append("\n\n");
        }

        String value = builder.toString();
        Intrinsics.checkNotNullExpressionValue(value, "toString(...)");
        return value;
    }
}
