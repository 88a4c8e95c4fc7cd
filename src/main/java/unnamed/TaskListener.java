package unnamed;

/**
 * Callbacks for position, size and visibility changes, and for a task's start, finish and failure.
 */
public interface TaskListener extends LivePostingAdapterCallback {
    void onPositionChanged(int newX, int newY);
    void onSizeChanged(int newWidth, int newHeight);
    void onVisibilityChanged(boolean visible);
    void onStarted();
    void onFinished();
    void onFailure(Throwable t, CustomError customError);

    /**
     * Whether a further page can be asked for now (BasePagedLoader). A list scrolls on through its
     * loader's canLoadMore (the Toggleable of its EndlessScrollListener), so a listener that shows
     * nothing for it need not override this.
     */
    default void onLoadMoreAvailable(boolean available) {
    }
}
