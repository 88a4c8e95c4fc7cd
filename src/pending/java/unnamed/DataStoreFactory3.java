/*
 * Builds a preferences DataStore. It passes PreferencesSerializer, the optional corruption
 * handler, the migrations, the scope and a file producer wrapped in FileExtensionValidator to
 * DataStoreFactory2, then wraps the result in PreferenceDataStoreWrapper. The producer is only
 * wrapped here, so an extension mismatch surfaces when the store invokes it, not during create.
 */
package unnamed;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class DataStoreFactory3
{
    @NotNull
    public static final DataStoreFactory3 INSTANCE;

    private DataStoreFactory3() {
    }

    @NotNull
    public final DataStore<Preferences2> create(@Nullable CorruptionHandler<Preferences2> corruptionHandler, @NotNull List<? extends AsyncStore<Preferences2>> migrations, @NotNull CoroutineScope scope, @NotNull Function0<? extends File> produceFile) {
        // corruptionHandler is the only argument allowed to be null; the other three throw on
        // null.
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(produceFile, "produceFile");
        PreferencesSerializer serializer = PreferencesSerializer.INSTANCE;
        return (DataStore)(new PreferenceDataStoreWrapper(DataStoreFactory2.INSTANCE.create(serializer, corruptionHandler, migrations, scope, new FileExtensionValidator(produceFile))));
    }

    static {
        // Created eagerly, and the private constructor leaves INSTANCE as the only instance.
        DataStoreFactory3 factory = new DataStoreFactory3();
        INSTANCE = factory;
    }
}
