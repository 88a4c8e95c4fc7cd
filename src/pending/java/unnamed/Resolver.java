/*
 * Resolves a symbol name to a generic type by searching a chain of scopes. BaseResolver filters
 * this element's scope by name and returns the single match; otherwise it asks the parent, until
 * getParent returns null. resolveOrThrow turns an unresolved symbol into an
 * IllegalArgumentException.
 */
package unnamed;

import net.bytebuddy.description.type.TypeDescription;

public interface Resolver extends Modifiable.Element {
    /**
     * A null parent ends the lookup chain.
     */
    public static final Resolver NO_PARENT = null;

    <T> T accept(ResolveVisitor<T> resolveVisitor);

    ExceptionNameList.ExceptionList getScope();

    boolean isOptional();

    boolean isTopLevel();

    TypeDescription.Generic resolveOrNull(String str);

    TypeDescription.Generic resolveOrThrow(String str);

    public interface ResolveVisitor<T> {
        T visitDescriptor(MemberDescriptor.Defined descriptor);

        T visitSymbol(TypeDescription typeContext);
    }

    Resolver getParent();

    public static abstract class BaseResolver extends Modifiable.BaseElement implements Resolver {
        @Override
        public TypeDescription.Generic resolveOrThrow(String symbol) {
            TypeDescription.Generic type = resolveOrNull(symbol);
            if (type == null) {
                // The message names the symbol and this resolver's string form.
                throw new IllegalArgumentException("Cannot resolve " + symbol + " from " + this);
            }
            return type;
        }

        // Looks the symbol up in this scope first, then in the parents.
        @Override
        public TypeDescription.Generic resolveOrNull(String symbol) {
            ExceptionNameList.ExceptionList descriptors = getScope().filter(Matchers.named(symbol));
            if (!descriptors.isEmpty()) {
                return descriptors.getOnly();
            }
            Resolver parent = getParent();
            if (parent == null) {
                // At the root, an unmatched symbol yields null.
                return null;
            }
            return parent.resolveOrNull(symbol);
        }
    }
}
