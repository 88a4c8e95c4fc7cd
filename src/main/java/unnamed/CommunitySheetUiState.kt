package unnamed

import com.elbelia.forum.model.Category

/**
 * The community landing's bottom sheet: hidden, or shown for the loaded community.
 */
sealed class CommunitySheetUiState {
    object Hidden : CommunitySheetUiState()
    data class Shown(val community: Category) : CommunitySheetUiState()
}
