package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.State;

/**
 * Fixed state holder. getValue always returns the constructor value.
 */
final class BooleanValue implements State<Boolean> {
    private final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public @NotNull Boolean getValue() {
        return value;
    }
}
