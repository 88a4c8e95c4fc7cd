package com.elbelia.forum.feature.communityeventlist

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable

/**
 * The content of the create button in CommunityEventListActivity's top bar (the button opens the
 * create-event screen): the add icon, in the bar's content colour.
 */
object CreateEventButton {
    val lambda: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = null) }
}
