package unnamed;

public interface ScreenCallbacks {

    /**
     * on close callback
     */
    void onClose();

    /**
     * on retry callback
     */
    void onRetry();

    /**
     * Called for a refresh request.
     */
    void onRefresh();
}
