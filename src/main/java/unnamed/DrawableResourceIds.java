/*
 * Exposes two drawable resource IDs from the app's R class as public int constants.
 */
package unnamed;

import com.elbelia.android.R;

public final class DrawableResourceIds {
    public static final int firstResId = R.drawable.bg_row_channel_top_item;
    public static final int secondResId = R.drawable.bg_row_channel_middle_item;
}
