/*
 * Dialog fragment variant whose isDismissible override always returns false.
 */
package unnamed;

public class DefaultDialogFragment extends BaseDialogFragment {
    @Override
    public boolean isDismissible() {
        return false;
    }
}
