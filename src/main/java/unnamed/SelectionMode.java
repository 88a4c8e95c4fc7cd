/*
 * Represents a mode as a plain int. fromInt returns its argument unchanged, ZERO and ONE hold 0
 * and 1, and isSame compares two modes by int equality; the nested Companion only forwards to the
 * static getters.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

@FeatureScope
public final class SelectionMode {
   @NotNull
   public static final Companion Companion = new Companion(null);
   private static final int ZERO;
   private static final int ONE;

   static {
      ZERO = fromInt(0);
      ONE = fromInt(1);
   }

   public static final int getZero() {
      return ZERO;
   }

   public static final int getOne() {
      return ONE;
   }

   public static int fromInt(int value) {
      return value;
   }

   /**
    * Compares the raw ints; for example isSame(getOne(), 1) is true because fromInt(1) returns 1.
    */
   public static final boolean isSame(int first, int second) {
      boolean same;
      if (first == second) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final int getZero() {
         return SelectionMode.getZero();
      }

      public final int getOne() {
         return SelectionMode.getOne();
      }

      private Companion() {
      }
   }
}
