package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Converter for Boolean values that uses custom strings for true and false.
 */
public final class BooleanStringConverter extends PrintableConverter<Boolean> {

    /**
     * Bit 1 of mask replaces trueValue with "true", and bit 2 replaces falseValue with "false".
     * For example, mask 3 ignores both arguments.
     */
    public BooleanStringConverter(String trueValue, String falseValue, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "true" : trueValue, (mask & 2) != 0 ? "false" : falseValue);
    }

    public BooleanStringConverter(@NotNull String trueValue, @NotNull String falseValue) {
        super(new BooleanValueFormatter(trueValue, falseValue));
    }
}
