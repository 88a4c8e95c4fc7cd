package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SessionStore {

    @NotNull
    public final AppDispatcher provideDefaultDispatcher() {
        return ThemeIcons.getTrailingIcon();
    }
}
