package unnamed;

import android.content.Context;
import org.jetbrains.annotations.NotNull;

/**
 * What the avatar-border form opens when its dialog is dismissed; ThemeInitializer implements it
 * (the transaction guide for the session's user in the current night mode).
 */
public interface ThemeState {
    void applyTheme(@NotNull Context context);
}
