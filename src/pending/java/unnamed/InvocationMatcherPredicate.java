/*
 * Adapts a Mockito MatchableInvocation into a java.util.function.Predicate; and, negate and or use
 * the Predicate defaults unchanged.
 */
package unnamed;


import java.util.function.Predicate;

import org.mockito.invocation.Invocation;
import org.mockito.invocation.MatchableInvocation;

public final class InvocationMatcherPredicate implements Predicate {
   public final MatchableInvocation matchableInvocation;

   public InvocationMatcherPredicate(MatchableInvocation matchableInvocation) {
      this.matchableInvocation = matchableInvocation;
   }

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
   public final boolean test(Object invocation) {
      // Any argument that is not an Invocation causes a ClassCastException.
      return this.matchableInvocation.matches((Invocation) invocation);
   }
}
