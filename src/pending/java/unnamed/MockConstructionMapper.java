/*
 * Adapts a Function and a Class into a raw java.util.function.Function. apply casts its argument
 * to MockedConstruction.Context and passes it, the function and the class to MockitoCore.a.
 * andThen and compose defer to the interface defaults.
 */
package unnamed;


import java.util.function.Function;

import org.mockito.MockedConstruction;
import org.mockito.internal.MockitoCore;

public final class MockConstructionMapper implements Function {
    public final Function function;
    public final Class type;

    public MockConstructionMapper(Function function, Class cls) {
        this.function = function;
        this.type = cls;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    public final Object apply(Object obj) {
        // An argument that is not a MockedConstruction.Context fails the cast with
        // ClassCastException.
        return MockitoCore.a(this.function, this.type, (MockedConstruction.Context) obj);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
