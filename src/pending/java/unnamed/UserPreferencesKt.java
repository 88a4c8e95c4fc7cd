/*
 * Gives a Context access to one Preferences DataStore named user_preferences. getDataStore reads
 * it through the shared dataStoreDelegate, built by ey8.b with a qw9 around
 * UserPreferencesCorruptionHandler, and passes the property metadata from $$delegatedProperties.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.core.Preferences;

public final class UserPreferencesKt {
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{as9.h(new f79(UserPreferencesKt.class, "dataStore",
            "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
    @NotNull
    private static final ReadOnlyProperty dataStoreDelegate = ey8.b("user_preferences", new qw9<>(UserPreferencesCorruptionHandler.INSTANCE), null, null, 12, null);

    @NotNull
    public static final DataStore<Preferences> getDataStore(@NotNull Context context) {
        // The parameter name <this> marks context as the extension receiver; null throws.
        Intrinsics.checkNotNullParameter(context, "<this>");
        return (DataStore) dataStoreDelegate.a(context, $$delegatedProperties[0]);
    }
}
