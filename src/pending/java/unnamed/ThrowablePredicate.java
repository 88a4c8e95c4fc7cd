/*
 * Adapts a stored invocation and throwable into a Predicate over classes, where test hands both
 * fields and the tested object, cast to Class, to InvocationInfo.a and returns its result.
 */
package unnamed;


import java.util.function.Predicate;

import org.mockito.internal.stubbing.answers.InvocationInfo;

public final class ThrowablePredicate implements Predicate {
   public final InvocationInfo  invocation;
   public final Throwable      throwable;

   public ThrowablePredicate(final InvocationInfo  invocationInfo, final Throwable        throwable) {
      super();
      this.invocation = invocationInfo;
      this.throwable = throwable;
   }

   /**
    * and, negate and or forward to the desugared default implementations in Predicate$_CC.
    */
   public Predicate and(Predicate predicate) {
      return Predicate.super.and(predicate);
   }

   public Predicate negate() {
      return Predicate.super.negate();
   }

   public Predicate or(Predicate predicate) {
      return Predicate.super.or(predicate);
   }

   @Override
   public final boolean test(final Object o) {
      // A non-Class argument throws ClassCastException at this cast before InvocationInfo.a runs,
      // while null passes the cast unchanged.
      return InvocationInfo.a(this.invocation, this.throwable, (Class)o);
   }
}
