/*
 * Models the three states of a communities load as one interface: the shared Loading and Error
 * instances, or a SuccessResult that carries a Compose snapshot list of categories. All three
 * implementations answer asSuccess through Defaults.asSuccess. That call returns the object itself
 * when it is a SuccessResult and null otherwise, so callers can get at the list without their own
 * type checks. Loading and Error are compared by identity, while SuccessResult equality follows
 * the list it holds.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public interface CommunitiesResult {
    @Nullable
    SuccessResult asSuccess();

    /**
     * Has a private constructor, so INSTANCE is the only Loading object, and equals is inherited
     * from Object.
     */
    public static final class Loading implements CommunitiesResult {
        @NotNull
        public static final CommunitiesResult.Loading INSTANCE = new CommunitiesResult.Loading();

        @Override
        @Nullable
        public SuccessResult asSuccess() {
            return CommunitiesResult.Defaults.asSuccess(this);
        }

        private Loading() {
        }
    }

    /**
     * Like Loading, this is a single instance with identity equality and carries no error detail.
     */
    public static final class Error implements CommunitiesResult {
        @NotNull
        public static final CommunitiesResult.Error INSTANCE = new CommunitiesResult.Error();

        @Override
        @Nullable
        public SuccessResult asSuccess() {
            return CommunitiesResult.Defaults.asSuccess(this);
        }

        private Error() {
        }
    }

    public static final class SuccessResult
            implements CommunitiesResult {
        @NotNull
        private final SnapshotStateList<Category> communities;

        /**
         * Rejects a null list with an exception, so getCommunities never returns null.
         */
        public SuccessResult(@NotNull SnapshotStateList<Category> communities) {
            Intrinsics.checkNotNullParameter(communities, "communities");
            this.communities = communities;
        }

        @Override
        @Nullable
        public SuccessResult asSuccess() {
            return CommunitiesResult.Defaults.asSuccess(this);
        }

        @NotNull
        public final SnapshotStateList<Category> getCommunities() {
            // Returns the list itself, not a copy, so changes made through it reach every holder
            // of this result.
            return this.communities;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof CommunitiesResult.SuccessResult)) return false;
            CommunitiesResult.SuccessResult successResult = (CommunitiesResult.SuccessResult) other;
            // Two results holding separate but equal lists count as equal, and hashCode delegates
            // to the list to stay consistent with that.
            if (!Intrinsics.areEqual(this.communities, successResult.communities))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.communities.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // Labels the value "Success" rather than the class name.
            return "Success(communities=" + this.communities + ')';
        }
    }

    public static final class Defaults {
        @Nullable
        public static CommunitiesResult.SuccessResult asSuccess(@NotNull CommunitiesResult $this) {
            // For example, Loading.INSTANCE gives null, while a SuccessResult gives that same
            // object back.
            return $this instanceof CommunitiesResult.SuccessResult ? (CommunitiesResult.SuccessResult) $this : null;
        }

    }
}
