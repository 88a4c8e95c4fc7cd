package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Source of comment pages, each emission wrapped in a Resource2.
 */
public interface CommentListSource {
    @NotNull
    co4<Resource2<ThreadPageData>> getPagedItems();
}
