/*
 * Gives each Context access to a preferences DataStore kept in the file prayer_preferences. The
 * static initialiser builds one property delegate with a corruption handler, no migrations, and a
 * scope on the IO dispatcher with a supervisor job. getPrayerPreferences reads the store through
 * that delegate.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class PrayerPreferencesKt {

    @NotNull
    private static final ReadOnlyProperty dataStore$delegate;

    /**
     * Holds the KProperty for dataStore, because the delegate's getValue requires a property
     * reference as its second argument.
     */
    static final KProperty<Object>[] delegates;

    static {

        KProperty<Object>[] clsArr = new KProperty[1];
        clsArr[0] = Reflection.property1(new PropertyReference1Impl(PrayerPreferencesKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1));
        delegates = clsArr;
        // A corrupt file is replaced with the empty preferences from CorruptionFallback, and the
        // migration list is empty for every context. SupervisorJob stops one failed child job from
        // cancelling the whole scope.
        dataStore$delegate = PreferenceDataStoreDelegateKt.preferencesDataStore("prayer_preferences", new ReplaceFileCorruptionHandler<Preferences>(CorruptionFallback.INSTANCE),
                ctx -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    @NotNull
    public static final DataStore<Preferences> getPrayerPreferences(@NotNull Context context) {

        Intrinsics.checkNotNullParameter(context, "<this>");
        // The preferencesDataStore delegate builds the store on first use and returns that same
        // instance on later calls.
        return (DataStore) dataStore$delegate.getValue(context, delegates[0]);
    }

}
