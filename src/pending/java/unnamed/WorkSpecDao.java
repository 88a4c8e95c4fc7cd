/*
 * Declares data-access operations on stored WorkSpec records. It counts, lists and finds them by
 * id, name, tag, time or state, and reads their inputs and progress. It also writes state, period
 * start, status and output, and inserts or deletes records.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.work.impl.model.WorkSpec;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint({"UnknownNullness"})
public interface WorkSpecDao {
    int countRunning();

    int countByName(@NotNull String name);

    int countByNameSince(@NotNull String name, long since);

    int countByTag(@NotNull String tag);

    void deleteByName(@NotNull String name);

    @NotNull
    List<WorkSpec> findEnqueuedSince(long since);

    @NotNull
    List<WorkSpec> getAll();

    int updateState(@NotNull WorkStatus.State state, @NotNull String id);

    @NotNull
    List<String> getIdsForName(@NotNull String name);

    @NotNull
    List<String> getIdsForTag(@NotNull String tag);

    @NotNull
    List<androidx.work.Data> getInputsFor(@NotNull String id);

    // The state here is a raw int, whereas updateState and getStateFor use WorkStatus.State.
    @NotNull
    List<WorkSpec> getByState(int state);

    @NotNull
    List<WorkSpec> getUnfinishedByState(int state);

    @NotNull
    List<WorkSpec.Summary> getProgressFor(@NotNull String id);

    // Nullable, so callers must handle an id for which no state comes back.
    @Nullable
    WorkStatus.State getStateFor(@NotNull String id);

    @NotNull
    List<WorkSpec> getPending();

    boolean hasUnfinished();

    // May return null, so callers must check the result before using it.
    @Nullable
    WorkSpec findById(@NotNull String id);

    void setPeriodStart(@NotNull String id, long start);

    void insert(@NotNull WorkSpec workSpec);

    void resetStatus(@NotNull String id);

    void setOutput(@NotNull String id, @NotNull androidx.work.Data output);
}
