package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Single-method callback that receives the MaterialDialog a result came from.
 */
public interface ResultListener {
    void onResult(MaterialDialog dialog);
}
