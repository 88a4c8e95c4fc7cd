/*
 * Keeps the latest thread-list result together with sort, permission and loading flags, and
 * flattens that result into typed rows held in a DecoratedList. setThreadData stores the result
 * and calls rebuildItems, which builds a fresh row list and hands it to the list in one setItems
 * call. The getters read from the same stored result and fall back to null, zero, a new empty page
 * or an empty list when nothing is loaded. Events from the decorated list reach outside code only
 * through the relay installed in the constructor, which forwards them to whatever listener
 * setListener last stored. Permission and session-storage queries do not touch the rows, and the
 * category-based flag methods need a loaded result whose category is non-null.
 */
package com.elbelia.forum.feature.threadlist;

import android.content.Context;

import com.elbelia.android.R;
import com.elbelia.forum.feature.threadlist.ThreadListItem.ItemType;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityPermission;
import com.elbelia.forum.model.TagCollection;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.param.SortParam;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.PageInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ForumThread;
import unnamed.SessionStorage;
import unnamed.DecoratedList;
import kotlin.collections.CollectionsKt;
import unnamed.ThreadListResult;
import kotlin.jvm.internal.Lambda;
import unnamed.Page;

/**
 * Holds the thread-list data and turns it into the ordered row list. Every change made to that
 * list is passed on to the listener set on this controller, if there is one.
 */
public final class ThreadListController {

    /**
     * This is the single source for category, tags, subcategories, owners, moderators and paging.
     * It is null until setThreadData is called, and each call replaces it as a whole.
     */
    @Nullable
    private ThreadListResult<ForumThread> threadData;
    /**
     * This value is only stored and returned; nothing in this class reads it when ordering rows.
     */
    @Nullable
    private SortParam sortParam;
    /**
     * A null value means no rights, so canAdministrate, canModerate and hasModerationRights all
     * return false.
     */
    @Nullable
    private CommunityPermission permission;
    /**
     * getItemCount, getItem, getItemType and indexOfType all read through this list, and
     * decorators registered with addDecorator act on it.
     */
    @NotNull
    private final DecoratedList<ThreadListItem> items;
    /**
     * isFlagged and setCompactMode use this in-memory value for category "922" instead of the
     * session storage. It starts false and is held only by this object.
     */
    private boolean specialCategoryFlag;
    /**
     * This flag is only stored for callers; setting it does not change the rows.
     */
    private boolean loadingMore;

    /**
     * The relay reads this field again on every event, so a null value simply drops events.
     */
    @Nullable
    private DecoratedList.Listener listener;
    @NotNull
    private final Context context;
    @NotNull
    private final SessionStorage sessionStorage;

    @Inject
    public ThreadListController(@NotNull Context context, @NotNull SessionStorage sessionStorage) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        this.context = context;
        this.sessionStorage = sessionStorage;

        // The list is created once and never replaced, so the relay listener attached below stays
        // in place for the controller's whole life.
        this.items = new DecoratedList<ThreadListItem>(null, 1, null);

