/*
 * SpinnerAdapter that also lets callers get and set the Theme used for drop-down views.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

public interface ThemedSpinnerAdapter extends SpinnerAdapter {

    public abstract Resources.Theme getDropDownViewTheme();

    public abstract void setDropDownViewTheme(Resources.Theme theme);
}
