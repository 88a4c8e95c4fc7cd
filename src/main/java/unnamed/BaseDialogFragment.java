package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialog fragments: whether a back press or a touch outside closes the dialog
 * comes from {@link #isDismissible()}.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /** True unless a subclass says otherwise. */
    public boolean isDismissible() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(isDismissible());
    }
}
