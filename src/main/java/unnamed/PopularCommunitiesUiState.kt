package unnamed

/** The popular communities screen's flags, as PopularCommunitiesViewModel sets them and its layout reads them. */
data class PopularCommunitiesUiState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    val isJoining: Boolean = false,
    val isEmpty: Boolean = false,
    val isError: Boolean = false,
)
