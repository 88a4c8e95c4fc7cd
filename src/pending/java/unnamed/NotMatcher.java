/*
 * Matcher that inverts another: matches is true exactly when the wrapped matcher rejects the
 * value. Equality and hash depend on the concrete class and the wrapped matcher, and toString
 * renders not(inner).
 */
package unnamed;

public class NotMatcher<T> extends Matcher.Support.AbstractMatcher<T> {
    private final Matcher<? super T> matcher;

    public NotMatcher(Matcher<? super T> matcher) {
        this.matcher = matcher;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Because this class check is exact, subclasses never equal a plain NotMatcher.
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (this.matcher.equals(((NotMatcher) obj).matcher)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return (getClass().hashCode() * 31) + this.matcher.hashCode();
    }

    @Override
    public boolean matches(T t) {
        return !this.matcher.matches(t);
    }

    public String toString() {
        return "not(" + this.matcher + ")";
    }
}
