/*
 * Holds the spacing_xSmall and spacing_xxSmall dimension resource ids as public int constants.
 */
package unnamed;

import com.elbelia.android.R;

public final class DimenResourceIds {

    public static final int FIRST_RES_ID = R.dimen.spacing_xSmall;

    public static final int SECOND_RES_ID = R.dimen.spacing_xxSmall;
}
