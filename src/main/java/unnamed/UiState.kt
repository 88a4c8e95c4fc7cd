package unnamed

import com.elbelia.android.R

/**
 * The community index's state (CommunityIndexViewModel): Idle while communities are shown, Loaded
 * or Searched when the load or the search left none. Loaded and Searched carry the image, title and
 * message that the index shows instead of the list; Idle shows the list, so it has none (0).
 */
sealed class UiState(val titleRes: Int, val messageRes: Int, val imageRes: Int) {

    object Idle : UiState(0, 0, 0)

    object Loaded : UiState(R.string.communityindex_emptystate_title, R.string.communityindex_emptystate_message,
        R.drawable.blueguy_mantab)

    object Searched : UiState(R.string.communityindex_search_emptystate_title,
        R.string.communityindex_search_emptystate_message, R.drawable.blueguy_mantab)
}
