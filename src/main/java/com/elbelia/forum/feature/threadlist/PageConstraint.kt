package com.elbelia.forum.feature.threadlist

/**
 * The pages a user can type into the thread list's pagination bar: from minPage to maxPage.
 */
class PageConstraint(private val min: Int, private val max: Int) {

    fun minPage(): Int = min

    fun maxPage(): Int = max
}
