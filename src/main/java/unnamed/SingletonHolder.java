/*
 * Stateless holder whose private constructor limits other classes to the shared INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SingletonHolder {

    @NotNull
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    private SingletonHolder() {
    }
}
