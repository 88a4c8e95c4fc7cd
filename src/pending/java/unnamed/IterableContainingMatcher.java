package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A matcher that tests that its examined {@link Iterable} contains values matching the
 * specified {@link Matcher2}s.  If the examined {@link Iterable} has more or fewer
 * values or items in a different order than the specified {@link Matcher2}s, then
 * the matcher will not match.
 *
 */
public class IterableContainingMatcher<T> extends Matcher2.Combinable.NonNullMatcher<Iterable<? extends T>> {

    private final List<? extends Matcher2<? super T>> matchers;

    public IterableContainingMatcher(List<? extends Matcher2<? super T>> matchers) {
        this.matchers = matchers;
    }

    // Match only if there is a one-2-one correspondence of items in
    // examinedIterable and the expected items (which are held in matchers).
    @Override
    protected boolean matchesSafely(Iterable<? extends T> examinedIterable) {

        // Check the number of items
        if (examinedIterable instanceof Collection) {
            // The size shortcut only applies to collections; other iterables are checked item by
            // item below.
            if (((Collection) examinedIterable).size() != matchers.size()) {
                return false;
            }
        }

        Iterator<? extends Matcher2<? super T>> matchersIterator = matchers.iterator();
        for (T t : examinedIterable) {
            // Matchers are used in order, so item i must match matcher i. Running out of matchers
            // means there are too many items.
            if (!matchersIterator.hasNext() || !matchersIterator.next().matches(t)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean equals(Object o) {
        // super.equals runs first, so even the same reference is unequal when the parent rejects
        // it.
        if (!super.equals(o)) return false;
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        IterableContainingMatcher that = (IterableContainingMatcher) o;

        return matchers.equals(that.matchers);

    }

    @Override
    public int hashCode() {
        // Uses the same parts as equals: the parent hash times 31 plus the matcher list hash.
        return super.hashCode() * 31 + matchers.hashCode();
    }

    @Override
    public String toString() {
        boolean isPrevSepNeeded = false;
        // With matchers a and b this gives "containing(a, b)"; with none it gives "containing()".
        StringBuilder sb = new StringBuilder("containing(");
        for (Matcher2<? super T> aMatcher : matchers) {
            if (isPrevSepNeeded) sb.append(", ");
            sb.append(aMatcher);
            isPrevSepNeeded = true;
        }
        sb.append(')');

        return sb.toString();
    }
}
