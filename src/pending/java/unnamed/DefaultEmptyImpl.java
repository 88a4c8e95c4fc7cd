/*
 * Singleton mh8 implementation whose private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultEmptyImpl implements mh8 {
    @NotNull
    public static final DefaultEmptyImpl INSTANCE = new DefaultEmptyImpl();

    private DefaultEmptyImpl() {
    }
}
