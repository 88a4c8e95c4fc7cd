/*
 * Function adapter that holds a MockSettings and, on apply, casts its argument to
 * MockedConstruction.Context, throwing ClassCastException otherwise, then passes both to
 * Mockito.f; andThen and compose defer to the interface defaults.
 */
package unnamed;


import java.util.function.Function;

import org.mockito.MockSettings;

public final class MockConstructionFunction implements java.util.function.Function {
    public final MockSettings settings;

    public MockConstructionFunction(MockSettings settings) {
        this.settings = settings;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object arg) {
        return org.mockito.Mockito.f(settings, (org.mockito.MockedConstruction.Context) arg);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
