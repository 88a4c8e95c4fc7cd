/*
 * Converts reputation items into PostContext objects. For each item it builds a User, a Post and a
 * ForumThread from the item's fields and attaches them to the context.
 */
package unnamed;

import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.User;

import java.util.ArrayList;
import java.util.List;

public final class ReputationItemMapper {
  /**
   * Create a {@link PostContext} from {@link ReputationItem}
   *
   * @param reputationItem the data that want to be converted
   * @return the {@link PostContext} object
   */
  public static PostContext toModel(ReputationItem reputationItem) {
    // Null gives null, so each null item in a list becomes a null entry in the result of
    // toModelList.
    if (reputationItem == null) {
      return null;
    }

    User user = UserMapper.toUser(reputationItem.getUser());
    Post post =
        new Post.PostBuilder(reputationItem.getPostId()).setContent(reputationItem.getPostContent())
            .setTitle(reputationItem.getPostTitle()).build();
    ForumThread thread = new ForumThread
        .ForumThreadBuilder(reputationItem.getThreadId())
        .withTitle(reputationItem.getThreadTitle())
        .withThreadType(reputationItem.getThreadType())
        .build();

    // The names differ here: comment becomes the label, dateline the creation time, type the
    // position, and the thread the state.
    return new PostContext.Builder(reputationItem.getId())
        .setLabel(reputationItem.getComment())
        .setCreatedAt(reputationItem.getDateline())
        .setPosition(reputationItem.getType())
        .setAuthor(user)
        .setPost(post)
        .setState(thread)
        .build();
  }

  public static List<PostContext> toModelList(List<ReputationItem> reputationItems) {
    // A null list yields null rather than an empty list; an empty list yields a new empty list.
    if (reputationItems == null) {
      return null;
    }

    List<PostContext> result = new ArrayList<>();
    for (ReputationItem reputationItem : reputationItems) {
      result.add(toModel(reputationItem));
    }

    return result;
  }
}
