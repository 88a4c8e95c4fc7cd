package unnamed

/**
 * A screen with a search view in its toolbar, which its host can fill, collapse and ask about.
 */
interface SearchHost {
    fun setSearchQuery(query: CharSequence, submit: Boolean)

    fun collapseSearch()

    fun isSearchFocused(): Boolean
}
