package unnamed

/**
 * The community index's state (CommunityIndexViewModel): Idle while communities are shown, Loaded
 * or Searched when the load or the search left none.
 */
sealed class UiState {

    object Idle : UiState()

    object Loaded : UiState()

    object Searched : UiState()
}
