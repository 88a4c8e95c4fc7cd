/*
 * Read-only view of one thread detail screen: the opening post and the list of posts, author,
 * forum, titles and footer text, tag selection, permission, text scale, and flags for editing,
 * pinning, locking, favorite, subscription, loading and visibility.
 */
package unnamed;

import com.elbelia.forum.feature.thread.detail.ThreadTextScale;
import com.elbelia.forum.model.CommunityPermission;
import com.elbelia.forum.model.Post;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ThreadPostState {
   boolean isEditable();

   @NotNull
   String getAuthorName();

   boolean isPinned();

   @NotNull
   Post getPost();

   boolean isLocked();

   @NotNull
   CommunityPermission getPermission();

   boolean isFavorite();

   @NotNull
   String getSubtitle();

   @NotNull
   String getForumName();

   @NotNull
   String getTitle2();

   boolean isSubscribed();

   @NotNull
   ThreadTextScale getDetailState();

   boolean isLoading();

   @NotNull
   Set<String> getSelectedTags();

   /**
    * This is the only nullable getter; every other object-returning getter here is marked not
    * null.
    */
   @Nullable
   String getErrorMessage();

   @NotNull
   String getFooterText();

   boolean isVisible();

   @NotNull
   List<Post> getPosts();
}
