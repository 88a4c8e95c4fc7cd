/*
 * Matches thread list items whose type is GROUP_DETAIL, for use wherever an item predicate is
 * needed.
 */
package com.elbelia.forum.feature.threadlist

private object GroupDetailItemPredicate : (ThreadListItem) -> Boolean {
    override fun invoke(item: ThreadListItem): Boolean {
        return item.type == ThreadListItem.ItemType.GROUP_DETAIL
    }
}