        // Relays each list event to the current listener. The listener is looked up on every
        // event, so it can be swapped or cleared at any time.
        items.setListener(new DecoratedList.Listener() {
            @Override
            public void onItemsInserted(int position, int count) {
                DecoratedList.Listener listener = getListener();
                if (listener != null) {
                    listener.onItemsInserted(position, count);
                }
            }

            @Override
            public void onItemChanged(int position, Object payload) {
                DecoratedList.Listener listener = getListener();
                if (listener != null) {
                    listener.onItemChanged(position, payload);
                }
            }

            @Override
            public void onItemsRemoved(int position, int count) {
                DecoratedList.Listener listener = getListener();
                if (listener != null) {
                    listener.onItemsRemoved(position, count);
                }
            }

            @Override
            public void onCleared() {
                DecoratedList.Listener listener = getListener();
                if (listener != null) {
                    listener.onCleared();
                }
            }
        });
    }

    /**
     * Deleted, moved or under-review threads all count as moderated.
     */
    private final boolean isModeratedThread(ForumThread forumThread) {
        // A deleted or moved thread returns true before isUnderReview is asked.
        if (forumThread.isDeleted() || forumThread.isMoved()) {
            return true;
        }
        return forumThread.isUnderReview();
    }

    private final boolean isIgnoredThread(ForumThread forumThread) {
        // Assumes the creator and the relationship are both non-null.
        return forumThread.getCreator().getRelationship().isIgnored();
    }

    /**
     * Row order: category description, detail header, rules, events, subcategories header, tags
     * header, threadlist header, then the threads. With no data the list becomes empty.
     */
    private final void rebuildItems() {
        // A new list is built on each call instead of editing the rows in place, so setItems
        // receives the complete row set at once.
        ArrayList arrayList = new ArrayList();
        ThreadListResult<ForumThread> threadList = this.threadData;
        // With null data the new list stays empty, so setItems removes every row, headers
        // included.
        if (threadList != null) {
            Category category = getCategory();
            // When there is no category, only the description row is skipped; the detail header
            // and the rows after it are still added.
            if (category != null) {
                // The description row is added only when the category has a non-empty description.
                addIfVisible(arrayList, createCategoryHeader(category, threadList.getCategoryState().isPinned(), threadList.getCategoryState().isLocked()), new CategoryDescriptionCheck(category));
            }
            // The detail header, rules row and events row are added whenever data exists. For
            // example, a result with no category, no subcategories, no tags and no threads still
            // gives four rows: detail, rules, events and the threadlist header.
            arrayList.add(createDetailHeader());
            arrayList.add(new CommunityRulesItem());
            // The events row takes the count from this result's event statistic, which is read
            // without a null check.
            arrayList.add(new CommunityEventsItem(threadList.getEventStatistic().getCount()));
            final class HasSubcategories extends Lambda<Boolean> implements Function0<Boolean> {
                HasSubcategories() {
                    super(0);
                }

                @Override
                @NotNull
                public final Boolean invoke() {
                    // This goes through getCategories, which falls back to an empty list, so a
                    // null subcategory list also hides the header.
                    return !ThreadListController.this.getCategories().isEmpty();
                }
            }
            // The subcategories header is added only when there is at least one subcategory.
            addIfVisible(arrayList, createSubcategoriesHeader(), new HasSubcategories());
            final class HasTags extends Lambda<Boolean> implements Function0<Boolean> {
                HasTags() {
                    super(0);
                }

                @Override
                @NotNull
                public final Boolean invoke() {
                    // The check stops at a null collection before getTags is read. A collection
                    // whose total is above zero but whose tag list is empty still hides the
                    // header.
                    return ThreadListController.this.getTagCollection() != null && !ThreadListController.this.getTagCollection().getTags().isEmpty();
                }
            }
            // The tags header is added only when a tag collection exists and contains tags.
            addIfVisible(arrayList, createTagsHeader(), new HasTags());
            arrayList.add(createThreadlistHeader());
            // The thread page is read without a null check here, unlike in the paging getters.
            List<ForumThread> threads = threadList.getThreadPage().getList();
            Intrinsics.checkNotNullExpressionValue(threads, "getList(...)");
            // Threads come last, one row each, in the page's order.
            arrayList.addAll(toThreadItems(threads));
        }
        // Any list events this call raises reach the outside listener through the relay set in the
        // constructor.
        this.items.setItems(arrayList);
    }

    /**
     * The pinned and locked values come from the result's category state, not from the Category
     * object.
     */
    private final CategoryDescriptionItem createCategoryHeader(Category category, boolean pinned, boolean locked) {
        // Members are passed in the post-count slot.
        return new CategoryDescriptionItem(category, category.getNumberOfThreads(), category.getTotalMembers(), pinned, locked);
    }

    /**
     * The four header builders differ only in item type and string resource, and each passes false
     * as the third argument.
     */
    private final GroupHeaderItem createDetailHeader() {
        ItemType itemType = ItemType.GROUP_DETAIL;
        String string = this.context.getString(R.string.button_detail);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new GroupHeaderItem(itemType, string, false);
    }

    private final GroupHeaderItem createSubcategoriesHeader() {
        ItemType itemType = ItemType.GROUP_SUBCATEGORIES;
        String string = this.context.getString(R.string.threadlist_section_subforums);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new GroupHeaderItem(itemType, string, false);
    }

    private final GroupHeaderItem createTagsHeader() {
        ItemType itemType = ItemType.GROUP_TAGS;
        String string = this.context.getString(R.string.tags_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new GroupHeaderItem(itemType, string, false);
    }

    private final GroupHeaderItem createThreadlistHeader() {
        ItemType itemType = ItemType.GROUP_THREADLIST;
        String string = this.context.getString(R.string.label_threadlist);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new GroupHeaderItem(itemType, string, false);
    }

    /**
     * Each thread becomes exactly one row, and the input order is kept.
     */
    private final List<ThreadItem> toThreadItems(List<ForumThread> list) {
        Iterable<ForumThread> iterable = list;
        // Allocates at most 10 slots when the size of the iterable is unknown.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ForumThread forumThread : iterable) {
            // The moderated check comes first, so a moderated thread from an ignored creator
            // becomes a moderated row.
            arrayList.add(isModeratedThread(forumThread) ? new ModeratedThreadItem(ItemType.MODERATED_FORUM_THREAD, forumThread, false) : isIgnoredThread(forumThread) ? new IgnoredThreadItem(forumThread) : new ThreadItem(ItemType.FORUM_THREAD, forumThread));
        }
        return arrayList;
    }

    private final void addIfVisible(List<ThreadListItem> list, ThreadListItem threadListItem, Function0<Boolean> clickListenerCallback) {
        // The predicate runs while the list is being built, so it sees the threadData that
        // setThreadData has just stored.
        if (clickListenerCallback.invoke().booleanValue()) {
            list.add(threadListItem);
        }
    }

    public final void addDecorator(@NotNull DecoratedList.Decorator<ThreadListItem> decorator) {
        Intrinsics.checkNotNullParameter(decorator, "decorator");
        this.items.addDecorator(decorator);
    }

    public final boolean canAdministrate() {
        CommunityPermission permission = this.permission;
        return permission != null && permission.canAdministrate();
    }

    public final boolean canModerate() {
        CommunityPermission communityPermission = this.permission;
        return communityPermission != null && communityPermission.canModerate();
    }

    /**
     * This empties the rows but leaves threadData as it is, so the getters keep returning the old
     * category, pages and tags until setThreadData is called again.
     */
    public final void clearItems() {
        this.items.clear();
    }

    @Nullable
    public final Category getCategory() {
        ThreadListResult<ForumThread> parameterizedType = this.threadData;
        if (parameterizedType != null) {
            return parameterizedType.getCategory();
        }
        return null;
    }

    /**
     * Returns the page info's current page; it returns 0 when there is no data.
     */
    public final int getCurrentPage() {
        Page<ForumThread> page;
        PageInfo pageInfo;
        ThreadListResult<ForumThread> parameterizedType = this.threadData;
        // Any null along the chain gives 0. For example, a page without page info also reports
        // page 0.
        if (parameterizedType == null || (page = parameterizedType.getThreadPage()) == null || (pageInfo = page.getPageInfo()) == null) {
            return 0;
        }
        return pageInfo.getPage();
    }

    public final int getItemCount() {
        return this.items.size();
    }

    @NotNull
    public final ThreadListItem getItem(int i) {
        return this.items.get(i);
    }

    @NotNull
    public final ItemType getItemType(int i) {
        return this.items.get(i).getType();
    }

    @Nullable
    public final DecoratedList.Listener getListener() {
        return this.listener;
    }

    @NotNull
    public final List<User> getOwners() {
        List<User> owners;
        ThreadListResult<ForumThread> parameterizedType = this.threadData;
        // The fallback is Kotlin's shared empty list, which is read-only.
        if (parameterizedType == null || (owners = parameterizedType.getOwners()) == null) {
            return CollectionsKt.emptyList();
        }
        return owners;
    }

    @Nullable
    public final ThreadListResult<ForumThread> getThreadData() {
        return this.threadData;
    }

    @NotNull
    public final List<User> getModerators() {
        List<User> moderators;
        ThreadListResult<ForumThread> parameterizedType = this.threadData;
        if (parameterizedType == null || (moderators = parameterizedType.getModerators()) == null) {
            return CollectionsKt.emptyList();
        }
        return moderators;
    }

    @Nullable
    public final CommunityPermission getPermission() {
        return this.permission;
    }

    @Nullable
    public final TagCollection getTagCollection() {
        ThreadListResult<ForumThread> parameterizedType = this.threadData;
        if (parameterizedType != null) {
            return parameterizedType.getTagCollection();
        }
        return null;
    }

    @NotNull
    public final Page<ForumThread> getThreadList() {
        Page<ForumThread> page;
        ThreadListResult<ForumThread> parameterizedType = this.threadData;
        // When there is no data, each call creates a new empty Page, so callers never receive
        // null.
        return (parameterizedType == null || (page = parameterizedType.getThreadPage()) == null) ? new Page<>() : page;
    }

    /**
     * Returns the page info's page count; it returns 0 when there is no data.
     */
    public final int getTotalPages() {
        Page<ForumThread> page;
        PageInfo pageInfo;
        ThreadListResult<ForumThread> parameterizedType = this.threadData;
        if (parameterizedType == null || (page = parameterizedType.getThreadPage()) == null || (pageInfo = page.getPageInfo()) == null) {
            return 0;
        }
        return pageInfo.getPageCount();
    }

    @NotNull
    public final SessionStorage getSessionStorage() {
        return this.sessionStorage;
    }

    @Nullable
    public final SortParam getSortParam() {
        return this.sortParam;
    }

    @NotNull
    public final List<Category> getCategories() {
        List<Category> subcategories;
        ThreadListResult<ForumThread> parameterizedType = this.threadData;
        return (parameterizedType == null || (subcategories = parameterizedType.getSubcategories()) == null) ? CollectionsKt.emptyList() : subcategories;
    }

    public final boolean hasModerationRights() {
        CommunityPermission communityPermission = this.permission;
        // This returns true if any of the four thread rights is granted; it does not consult
        // canModerate or canAdministrate.
        return communityPermission != null && (communityPermission.canEditThreads() || communityPermission.canDeleteThreads() || communityPermission.canMoveThreads() || communityPermission.canCloseThreads());
    }

    public final boolean hasMorePages() {
        Page<ForumThread> page;
        ThreadListResult<ForumThread> parameterizedType = this.threadData;
        // This returns false when there is no data or no thread page.
        return parameterizedType != null && (page = parameterizedType.getThreadPage()) != null && page.hasNextPage();
    }

    /**
     * Returns the position of the first row with the given type, or -1 if there is none. The
     * positions include any decorator rows.
     */
    public final int indexOfType(@NotNull ItemType itemType) {
        ThreadListItem item;
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        // The scan starts at the first row. For example, with rows detail, rules, events and
        // threadlist header, indexOfType(GROUP_THREADLIST) returns 3.
        Iterator<ThreadListItem> it = this.items.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                item = null;
                break;
            }
            item = it.next();
            if (item.getType() == itemType) {
                break;
            }
            i++;
        }
        // item is null only when the iterator ran out without a match, so -1 means no row has that
        // type.
        return item != null ? i : -1;
    }

    public final boolean isAccountVerified() {
        return this.sessionStorage.isSaved();
    }

    /**
     * Throws if no category has been loaded.
     */
    public final boolean isFlagged() {
        Category category = getCategory();
        // Kotlin's checkNotNull throws a NullPointerException here when no category is loaded.
        Intrinsics.checkNotNull(category);
        // Category "922" keeps this flag in memory instead of the session storage
        return Intrinsics.areEqual(category.getId(), "922") ? this.specialCategoryFlag : this.sessionStorage.isLocked();
    }

    public final boolean isLoadingMore() {
        return this.loadingMore;
    }

    public final boolean isLoggedIn() {
        return this.sessionStorage.isEnabled();
    }

    public final void removeDecorator(@NotNull DecoratedList.Decorator<ThreadListItem> decorator) {
        Intrinsics.checkNotNullParameter(decorator, "decorator");
        this.items.removeDecorator(decorator);
    }

    /**
     * This does the same as clearItems; threadData is kept in both cases.
     */
    public final void resetItems() {
        this.items.clear();
    }

    public final void setAutoRefresh(boolean autoRefresh) {
        // The value is written straight to the session storage; this class keeps no copy of it.
        this.sessionStorage.setChecked(autoRefresh);
    }

    /**
     * Throws if no category has been loaded. Category "922" keeps the value only in memory, so it
     * is lost when this object goes away.
     */
    public final void setCompactMode(boolean compact) {
        Category category = getCategory();
        Intrinsics.checkNotNull(category);
        // This is the same id test that isFlagged uses, comparing the id string with equals.
        if (Intrinsics.areEqual(category.getId(), "922")) {
            this.specialCategoryFlag = compact;
        } else {
            this.sessionStorage.setCompactView(compact);
        }
    }

    public final void setListener(@Nullable DecoratedList.Listener listener) {
        // The new listener takes effect from the next event onward; earlier changes are not
        // replayed to it.
        this.listener = listener;
    }

    public final void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public final void setPermission(@Nullable CommunityPermission communityPermission) {
        // Setting a permission does not rebuild the rows; it only changes the answers of the
        // permission queries.
        this.permission = communityPermission;
    }

    public final void setSortParam(@Nullable SortParam sortParam) {
        this.sortParam = sortParam;
    }

    /**
     * Every call rebuilds the whole list, and null clears it.
     */
    public final void setThreadData(@Nullable ThreadListResult<ForumThread> list) {
        // The result must be stored before the rebuild, because rebuildItems and its predicates
        // read it through the getters.
        this.threadData = list;
        rebuildItems();
    }
}
