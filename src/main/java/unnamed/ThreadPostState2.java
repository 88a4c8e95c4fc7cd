/*
 * Holds a selection set and an id-to-post map for a thread, both insertion-ordered. The getters
 * hand out the live collections, so callers change this state by mutating what they receive.
 */
package unnamed;

import com.elbelia.forum.model.Post;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

final class ThreadPostState2 {
    @NotNull
    private final Set<SelectableItem> selectedItems = new LinkedHashSet<>();
    @NotNull
    private final LinkedHashMap<String, Post> postsById = new LinkedHashMap<>();

    public ThreadPostState2() {
    }

    @NotNull
    public final Set<SelectableItem> getSelectedItems() {
        return this.selectedItems;
    }

    @NotNull
    public final LinkedHashMap<String, Post> getPostsById() {
        return this.postsById;
    }
}
