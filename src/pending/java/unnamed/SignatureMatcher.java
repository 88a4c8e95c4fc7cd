/*
 * Matcher that applies a wrapped matcher to an element's type, with equality and hashing based on
 * that wrapped matcher.
 */
package unnamed;

/**
 * Matches if the type matches the given matcher.
 */
public class SignatureMatcher<T extends Element> extends Matcher2.CombinableMatcher.NonNullMatcher<T> {

    private final Matcher2<? super Element.Type> matcher;

    public SignatureMatcher(Matcher2<? super Element.Type> matcher) {
        this.matcher = matcher;
    }

    @Override
    protected boolean matchesNonNullValue(T value) {
        return matcher.matches(value.getType());
    }

    @Override
    public boolean equals(Object o) {
        // The superclass check runs first, so instances are equal only if the superclass also
        // considers them equal.
        if (!super.equals(o)) {
            return false;
        }

        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SignatureMatcher that = (SignatureMatcher) o;
        return matcher.equals(that.matcher);
    }

    @Override
    public int hashCode() {
        // Folds the wrapped matcher's hash into the superclass hash, so it stays consistent with
        // equals.
        return super.hashCode() * 31 + matcher.hashCode();
    }

    @Override
    public String toString() {
        return "signature(" + matcher + ")";
    }
}
