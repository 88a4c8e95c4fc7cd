/*
 * Adapts a MockSettings into a java.util.Function. apply casts its argument to
 * MockedConstruction.Context and passes it, together with the settings, to Mockito.d, then returns
 * that result.
 */
package unnamed;


import java.util.function.Function;

import org.mockito.MockSettings;
import org.mockito.MockedConstruction;
import org.mockito.Mockito;

public final class ConstructionMockFunction implements Function {

    public final MockSettings settings;

    public ConstructionMockFunction(MockSettings settings) {
        this.settings = settings;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object o) {
        // An argument that is not a Context fails here with ClassCastException before Mockito.d is
        // called.
        return Mockito.d(settings, (MockedConstruction.Context) o);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }

}
