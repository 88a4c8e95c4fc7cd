/*
 * Models the states of a single community as a closed set: Idle and Unset are singletons, while
 * Success carries a loaded Category and compares by it. Each state answers isLoading by passing
 * itself to LoadingDelegate, which returns false whatever state it gets, so none of the three
 * states ever reports loading.
 */
package unnamed;

import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public interface CommunityState {

    /**
     * Singleton with a private constructor, so callers compare against INSTANCE by identity.
     */
    public static final class Idle implements CommunityState {
        @NotNull
        public static final Idle INSTANCE = new Idle();

        @Override // unnamed.CommunityState
        public boolean isLoading() {
            return LoadingDelegate.isLoading(this);
        }

        private Idle() {}
    }

    public static final class Success implements CommunityState {
        @NotNull
        private final Category community;

        /**
         * The null check throws at once on a null category, so getCommunity, equals and hashCode
         * can use the field without guarding.
         */
        public Success(@NotNull Category category) {
            Intrinsics.checkNotNullParameter(category, "community");
            this.community = category;
        }

        @NotNull
        public final Category getCommunity() {
            return this.community;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Success)) {
                return false;
            }
            Success other = (Success) o;
            if (!Intrinsics.areEqual(this.community, other.community)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.community.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Success(community=" + this.community + ")";
        }

        @Override // unnamed.CommunityState
        public boolean isLoading() {
            return LoadingDelegate.isLoading(this);
        }
    }

    /**
     * A second singleton state that differs from Idle only by identity and holds no data.
     */
    public static final class Unset implements CommunityState {
        @NotNull
        public static final Unset INSTANCE = new Unset();

        @Override // unnamed.CommunityState
        public boolean isLoading() {
            return LoadingDelegate.isLoading(this);
        }

        private Unset() {}
    }

    boolean isLoading();

    public static final class LoadingDelegate {
        /**
         * Ignores its argument and returns false, which is the shared answer for every state that
         * calls it.
         */
        public static boolean isLoading(@NotNull CommunityState state) {
            return false;
        }
    }
}
