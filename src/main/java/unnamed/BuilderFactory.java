/*
 * Creates an Options.Builder, passing the int to its constructor unchanged.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BuilderFactory {
    @NotNull
    public static final Options.Builder createBuilder(int i) {
        return new Options.Builder(i);
    }
}
