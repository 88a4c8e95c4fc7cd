package unnamed;

/**
 * Drawable ids exposed as constants for use by other code.
 */
public final class ResourceIds {
  public static final int iconResId = R.drawable.ic_auth;

  public static final int imageResId = R.drawable.img_banner_default;
}
