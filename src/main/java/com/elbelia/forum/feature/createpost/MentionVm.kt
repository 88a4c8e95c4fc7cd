/*
 * Sealed base that tags each mention subclass as a user or no-user item.
 */
package com.elbelia.forum.feature.createpost

sealed class MentionVm(val type: ItemType) {

    enum class ItemType {
        USER, NO_USER
    }
}
