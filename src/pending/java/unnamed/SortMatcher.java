/*
 * Chainable value filter that accepts a target when the wrapped matcher accepts the target's sort.
 * Equality and hashing build on the superclass's and add the wrapped matcher.
 */
package unnamed;

public class SortMatcher<T extends SortedType> extends ElementFilter.Chainable.ValueFilter<T> {
   private final ElementFilter<? super SortedType.Sort> matcher;

   public SortMatcher(ElementFilter<? super SortedType.Sort> matcher) {
      this.matcher = matcher;
   }

   @Override
   protected boolean matchesValue(T target) {
      return this.matcher.matches(target.getSort());
   }

   @Override
   public boolean equals(Object other) {
      // The superclass comparison runs first, so a mismatch there decides before identity or class
      // checks.
      if (!super.equals(other)) {
         return false;
      } else if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (this.getClass() != other.getClass()) {
         return false;
      } else if (!this.matcher.equals(((SortMatcher) other).matcher)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Combines the superclass hash with the matcher's so equal objects, which must match on
      // both, hash alike.
      return super.hashCode() * 31 + this.matcher.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ofSort(");
      builder.append(this.matcher);
      builder.append(")");
      return builder.toString();
   }
}
