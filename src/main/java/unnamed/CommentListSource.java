/*
 * Declares one source of a Flow of Resource2-wrapped ThreadPageData.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.flow.Flow;

public interface CommentListSource {
    @NotNull
    Flow<Resource2<ThreadPageData>> getPagedItems();
}
