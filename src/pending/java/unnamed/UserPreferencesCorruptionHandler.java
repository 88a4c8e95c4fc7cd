package unnamed;

import androidx.datastore.core.CorruptionException;

import org.jetbrains.annotations.NotNull;

/**
 * Corruption callback for the user preferences store.
 */
final class UserPreferencesCorruptionHandler extends ve6<zy8> implements e35<CorruptionException, zy8> {
    public static final UserPreferencesCorruptionHandler INSTANCE = new UserPreferencesCorruptionHandler();

    UserPreferencesCorruptionHandler() {
        // Function arity is 1.
        super(1);
    }

    @NotNull
    public final zy8 invoke(@NotNull CorruptionException it) {
        cz5.f(it, "it");
        return az8.a();
    }
}
