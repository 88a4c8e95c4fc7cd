/*
 * Sealed base that tags each subclass with one of three category group types.
 */
package com.elbelia.forum.feature.category

sealed class CategoryViewModel(val type: GroupType) {

    enum class GroupType {
        ALL, LAST_VISITED, SUBSCRIBED
    }
}
