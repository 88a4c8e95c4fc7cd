/*
 * Models the loading of thread categories as one of three states: the Idle and Loading singletons,
 * and Success holding a Compose snapshot list of categories. asSuccess lets a caller get the
 * Success case or null without an instanceof check. Every implementation delegates it to
 * StateCasts.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public interface ThreadCategoriesState {

    @Nullable
    Success asSuccess();

    public static final class StateCasts {

        @Nullable
        public static ThreadCategoriesState.Success asSuccess(@NotNull ThreadCategoriesState state) {
            // Returns the same object cast to Success when it is one, otherwise null. Loading and
            // Idle therefore always yield null.
            return state instanceof ThreadCategoriesState.Success ? (ThreadCategoriesState.Success) state : null;
        }
    }

    public static final class Loading implements ThreadCategoriesState {

        /**
         * The private constructor makes this the only instance, so identity comparison is enough
         * for Loading and Idle.
         */
        @NotNull
        public static final Loading INSTANCE = new Loading();
        @Override
        @Nullable
        public ThreadCategoriesState.Success asSuccess() {
            return ThreadCategoriesState.StateCasts.asSuccess(this);
        }

        private Loading() {
        }
    }

    public static final class Idle implements ThreadCategoriesState {

        @NotNull
        public static final Idle INSTANCE = new Idle();
        @Override
        @Nullable
        public ThreadCategoriesState.Success asSuccess() {
            return ThreadCategoriesState.StateCasts.asSuccess(this);
        }

        private Idle() {
        }
    }

    /**
     * Equality, hash code and toString depend only on the communities list, so two Success values
     * holding equal lists are equal.
     */
    public static final class Success implements ThreadCategoriesState {
        @Override
        @Nullable
        public ThreadCategoriesState.Success asSuccess() {
            return ThreadCategoriesState.StateCasts.asSuccess(this);
        }

        @NotNull
        private final SnapshotStateList<Category> communities;

        public Success(@NotNull SnapshotStateList<Category> communities) {
            super();
            Intrinsics.checkNotNullParameter(communities, "communities");
            this.communities = communities;
        }

        @NotNull
        public final SnapshotStateList<Category> getCommunities() {
            return this.communities;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o){
                return true;
            }
            if (!(o instanceof ThreadCategoriesState. Success)){
                return false;
            }
            Success successState = (ThreadCategoriesState. Success)o;
            // Intrinsics.areEqual is a null-tolerant equals, comparing the lists element by
            // element.
            if (!Intrinsics.areEqual(this.communities, successState.communities)){
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.communities.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "Success(communities=" + (Object)this.communities + ')';
        }
    }
}
