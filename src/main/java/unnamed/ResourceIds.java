/*
 * Holds int resource identifiers, some taken from the generated R class and some as literal
 * values; LAYOUT_ID is assigned in a static initializer.
 */
package unnamed;

import com.elbelia.android.R;

public final class ResourceIds {
    public static final int resourceId = 2131166100;

  public static final int iconResId = R.drawable.ic_auth;

  public static final int imageResId = R.drawable.img_banner_default;
  public static final int LAYOUT_ID;
  
  static {
    LAYOUT_ID = 2130969412;
  }
    public static final int VIEW_ID_PRIMARY = 2131361985;
    public static final int VIEW_ID_SECONDARY = 2131361987;
}
