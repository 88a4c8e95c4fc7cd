package unnamed;

public final class NoopInitializer {
  /**
   * Has no side effects, so callers may invoke it freely.
   */
  public static void init(){
    //do nothing
  }
}
