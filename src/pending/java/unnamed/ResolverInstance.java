/*
 * Byte Buddy ambiguity resolver that prefers the candidate whose target method has the same name
 * as the declaration being bound.
 */
package unnamed;

public enum ResolverInstance implements Resolution.Resolver {
   INSTANCE;

   @Override
   public net.bytebuddy.implementation.bind.MethodDelegationBinder.AmbiguityResolver.Resolution resolve(Declaration declaration, Resolution.Candidate left, Resolution.Candidate right) {
      boolean matchesLeft = left.getTarget().getName().equals(declaration.getName());
      // XOR picks a side only when exactly one name matches; if both or neither match, the result
      // is AMBIGUOUS. Example: left name equal and right name different gives LEFT.
      return matchesLeft ^ right.getTarget().getName().equals(declaration.getName())
             ? (matchesLeft ? net.bytebuddy.implementation.bind.MethodDelegationBinder.AmbiguityResolver.Resolution.LEFT : net.bytebuddy.implementation.bind.MethodDelegationBinder.AmbiguityResolver.Resolution.RIGHT)
             : net.bytebuddy.implementation.bind.MethodDelegationBinder.AmbiguityResolver.Resolution.AMBIGUOUS;
   }
}
