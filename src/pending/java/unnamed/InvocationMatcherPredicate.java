package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import org.mockito.invocation.Invocation;
import org.mockito.invocation.MatchableInvocation;

/**
 * Adapts a Mockito MatchableInvocation to Predicate. test casts its argument, so anything that is
 * not an Invocation throws ClassCastException.
 */
public final class InvocationMatcherPredicate implements Predicate {
   public final MatchableInvocation matchableInvocation;

   public InvocationMatcherPredicate(MatchableInvocation matchableInvocation) {
      this.matchableInvocation = matchableInvocation;
   }

   public Predicate and(Predicate predicate) {
      return Predicate$_CC.$default$and(this, predicate);
   }

   public Predicate negate() {
      return Predicate$_CC.$default$negate(this);
   }

   public Predicate or(Predicate predicate) {
      return Predicate$_CC.$default$or(this, predicate);
   }

   @Override
   public final boolean test(Object invocation) {
      return this.matchableInvocation.matches((Invocation) invocation);
   }
}
