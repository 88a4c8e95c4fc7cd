package com.elbelia.forum.feature.communitylist

import com.elbelia.forum.model.Category

/**
 * A row of the community list: a group's header or one of its communities. The group says which
 * list the row comes from (the search results over all communities, last visited, joined,
 * popular).
 */
sealed class GroupItem(val groupType: GroupType) {
    enum class GroupType {
        SEARCH_RESULT,
        LAST_VISITED,
        JOINED,
        POPULAR
    }
}

/**
 * The header above a group; action is set when the group holds more communities than it lists
 * (the joined group's "see all").
 */
class HeaderItem(groupType: GroupType, val action: Boolean = false) : GroupItem(groupType)

/**
 * A community of a group. A separated community (one without commerce where only commerce
 * communities may be chosen) is shown disabled. indentation is the row's depth (0 for a top-level
 * community).
 */
class CategoryItem(
    groupType: GroupType,
    val category: Category,
    val isSeparated: Boolean = false,
    val indentation: Int = 0
) : GroupItem(groupType) {
    val isDisabled: Boolean
        get() = isSeparated
}
