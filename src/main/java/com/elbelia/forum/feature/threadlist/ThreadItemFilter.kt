/*
 * Keeps items whose type ThreadItemTypesKt.isThreadItem accepts, leaving the whole decision to
 * that check.
 */
package com.elbelia.forum.feature.threadlist

private object ThreadItemFilter : (ThreadListItem) -> Boolean {
    override fun invoke(item: ThreadListItem): Boolean {
        return ThreadItemTypesKt.isThreadItem(item.type)
    }
}
