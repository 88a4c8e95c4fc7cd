/*
 * Adapts a Kotlin Function1 to DoubleUnaryOperator by sending applyAsDouble through
 * DoubleFunctions.invoke with the stored function. andThen and compose forward to the interface
 * defaults.
 */
package unnamed;


import java.util.function.DoubleUnaryOperator;
import kotlin.jvm.functions.Function1;

public final class DoubleUnaryAdapter implements DoubleUnaryOperator {

    public final Function1 function;

    public DoubleUnaryAdapter(Function1 function) {
        this.function = function;
    }

    public DoubleUnaryOperator andThen(DoubleUnaryOperator operator) {
        return DoubleUnaryOperator.super.andThen(operator);
    }

    @Override
    public final double applyAsDouble(double operand) {
        return DoubleFunctions.invoke(function, operand);
    }

    public DoubleUnaryOperator compose(DoubleUnaryOperator operator) {
        return DoubleUnaryOperator.super.compose(operator);
    }
}
