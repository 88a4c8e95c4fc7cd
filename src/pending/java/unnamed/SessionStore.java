package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class SessionStore {

    @NotNull
    public final CoroutineDispatcher provideDefaultDispatcher() {
        return ThemeIcons.getTrailingIcon();
    }
}
