package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A tab with a search box in the toolbar: MainActivity asks whether the box has focus, closes it
 * when the drawer opens, and runs a suggested keyword through it.
 */
public interface SearchQueryListener {
    boolean hasSearchFocus();

    void dismissSearch();

    void setSearchQuery(@NotNull CharSequence query, boolean submit);
}
