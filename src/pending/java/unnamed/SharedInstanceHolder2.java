/*
 * A single stateless SharedInstance reached through INSTANCE; the private constructor prevents any
 * other instances.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SharedInstanceHolder2 implements SharedInstance {

    @NotNull
    public static final SharedInstanceHolder2 INSTANCE = new SharedInstanceHolder2();

    private SharedInstanceHolder2() {
    }

}
