package unnamed;


import java.util.function.Function;

import org.mockito.MockedConstruction;
import org.mockito.internal.util.MockUtil;

/**
 * Wraps a Function and on apply casts its argument to a Mockito MockedConstruction.Context, then
 * passes that and the wrapped function to MockUtil.b, returning its result.
 */
public final class MockConstructionFunction2 implements Function {

    public final Function delegate;

    public MockConstructionFunction2(Function delegate) {
        this.delegate = delegate;
    }

    public Function andThen(Function after) {
        return Function.super.andThen(after);
    }

    @Override
    public final Object apply(Object context) {
        // Any argument that is not a MockedConstruction.Context throws ClassCastException here.
        return MockUtil.b(this.delegate, (MockedConstruction.Context)context);
    }

    public Function compose(Function before) {
        return Function.super.compose(before);
    }
}
