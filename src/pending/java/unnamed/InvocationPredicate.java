/*
 * Predicate over Mockito invocations that hands the decision entirely to
 * DefaultRegisteredInvocations.a; anything that is not an Invocation fails the cast with
 * ClassCastException.
 */
package unnamed;

import java.util.function.Predicate;

import org.mockito.internal.verification.DefaultRegisteredInvocations;
import org.mockito.invocation.Invocation;

public final class InvocationPredicate implements Predicate {
   @Override
   public final boolean test(Object invocation) {
      return DefaultRegisteredInvocations.a((Invocation) invocation);
   }
}
