/*
 * Exposes one view ID from the app's R class as a public int constant.
 */
package unnamed;

import com.elbelia.android.R;

public final class IdResourceIds {
    public static final int resId = R.id.root_channel;
}
