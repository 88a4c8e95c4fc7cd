/*
 * Predicate over Mockito Stubbing objects that hands each test to InvocationsPrinter.a; and,
 * negate and or simply use the interface defaults.
 */
package unnamed;


import java.util.function.Predicate;

import org.mockito.internal.debugging.InvocationsPrinter;
import org.mockito.stubbing.Stubbing;

public final class StubbingFilter implements Predicate {
   @Override
   public final boolean test(Object obj) {
      // Any argument that is not a Stubbing fails the cast with a ClassCastException.
      return InvocationsPrinter.a((Stubbing) obj);
   }

   @Override
   public Predicate and(Predicate other) {
      return Predicate.super.and(other);
   }

   @Override
   public Predicate negate() {
      return Predicate.super.negate();
   }

   @Override
   public Predicate or(Predicate other) {
      return Predicate.super.or(other);
   }
}
