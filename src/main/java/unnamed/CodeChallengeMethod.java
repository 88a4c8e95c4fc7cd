/*
 * Lists two code challenge methods, S256 and plain.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum CodeChallengeMethod {
   S256("S256"),
   PLAIN("plain");

   private CodeChallengeMethod(String value) {
   }

   /**
    * Bit 0 of mask selects the S256 default label.
    */
   private CodeChallengeMethod(String value, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "S256" : value);
   }
}
