/*
 * Common base for every thread-list row, holding one immutable item type that callers read to tell
 * rows apart, while each subclass adds its own data and passes its type up.
 */
package com.elbelia.forum.feature.threadlist;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class ThreadListItem {

    @NotNull
    private final ItemType type;

    /**
     * The second argument is ignored, and the private constructor is the only place the type is
     * assigned.
     */
    public ThreadListItem(ItemType type, DefaultConstructorMarker marker) {
        this(type);
    }

    private ThreadListItem(ItemType type) {
        this.type = type;
    }

    @NotNull
    public final ItemType getType() {
        return this.type;
    }

    public enum ItemType {
        CATEGORY_DESCRIPTION,
        COMMUNITY_DETAILS,
        SUBCATEGORY,
        SMALL_DIVIDER,
        GROUP_DETAIL,
        GROUP_SUBCATEGORIES,
        GROUP_THREADLIST,
        FORUM_THREAD,
        MODERATED_FORUM_THREAD,
        IGNORED_FORUM_THREAD,
        BANNER,
        COMMUNITY_RULES,
        COMMUNITY_EVENTS,
        GROUP_TAGS,
        TAG_LIST;

        /**
         * The entries list is built once from values() when the enum initialises, so getEntries
         * returns that same list on every call.
         */
        private static final EnumEntries<ItemType> ENTRIES = EnumEntriesKt.enumEntries(values());
        @NotNull
        public static EnumEntries<ItemType> getEntries() {
            return ItemType.ENTRIES;
        }
    }
}
