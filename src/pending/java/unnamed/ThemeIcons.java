/*
 * Holds three icon values behind one singleton: leading and trailing dispatchers are read from
 * other classes once, when the class loads, and the default icon spec is returned from
 * ThemeIconSpecs.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class ThemeIcons {
    @NotNull
    public static final ThemeIcons INSTANCE = new ThemeIcons();
    @NotNull
    private static final CoroutineDispatcher leadingIcon = LeadingIconDispatchers.dispatcher;
    @NotNull
    private static final CoroutineDispatcher defaultIcon = DefaultIconDispatchers.dispatcher;
    @NotNull
    private static final CoroutineDispatcher trailingIcon = TrailingIconDispatchers.dispatcher;

    @NotNull
    public static final CoroutineDispatcher getLeadingIcon() {
        return leadingIcon;
    }

    @NotNull
    public static final CoroutineDispatcher getTrailingIcon() {
        return trailingIcon;
    }

    @NotNull
    public static final ThemeIconSpec getDefaultIcon() {
        return ThemeIconSpecs.spec;
    }

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private ThemeIcons() {}
}
