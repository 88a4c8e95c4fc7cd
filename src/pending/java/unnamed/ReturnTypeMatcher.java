/*
 * Matches a member by passing its return type to a wrapped type matcher. Equality needs both the
 * base class state and the wrapped matcher to be equal, and the hash combines the same two values.
 */
package unnamed;

import net.bytebuddy.description.type.TypeDescription;

public class ReturnTypeMatcher<T extends MemberDescription> extends Matcher.Composite.Base<T> {
   private final Matcher<? super TypeDescription.Generic> matcher;

   public ReturnTypeMatcher(Matcher<? super TypeDescription.Generic> matcher) {
      this.matcher = matcher;
   }

   @Override
   protected boolean matchesReturnType(T target) {
      // target.getReturnType() is handed to the wrapped matcher unchanged, and its answer is
      // returned as is.
      return this.matcher.matches(target.getReturnType());
   }

   @Override
   public boolean equals(Object other) {
      // The base equality check runs first, so two instances with equal wrapped matchers still
      // differ if the base state differs.
      if (!super.equals(other)) {
         return false;
      } else if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (this.getClass() != other.getClass()) {
         return false;
      } else {
         ReturnTypeMatcher<?> that = (ReturnTypeMatcher)other;
         return this.matcher.equals(that.matcher);
      }
   }

   @Override
   public int hashCode() {
      return super.hashCode() * 31 + this.matcher.hashCode();
   }

   @Override
   public String toString() {
      return "returns(" + this.matcher + ")";
   }
}
