package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class PrayerPreferencesKt {

    @NotNull
    private static final PropertyDelegate dataStore$delegate;

    static final DelegatedProperty<Object>[] delegates;

    static {

        DelegatedProperty<Object>[] clsArr = new DelegatedProperty[1];
        // delegates[0] describes the property handed to the delegate in getPrayerPreferences, so
        // the index must stay in step.
        clsArr[0] = ReflectionFactoryHelper.property1(new PropertyReference1Impl(PrayerPreferencesKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1));
        delegates = clsArr;
        // Backed by the "prayer_preferences" store. On corruption, CorruptionFallback supplies the
        // replacement contents.
        dataStore$delegate = DataStoreDelegates.dataStore("prayer_preferences", new CorruptionHandler<PreferencesState>(CorruptionFallback.INSTANCE), null, null, 12, null);
    }

    @NotNull
    public static final DataStore<PreferencesState> getPrayerPreferences(@NotNull Context context) {

        Intrinsics.checkNotNullParameter(context, "<this>");
        return (DataStore) dataStore$delegate.getValue(context, delegates[0]);
    }

}
