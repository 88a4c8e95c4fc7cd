package unnamed;

public final class DrawableIds {
   /**
    * Compile-time constants, inlined into callers; changing them needs callers rebuilt.
    */
   public static final int iconOne = 2131231006;
   public static final int iconThree = 2131231453;
   public static final int iconTwo = 2131231165;
}
