/*
 * Inline value type whose three codes are the plain ints 0, 1 and 2, reached through static
 * getters and mirrored on Companion for Kotlin callers. ofValue returns its input unchanged, so a
 * code is just its int and areEqual is int comparison.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

@ValueClass
public final class ResultCode {
   @NotNull
   public static final ResultCode.Companion Companion = new ResultCode.Companion((DefaultConstructorMarker)null);
   /**
    * Initialised in order through ofValue, so FIRST is 0, SECOND 1 and THIRD 2.
    */
   private static final int FIRST = ofValue(0);
   private static final int SECOND = ofValue(1);
   private static final int THIRD = ofValue(2);

   public static final int getThird() {
      return THIRD;
   }

   public static final int getSecond() {
      return SECOND;
   }

   public static final int getFirst() {
      return FIRST;
   }

   public static int ofValue(int value) {
      return value;
   }

   public static final boolean areEqual(int left, int right) {
      return left == right;
   }

   public static final class Companion {
      /**
       * The marker argument only tells this constructor apart from the private one it delegates
       * to; it is passed as null.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final int getThird() {
         return ResultCode.getThird();
      }

      public final int getSecond() {
         return ResultCode.getSecond();
      }

      public final int getFirst() {
         return ResultCode.getFirst();
      }

      private Companion() {
      }
   }
}
