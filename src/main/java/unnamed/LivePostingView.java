package unnamed;

/**
 * Single-callback view contract: a screen that scrolls its list back to the top when asked.
 */
public interface LivePostingView {
    void scrollToTop();
}
