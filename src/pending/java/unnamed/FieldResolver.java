/*
 * Looks up a field by name as seen from a type. BaseFieldResolver builds a matcher for the name
 * plus visibility from typeContext, asks the subclass for candidates, and accepts the result only
 * when exactly one matches. SingleResolver searches one type's declared fields. FirstMatchResolver
 * walks a sequence of types and stops at the first that has any match. Results come back as a
 * Resolution, either ResolvedField or the Unresolved singleton.
 */
package unnamed;

import java.util.Iterator;
import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;

public interface FieldResolver {

    /**
     * Subclasses supply only the candidate search; the name and visibility filter and the
     * exactly-one rule live here.
     */
    public static abstract class BaseFieldResolver implements FieldResolver {
        /**
         * The viewpoint for visibility checks; it also takes part in equals and hashCode.
         */
        protected final TypeDescription typeContext;

        protected BaseFieldResolver(TypeDescription typeContext) {
            this.typeContext = typeContext;
        }

        protected abstract CandidateList<?> findCandidates(FieldMatcher<? super TypeDefinition> matcher);

        /**
         * Two resolvers are equal only if they have the same concrete class and an equal
         * typeContext.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj != null && getClass() == obj.getClass() && this.typeContext.equals(((BaseFieldResolver) obj).typeContext);
        }

        public int hashCode() {
            return (getClass().hashCode() * 31) + this.typeContext.hashCode();
        }

        @Override
        public Resolution resolveField(String str) {
            // Visibility is judged from typeContext, which can differ from the type whose fields
            // are searched.
            CandidateList<?> candidates = findCandidates(FieldMatchers.named(str).and(FieldMatchers.isVisibleTo(this.typeContext)));
            // Zero or several matches both give Unresolved. Example: two visible fields named "id"
            // make the name ambiguous, so nothing is resolved.
            return candidates.size() == 1 ? new Resolution.ResolvedField((TypeDefinition) candidates.getOnly()) : Resolution.Unresolved.INSTANCE;
        }
    }

    public interface Resolution {

        public enum Unresolved implements Resolution {
            INSTANCE;

            @Override
            public TypeDefinition getField() {
                // Callers must check isResolved first; asking Unresolved for its field throws.
                throw new IllegalStateException("Could not locate field");
            }

            @Override
            public boolean isResolved() {
                return false;
            }
        }

        /**
         * Holds the single matched field; equality and hash follow that field.
         */
        public static class ResolvedField implements Resolution {
            private final TypeDefinition field;

            protected ResolvedField(TypeDefinition typeInfo) {
                this.field = typeInfo;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj != null && getClass() == obj.getClass() && this.field.equals(((ResolvedField) obj).field);
            }

            @Override
            public TypeDefinition getField() {
                return this.field;
            }

            public int hashCode() {
                return (getClass().hashCode() * 31) + this.field.hashCode();
            }

            @Override
            public boolean isResolved() {
                return true;
            }
        }

        TypeDefinition getField();

        boolean isResolved();
    }

    public static class SingleResolver extends BaseFieldResolver {
        /**
         * The type whose declared fields are searched, kept apart from the visibility type held by
         * the base class.
         */
        private final TypeDescription context;

        public SingleResolver(TypeDescription typeContext) {
            // One type serves both as the searched type and as the visibility viewpoint.
            this(typeContext, typeContext);
        }

        @Override
        protected CandidateList<?> findCandidates(FieldMatcher<? super TypeDefinition> matcher) {
            // Only fields declared directly on context are considered, not inherited ones.
            return (CandidateList<?>) this.context.getDeclaredFields().filter(matcher);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality also requires the base class's typeContext to match.
            if (obj == null || getClass() != obj.getClass() || !super.equals(obj) || !this.context.equals(((SingleResolver) obj).context)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (super.hashCode() * 31) + this.context.hashCode();
        }

        public SingleResolver(TypeDescription typeContext, TypeDescription typeContext2) {
            super(typeContext2);
            this.context = typeContext;
        }
    }

    /**
     * Searches several types in iteration order instead of a single one.
     */
    public static class FirstMatchResolver extends BaseFieldResolver {
        /**
         * Iterated as a sequence of HierarchyType elements, each cast during the search.
         */
        private final TypeDescription contexts;

        public enum FirstMatchResolverFactory implements ResolverFactory {
            INSTANCE;

            @Override
            public FieldResolver make(TypeDescription typeContext) {
                // The factory builds a resolver that uses the same type both for the search and
                // for visibility.
                return new FirstMatchResolver(typeContext);
            }
        }

        public FirstMatchResolver(TypeDescription typeContext) {
            this(typeContext, typeContext);
        }

        // Returns the matches of the first type in the hierarchy that has any
        @Override
        protected CandidateList<?> findCandidates(FieldMatcher<? super TypeDefinition> matcher) {
            Iterator iterator = this.contexts.iterator();
            while (iterator.hasNext()) {
                CandidateList<?> candidates = (CandidateList<?>) ((HierarchyType) iterator.next()).getDeclaredFields().filter(matcher);
                // An earlier type with matches hides later ones. If the first type has two
                // matches, resolveField returns Unresolved even when a later type has exactly one.
                if (!candidates.isEmpty()) {
                    return candidates;
                }
            }
            // When no type matches, the empty list makes resolveField return Unresolved.
            return new CandidateList.Empty<>();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass() || !super.equals(obj) || !this.contexts.equals(((FirstMatchResolver) obj).contexts)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (super.hashCode() * 31) + this.contexts.hashCode();
        }

        /**
         * The first argument is iterated for candidates; the second goes to the base class for
         * visibility.
         */
        public FirstMatchResolver(TypeDescription typeContext, TypeDescription typeContext2) {
            super(typeContext2);
            this.contexts = typeContext;
        }
    }

    public interface ResolverFactory {
        FieldResolver make(TypeDescription typeContext);
    }

    /**
     * Returns a Resolution rather than throwing when the name is missing or ambiguous.
     */
    Resolution resolveField(String str);
}
