/*
 * Matcher that applies a wrapped matcher to the result of getType on a Typed value. Only the
 * non-null path is defined here.
 */
package unnamed;

public class HasTypeMatcher<T extends Typed> extends Matcher2.a.NonNullMatcher<T> {
    private final Matcher2<? super unnamed.MediaType2> matcher;

    public HasTypeMatcher(Matcher2<? super unnamed.MediaType2> aMatcher) {
        matcher = aMatcher;
    }

    @Override
    protected boolean matchesNonNullValue(T value) {
        return matcher.matches(value.getType());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality requires the base class to agree first, then the same concrete class and an
        // equal wrapped matcher. hashCode mixes the base hash with the matcher's hash to stay
        // consistent with this.
        if (!super.equals(obj)) return false;
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        if (!matcher.equals(((HasTypeMatcher<?>) obj).matcher)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + matcher.hashCode();
    }

    @Override
    public String toString() {
        return "hasType(" + matcher + ")";
    }
}
