/*
 * Kotlin function object that answers any CorruptionException with a newly created empty
 * Preferences and ignores the exception's details. The single INSTANCE is what UserPreferencesKt
 * passes when it builds its DataStore delegate.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.datastore.preferences.core.Preferences;

final class UserPreferencesCorruptionHandler extends Lambda<Preferences> implements Function1<CorruptionException, Preferences> {
    public static final UserPreferencesCorruptionHandler INSTANCE = new UserPreferencesCorruptionHandler();

    UserPreferencesCorruptionHandler() {
        // super(1) declares that the lambda takes one argument.
        super(1);
    }

    @NotNull
    public final Preferences invoke(@NotNull CorruptionException it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return androidx.datastore.preferences.core.PreferencesFactory.createEmpty();
    }
}
