package unnamed;

/**
 * Single-callback view contract, and implementers decide what onAction does.
 */
public interface LivePostingView {
    void onAction();
}
