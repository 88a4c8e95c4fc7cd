/*
 * Holds one drawable resource id as a constant.
 */
package unnamed;

import com.elbelia.android.R;

public final class ResourceIds14 {
    public static final int RESOURCE_ID = R.drawable.ic_empty_product_24dp;
}
