package unnamed;

import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Thread-safe store of {@link IdHolder} objects keyed by {@link Identifier}.
 *
 * A new {@link IdHolder} is only created when none is stored yet for the given id.
 */
public final class RunningWorkStore {

    @NotNull
    private final Object lock = new Object();
    @NotNull
    private final Map<WorkGenerationalId, IdHolder> runs = new LinkedHashMap<>();

    public boolean contains(@NotNull WorkGenerationalId id) {
        synchronized (lock) {
            boolean result = runs.containsKey(id);
            return result;
        }
    }

    @Nullable
    public IdHolder remove(@NotNull WorkGenerationalId id) {
        synchronized (lock) {
            IdHolder removed = runs.remove(id);
            return removed;
        }
    }

    /**
     * Removes and returns every {@link IdHolder} whose identifier belongs to the given work spec id.
     *
     * @param workSpecId the work spec id to match against each stored identifier
     */
    @NotNull
    public List<IdHolder> removeByWorkSpecId(@NotNull String workSpecId) {
        synchronized (lock) {
            Map<WorkGenerationalId, IdHolder> mapOfRemoved = new LinkedHashMap<>();
            for (Map.Entry<WorkGenerationalId, IdHolder> entry : runs.entrySet()) {
                if (Intrinsics.areEqual(entry.getKey().getWorkSpecId(), workSpecId)) {
                    mapOfRemoved.put(entry.getKey(), entry.getValue());
                }
            }

            // Removal is a second pass because removing from runs while iterating its entrySet
            // would throw ConcurrentModificationException.
            for (WorkGenerationalId id : mapOfRemoved.keySet()) {
                runs.remove(id);
            }

            return CollectionsKt.toList(mapOfRemoved.values());
        }
    }

    /**
     * Gets the {@link IdHolder} for an {@link Identifier}, creating and storing one when absent.
     */
    @NotNull
    public IdHolder getOrCreate(@NotNull WorkGenerationalId id) {
        synchronized (lock) {
            // The lookup and the insert happen under one lock, so two threads asking for the same
            // id always get the same holder.
            IdHolder ref = runs.get(id);
            if (ref == null) {
                ref = new IdHolder(id);
                runs.put(id, ref);
            }
            return ref;
        }
    }

    /**
     * Gets the {@link IdHolder} for the identifier derived from a {@link WorkSpec}.
     */
    @NotNull
    public IdHolder getOrCreateForSpec(@NotNull WorkSpec spec) {
        return getOrCreate(WorkSpecKt.generationalId(spec));
    }

    public RunningWorkStore() {
        super();
    }
}
