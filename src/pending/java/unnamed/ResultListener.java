package unnamed;

/**
 * Callback that receives the finished dialog.
 */
public interface ResultListener {
    void onResult(a47 dialog);
}
