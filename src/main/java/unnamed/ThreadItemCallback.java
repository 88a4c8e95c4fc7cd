package unnamed;

import android.view.View;

import com.elbelia.forum.model.Category;

/**
 * Receives the clicks of a thread list row (whole row, menu, comments, share, votes, community,
 * join and poster) for items of type T.
 */
public interface ThreadItemCallback<T> {
    void onItemLongClicked(T item);

    void onMenuClicked(View view, T item);

    void onCommentClicked(T item);

    void onShareClicked(T item);

    void onUpvoteClicked(T item);

    void onDownvoteClicked(T item);

    void onCategoryClicked(Category category);

    void onJoinCategoryClicked(Category category);

    void onUserClicked(String userId);
}
