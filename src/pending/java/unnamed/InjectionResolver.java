/*
 * Resolves how injected types get into a class loader. DefaultResolver, the only implementation
 * here, is its own Resolution, leaves the type builder unchanged and loads types through the given
 * loading strategy.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import net.bytebuddy.description.type.TypeDescription;

public interface InjectionResolver {
    Resolution resolve();

    interface Resolution {
        TypeBuilder injectedInto(TypeBuilder builder);

        <S extends ClassLoader> Map<TypeDescription, Class<?>> initialize(InjectionSpec injections, S classLoader, f41<? super S> loadingStrategy);
    }

    enum DefaultResolver implements InjectionResolver, Resolution {
        INSTANCE;

        @Override
        public TypeBuilder injectedInto(TypeBuilder builder) {
            return builder;
        }

        @Override
        public Resolution resolve() {
            return this;
        }

        // Loads the types, then runs each load callback on its freshly loaded class.
        @Override
        public <S extends ClassLoader> Map<TypeDescription, Class<?>> initialize(InjectionSpec injections, S classLoader, f41<? super S> loadingStrategy) {
            Map<TypeDescription, Class<?>> registered = loadingStrategy.load(classLoader, injections.types());
            for (Map.Entry<TypeDescription, LoadCallback> entry : injections.callbacks().entrySet()) {
                // A callback whose type is missing from the loaded map receives null.
                entry.getValue().onLoad(registered.get(entry.getKey()));
            }
            // Copies into a new HashMap so the caller gets a mutable map apart from the one the
            // strategy returned.
            return new HashMap(registered);
        }
    }
}
