/*
 * View callbacks for moving from a thread list to a profile, thread, forum, community or search,
 * plus refresh.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ThreadListErrorView extends ProgressView {

    void openProfile(@NotNull String username);

    void openThread(@NotNull String threadId);

    void openForum(@NotNull String forumId);

    void refresh();

    void openCommunity(@NotNull String communityId);

    void openSearch(@NotNull String query);
}
