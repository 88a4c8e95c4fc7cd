/*
 * Matcher for definable code elements that applies the wrapped matcher to the element's
 * asDefined() result. Handling of a null target comes from NonNullMatcher, so matchesNonNullValue
 * only sees non-null values.
 */
package unnamed;

public class IsDefinedAsMatcher<T extends CodeElement.Definable<S, ?>, S extends CodeElement.Definable<?, ?>> extends Matcher.Junction.NonNullMatcher<T> {
   private final Matcher<? super S> matcher;

   public IsDefinedAsMatcher(Matcher<? super S> matcher) {
      this.matcher = matcher;
   }

   @Override
   protected boolean matchesNonNullValue(T target) {
      // The inner matcher judges the defined form, not the target itself.
      return this.matcher.matches(target.asDefined());
   }

   /**
    * super.equals must pass first, then the runtime classes must match and the inner matchers must
    * be equal. hashCode mixes the same inner matcher into super's hash, so equal matchers hash
    * alike.
    */
   @Override
   public boolean equals(Object o) {
      if (!super.equals(o)) {
         return false;
      } else if (this == o) {
         return true;
      } else if (o == null) {
         return false;
      } else if (this.getClass() != o.getClass()) {
         return false;
      } else {
         IsDefinedAsMatcher that = (IsDefinedAsMatcher)o;
         return this.matcher.equals(that.matcher);
      }
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = result * 31 + this.matcher.hashCode();
      return result;
   }

   @Override
   public String toString() {
      return "isDefinedAs(" + this.matcher + ")";
   }
}
