package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import org.mockito.internal.debugging.InvocationsPrinter;
import org.mockito.stubbing.Stubbing;

/**
 * A predicate over Stubbing objects; test casts its argument, so any other type throws
 * ClassCastException.
 */
public final class StubbingFilter implements Predicate {
   @Override
   public final boolean test(Object obj) {
      return InvocationsPrinter.a((Stubbing) obj);
   }

   @Override
   public Predicate and(Predicate other) {
      // and, negate and or all delegate to the desugared default implementations.
      return Predicate$_CC.$default$and(this, other);
   }

   @Override
   public Predicate negate() {
      return Predicate$_CC.$default$negate(this);
   }

   @Override
   public Predicate or(Predicate other) {
      return Predicate$_CC.$default$or(this, other);
   }
}
