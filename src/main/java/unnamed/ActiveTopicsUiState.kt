package unnamed

/**
 * The community landing's active topics section: not asked yet, loading, no topics, failed, or the
 * topics to show. Only Loading counts as loading.
 */
sealed class ActiveTopicsUiState {
    object Initial : ActiveTopicsUiState()
    object Loading : ActiveTopicsUiState()
    object Empty : ActiveTopicsUiState()
    object Error : ActiveTopicsUiState()
    data class Success(val topics: List<CommunityTopic>) : ActiveTopicsUiState()

    val isLoading: Boolean
        get() = this is Loading
}
