/*
 * Holds two Android view IDs, which the static initializer sets once from two R.id constants.
 */
package unnamed;

import com.elbelia.android.R;

public final class ResourceIds15 {
    public static final int firstResourceId;
    public static final int secondResourceId;

    static {
        firstResourceId =
                R.id.bs_card_did_not_receive_product;

        secondResourceId =
                R.id.bs_card_product_wrong_condition;
    }
}
