package unnamed

import com.elbelia.forum.model.Category

/**
 * The community landing's overflow menu: hidden, or shown for the loaded community.
 */
sealed class CommunityMenuUiState {
    object Hidden : CommunityMenuUiState()
    data class Shown(val community: Category) : CommunityMenuUiState()
}
