/*
 * Matches thread list items whose type is GROUP_SUBCATEGORIES, for use wherever an item predicate
 * is needed.
 */
package com.elbelia.forum.feature.threadlist

private object GroupSubcategoriesItemPredicate : (ThreadListItem) -> Boolean {
    override fun invoke(item: ThreadListItem): Boolean {
        return item.type == ThreadListItem.ItemType.GROUP_SUBCATEGORIES
    }
}
