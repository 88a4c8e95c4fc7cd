/*
 * Exposes two view ids from the generated R class as static constants.
 */
package unnamed;

import com.elbelia.android.R;

public final class ViewIdHolder2 {
    public static final int firstViewId = R.id.btnCardPremium;
    public static final int secondViewId = R.id.tvDaysDeviceSetting;
}
