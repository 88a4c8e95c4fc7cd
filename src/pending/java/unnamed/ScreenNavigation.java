/*
 * Static helpers on a Screen: one navigates to the screen id built from 2 and shows it, the other
 * closes the current navigation.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ScreenNavigation {
    public static final void showDefaultScreen(@NotNull Screen $this$showDefaultScreen) {
        Navigation.navigate($this$showDefaultScreen, ScreenIds.of(2)).show();
    }

    public static final void closeCurrentScreen(@NotNull Screen $this$closeCurrentScreen) {
        Navigation.navigation($this$closeCurrentScreen).close();
    }
}
