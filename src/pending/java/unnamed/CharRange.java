package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.ClosedRange;

public final class CharRange extends CharProgressionBase implements ClosedRange<Character> {
   @NotNull
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   @NotNull
   private static final CharRange EMPTY = new CharRange('\u0001', '\u0000');

   public CharRange(char start, char endInclusive) {
      super(start, endInclusive, 1);
   }

   public boolean equals(@Nullable Object other) {
      if (other instanceof CharRange) {
         if (!this.isEmpty() || !((CharRange)other).isEmpty()) {
            char first = this.getFirstChar();
            CharRange range = (CharRange)other;
            if (first != range.getFirstChar() || this.getLastChar() != range.getLastChar()) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   public int hashCode() {
      return this.isEmpty() ? -1 : this.getFirstChar() * 31 + this.getLastChar();
   }

   @Override
   public boolean isEmpty() {
      return Intrinsics.compare(this.getFirstChar(), this.getLastChar()) > 0;
   }

   @NotNull
   public String toString() {
      return this.getFirstChar() + ".." + this.getLastChar();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
