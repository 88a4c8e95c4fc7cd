/*
 * Supplies one stateless InstanceMarker object, reachable only through the INSTANCE field.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SharedInstance implements InstanceMarker {

    @NotNull
    public static final SharedInstance INSTANCE = new SharedInstance();

    private SharedInstance() {
    }
}
