/*
 * Constants holding the view IDs of a dialog's first and second buttons.
 */
package unnamed;

import com.elbelia.android.R;

public final class ButtonIds {
    public static final int BUTTON_ID_FIRST =
            R.id.elbelia_core_dialog__id_button_first;
    public static final int BUTTON_ID_SECOND =
            R.id.elbelia_core_dialog__id_button_second;
}
