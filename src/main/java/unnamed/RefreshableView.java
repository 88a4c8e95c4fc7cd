package unnamed;

/**
 * A list screen that shows whether its content is refreshing (the live posting screen).
 */
public interface RefreshableView {
    void setRefreshing(boolean refreshing);
}
