package unnamed

import java.util.Locale

/**
 * The community landing's thread list: the threads loaded so far (pages are appended to the same
 * list), whether a page is loading, whether the last load failed, and the locale dates show in.
 */
data class ThreadListUiState(
    val locale: Locale,
    val values: MutableList<DeletedThreadUiState> = arrayListOf(),
    val isLoading: Boolean = false,
    val isError: Boolean = false
)
