package unnamed;

public final class ResourceIds {
  /**
   * Holds the generated resource id of emptyView as a constant.
   */
  public static final int resourceId = R.id.emptyView;
}
