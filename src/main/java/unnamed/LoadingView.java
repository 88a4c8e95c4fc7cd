package unnamed;

/**
 * The loading state of a screen. Its Listener is one of the thread screen's view types
 * (ThreadPageView extends it); no file calls a member of it.
 */
public final class LoadingView {
    private LoadingView() {
    }

    public interface Listener {
    }
}
