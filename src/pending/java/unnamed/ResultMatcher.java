/*
 * Delays building a Matcher2 until a TypeDescription is known: resolve turns a stored description
 * into a concrete matcher for that type. ForumMatcher and ThreadMatcher resolve a selector into a
 * signature token and then match elements whose key equals it. AllOfMatcher ANDs the resolved
 * matchers of its parts, and DirectMatcher returns a fixed matcher whatever the type. Each class
 * has value equality over its single field and requires the exact same class.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import net.bytebuddy.description.field.FieldDescription;
import net.bytebuddy.description.type.TypeDescription;

public interface ResultMatcher<T> {
    Matcher2<? super T> resolve(TypeDescription typeContext);

    class ForumMatcher implements ResultMatcher<FieldDescription> {
        private final FieldDescription.Token selector;

        public ForumMatcher(FieldDescription.Token selector) {
            this.selector = selector;
        }

        public Matcher2<? super FieldDescription> resolve(TypeDescription typeContext) {
            // The token is resolved against typeContext on every call, so one ForumMatcher can
            // yield different matchers for different types.
            return new ForumMatcherImpl(this.selector.asSignatureToken(typeContext));
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (obj == null) {
                return false;
            } else if (this.getClass() != obj.getClass()) {
                return false;
            } else {
                ResultMatcher.ForumMatcher other = (ResultMatcher.ForumMatcher)obj;
                if (!this.selector.equals(other.selector)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // Mixes in the class hash, which fits with equals requiring the same class.
            return this.getClass().hashCode() * 31 + this.selector.hashCode();
        }

        protected static class ForumMatcherImpl implements Matcher2<FieldDescription> {
            private final FieldDescription.SignatureToken key;

            protected ForumMatcherImpl(FieldDescription.SignatureToken key) {
                this.key = key;
            }

            public boolean matches(FieldDescription forum) {
                // Null fields never match; otherwise the field's signature key must equal the
                // resolved key.
                return forum != null && forum.getKey().equals(this.key);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                } else if (obj == null) {
                    return false;
                } else if (this.getClass() != obj.getClass()) {
                    return false;
                } else {
                    ResultMatcher.ForumMatcher.ForumMatcherImpl other = (ResultMatcher.ForumMatcher.ForumMatcherImpl)obj;
                    if (!this.key.equals(other.key)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            public int hashCode() {
                return this.getClass().hashCode() * 31 + this.key.hashCode();
            }
        }
    }

    class ThreadMatcher implements ResultMatcher<ElementInfo> {
        private final ElementInfo.KeySelector selector;

        public ThreadMatcher(ElementInfo.KeySelector selector) {
            this.selector = selector;
        }

        public Matcher2<? super ElementInfo> resolve(TypeDescription typeContext) {
            // As in ForumMatcher, the selector is resolved against the given type on each call.
            return new ThreadMatcherImpl(this.selector.asSignatureToken(typeContext));
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (obj == null) {
                return false;
            } else if (this.getClass() != obj.getClass()) {
                return false;
            } else {
                ResultMatcher.ThreadMatcher other = (ResultMatcher.ThreadMatcher)obj;
                if (!this.selector.equals(other.selector)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.getClass().hashCode() * 31 + this.selector.hashCode();
        }

        protected static class ThreadMatcherImpl implements Matcher2<ElementInfo> {
            private final ElementInfo.Key key;

            protected ThreadMatcherImpl(ElementInfo.Key key) {
                this.key = key;
            }

            public boolean matches(ElementInfo thread) {
                // Null elements never match; otherwise the element's key must equal the resolved
                // key.
                return thread != null && thread.getKey().equals(this.key);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                } else if (obj == null) {
                    return false;
                } else if (this.getClass() != obj.getClass()) {
                    return false;
                } else {
                    ResultMatcher.ThreadMatcher.ThreadMatcherImpl other = (ResultMatcher.ThreadMatcher.ThreadMatcherImpl)obj;
                    if (!this.key.equals(other.key)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            public int hashCode() {
                return this.getClass().hashCode() * 31 + this.key.hashCode();
            }
        }
    }

    class AllOfMatcher<S> implements ResultMatcher<S> {
        private final List<? extends ResultMatcher<? super S>> matchers;

        public AllOfMatcher(ResultMatcher<? super S> ... matchers) {
            // Arrays.asList wraps the varargs array without copying it, so later writes to that
            // array show through.
            this(Arrays.asList(matchers));
        }

        public AllOfMatcher(List<? extends ResultMatcher<? super S>> matchers) {
            // Keeps the caller's list itself, so later changes to it affect resolve, equals and
            // hashCode.
            this.matchers = matchers;
        }

        public Matcher2<? super S> resolve(TypeDescription typeContext) {
            // Starting from any() means an empty list resolves to a matcher that accepts
            // everything.
            Matcher2.CombinableMatcher result = MatcherFactory.any();

            for (ResultMatcher<? super S> matcher : this.matchers) {
                // Every part is resolved against the same type context and joined in list order.
                result = result.and(matcher.resolve(typeContext));
            }
            return result;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (obj == null) {
                return false;
            } else if (this.getClass() != obj.getClass()) {
                return false;
            } else {
                ResultMatcher.AllOfMatcher<?> other = (ResultMatcher.AllOfMatcher) obj;
                // Lists compare element by element in order, so the same matchers in a different
                // order are not equal.
                if (!this.matchers.equals(other.matchers)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.getClass().hashCode() * 31 + this.matchers.hashCode();
        }
    }

    class DirectMatcher<S> implements ResultMatcher<S> {
        private final Matcher2<? super S> matcher;

        public DirectMatcher(Matcher2<? super S> matcher) {
            this.matcher = matcher;
        }

        public Matcher2<? super S> resolve(TypeDescription typeContext) {
            // typeContext is ignored, so every resolve returns the same matcher instance.
            return this.matcher;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (obj == null) {
                return false;
            } else if (this.getClass() != obj.getClass()) {
                return false;
            } else {
                ResultMatcher.DirectMatcher<?> other = (ResultMatcher.DirectMatcher)obj;
                if (!this.matcher.equals(other.matcher)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.getClass().hashCode() * 31 + this.matcher.hashCode();
        }
    }
}
