package unnamed;

import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * A registry holding strong references to live data created for a database.
 */
public final class LiveDataObserverRegistry {
    private @NotNull
    final Database database;

    /** Keeps strong references to live data, compared by identity. */
    private @NotNull
    final Set<LiveData<?>>  observedLiveData;

    /**
     * Holds live data strongly, so it stays reachable as long as this registry does.
     */
    public LiveDataObserverRegistry(@NotNull Database database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
        // Compared by identity, so two equal live data objects are both kept.
        Set<LiveData<?>> set = Collections.newSetFromMap(new IdentityHashMap<>());
        Intrinsics.checkNotNullExpressionValue(set, "newSetFromMap(IdentityHashMap())");
        observedLiveData = set;
    }
}
