package unnamed;

/**
 * A resource id constant.
 */
public final class ResourceIds7 {
  /**
   * Plain resource id constant; the value has to follow the generated resource table.
   */
  public static final int resourceId = 2131951665;
}
