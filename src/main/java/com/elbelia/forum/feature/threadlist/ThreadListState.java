/*
 * Read-only view of a thread list's state, extending ItemSource, that exposes the category,
 * owners, moderators, permission, title and tag collection along with flags for paging, loading,
 * refreshing, editing, favourites and moderation.
 */
package com.elbelia.forum.feature.threadlist;

import com.elbelia.forum.feature.threadlist.ThreadListItem.ItemType;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityPermission;
import com.elbelia.forum.model.TagCollection;
import com.elbelia.forum.model.User;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ItemSource;

public interface ThreadListState<T> extends ItemSource {
    @Nullable
    Category getCategory();

    @NotNull
    List<User> getModerators();

    @NotNull
    List<User> getOwners();

    @Nullable
    CommunityPermission getPermission();

    @Nullable
    String getTitle();

    @Nullable
    TagCollection getTagCollection();

    /**
     * Takes an int and must return a non-null type, unlike the nullable getters above, and
     * isSelectable takes the same kind of int argument.
     */
    @NotNull
    ItemType getItemType(int i);

    boolean hasMorePages();

    boolean isEditable();

    boolean isEmpty();

    boolean isFavorite();

    boolean isLoading();

    boolean isModerator();

    boolean isRefreshable();

    boolean isRefreshing();

    boolean isSelectable(int i);
}
