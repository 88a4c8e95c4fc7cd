package unnamed;

import java.lang.reflect.Field;
import java.util.function.Predicate;

import org.mockito.internal.configuration.injection.PropertyAndSetterInjection;

/**
 * Adapts Mockito's PropertyAndSetterInjection.a to java.util.function.Predicate, returning its
 * verdict for each reflected field unchanged.
 */
public final class InjectableFieldPredicate implements Predicate<Field> {

    public final boolean test(Field field) {
        return PropertyAndSetterInjection.a(field);
    }
}
