/*
 * Holds three int constants; as static finals they are inlined into the code that uses them.
 */
package unnamed;

public final class LayoutResources2 {
   public static final int dialogLayout = 2131558435;
   public static final int rowLayout = 2131558552;
   public static final int screenLayout = 2131558876;
}
