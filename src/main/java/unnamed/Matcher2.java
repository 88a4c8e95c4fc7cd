/*
 * Builds boolean matchers that can be joined with or and and. Each join creates an any-of or
 * all-of matcher that holds an ordered list of child matchers. That list is flattened when the
 * matcher is built, so chained calls give one flat list rather than a nested tree. Matchers of the
 * same kind are equal when their lists are equal in order, and each kind prints as a parenthesised
 * list. A non-null base class rejects null before its subclass test runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Single-method predicate; every combinator below evaluates its children through this call.
 */
public interface Matcher2<T> {
    boolean matches(T t);

    /**
     * A matcher whose or and and calls return new combinators that hold this matcher and the
     * argument as children.
     */
    public interface CombinableMatcher<S> extends Matcher2<S> {

        <U extends S> CombinableMatcher<U> or(Matcher2<? super U> matcher);

        <U extends S> CombinableMatcher<U> and(Matcher2<? super U> matcher);

        /**
         * Matches when at least one child matches, checking the children in list order.
         */
        public static class AnyOfMatcher<W> extends AbstractCombinableMatcher<W> {
            /**
             * Children in insertion order, with no AnyOfMatcher among them after construction;
             * order affects equals, toString and which child is tested first.
             */
            private final List<Matcher2<? super W>> matchers;

            public AnyOfMatcher(Matcher2<? super W>... matchers) {
                // The raw List cast only lets the varargs array reach the flattening constructor
                // below.
                this((List) Arrays.asList(matchers));
            }

            @Override
            public boolean matches(W w) {
                // Stops at the first child that matches, so later children are not evaluated; an
                // empty list returns false.
                Iterator<Matcher2<? super W>> it = this.matchers.iterator();
                while (it.hasNext()) {
                    if (it.next().matches(w)) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public String toString() {
                // Joins the children's strings with " or ": children a, b and c print as "(a or b
                // or c)", and an empty list prints as "()".
                StringBuilder sb = new StringBuilder("(");
                Iterator<Matcher2<? super W>> it = this.matchers.iterator();
                boolean first = true;
                while (it.hasNext()) {
                    if (first) {
                        first = false;
                    } else {
                        sb.append(" or ");
                    }
                    sb.append(it.next());
                }
                sb.append(")");
                return sb.toString();
            }

            // nested any-of matchers are flattened into this one
            public AnyOfMatcher(List<Matcher2<? super W>> list) {
                // Each nested AnyOfMatcher's list was already flattened when it was built, so
                // copying it leaves this list free of AnyOfMatcher entries; a.or(b).or(c) gives
                // the list [a, b, c]. An AllOfMatcher child stays as a single entry.
                this.matchers = new ArrayList(list.size());
                Iterator<Matcher2<? super W>> it = list.iterator();
                while (it.hasNext()) {
                    Matcher2<? super W> next = it.next();
                    if (next instanceof AnyOfMatcher) {
                        this.matchers.addAll(((AnyOfMatcher) next).matchers);
                    } else {
                        this.matchers.add(next);
                    }
                }
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Requires the exact same class, so a subclass instance never equals a plain
                // AnyOfMatcher.
                if (obj == null || getClass() != obj.getClass()) {
                    return false;
                }
                // List equality depends on order, so "(a or b)" does not equal "(b or a)" even
                // though both match the same values.
                return this.matchers.equals(((AnyOfMatcher) obj).matchers);
            }

            @Override
            public int hashCode() {
                // Mixes the class hash with the list hash, matching the fields that equals
                // compares.
                return (getClass().hashCode() * 31) + this.matchers.hashCode();
            }
        }

        /**
         * Matches only when every child matches; it mirrors AnyOfMatcher with the opposite
         * short-circuit.
         */
        public static class AllOfMatcher<W> extends AbstractCombinableMatcher<W> {
            private final List<Matcher2<? super W>> matchers;

            public AllOfMatcher(Matcher2<? super W>... matchers) {
                this((List) Arrays.asList(matchers));
            }

            @Override
            public boolean matches(W w) {
                // Returns false at the first child that fails and skips the rest; an empty list
                // returns true.
                Iterator<Matcher2<? super W>> it = this.matchers.iterator();
                while (it.hasNext()) {
                    if (!it.next().matches(w)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public String toString() {
                // With children a and b the result is "(a and b)".
                StringBuilder sb = new StringBuilder("(");
                Iterator<Matcher2<? super W>> it = this.matchers.iterator();
                boolean first = true;
                while (it.hasNext()) {
                    if (first) {
                        first = false;
                    } else {
                        sb.append(" and ");
                    }
                    sb.append(it.next());
                }
                sb.append(")");
                return sb.toString();
            }

            // nested all-of matchers are flattened into this one
            public AllOfMatcher(List<Matcher2<? super W>> list) {
                // Copying nested AllOfMatcher lists keeps this list flat; a.and(b).and(c) gives
                // [a, b, c], while a nested AnyOfMatcher stays as one child.
                this.matchers = new ArrayList(list.size());
                Iterator<Matcher2<? super W>> it = list.iterator();
                while (it.hasNext()) {
                    Matcher2<? super W> next = it.next();
                    if (next instanceof AllOfMatcher) {
                        this.matchers.addAll(((AllOfMatcher) next).matchers);
                    } else {
                        this.matchers.add(next);
                    }
                }
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (obj == null || getClass() != obj.getClass()) {
                    return false;
                }
                // Same-class and order-sensitive list comparison as in AnyOfMatcher.
                return this.matchers.equals(((AllOfMatcher) obj).matchers);
            }

            @Override
            public int hashCode() {
                return (getClass().hashCode() * 31) + this.matchers.hashCode();
            }
        }

        /**
         * Supplies or and and for concrete matchers by wrapping this matcher and the argument in a
         * new combinator.
         */
        public static abstract class AbstractCombinableMatcher<V> implements CombinableMatcher<V> {
            @Override
            public <U extends V> CombinableMatcher<U> or(Matcher2<? super U> matcher2) {
                // this comes first, so it is tested before the argument; raw construction makes
                // the result fit the narrower type U.
                return new AnyOfMatcher(this, matcher2);
            }

            @Override
            public <U extends V> CombinableMatcher<U> and(Matcher2<? super U> matcher2) {
                return new AllOfMatcher(this, matcher2);
            }
        }

        /**
         * Base for matchers that never accept null; instances of the same subclass are treated as
         * interchangeable.
         */
        public static abstract class NonNullMatcher<W> extends AbstractCombinableMatcher<W> {
            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (obj == null) {
                    return false;
                }
                // Only the class is compared, so any two instances of one subclass are equal
                // whatever state they hold.
                return getClass() == obj.getClass();
            }

            @Override
            public int hashCode() {
                // Class-based, which keeps it consistent with the class-only equals.
                return getClass().hashCode();
            }

            @Override
            public boolean matches(W w) {
                // Null returns false without calling the subclass, so matchesNonNullValue always
                // receives a non-null value.
                return w != null && matchesNonNullValue(w);
            }

            protected abstract boolean matchesNonNullValue(W w);
        }
    }
}
