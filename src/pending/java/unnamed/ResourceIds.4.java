package unnamed;

public final class ResourceIds {
  public static final int LAYOUT_ID;
  
  static {
    // Because the value is assigned in a static block, LAYOUT_ID is not a compile-time constant
    // and is not inlined into other classes.
    LAYOUT_ID = 2130969412;
  }
}
