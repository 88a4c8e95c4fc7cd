/*
 * Models the states of loading a list of channels as a closed set of three kinds. Two are
 * stateless singletons for the idle and loading phases, and the third carries the loaded list.
 * Callers compare the singletons by identity and the result by list content.
 */
package unnamed;

import com.elbelia.forum.model.Channel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public interface CategoriesState {


    /**
     * Holds no data, so the shared INSTANCE is the only value, and the private constructor keeps
     * it that way.
     */
    final class Idle implements CategoriesState {


        @NotNull
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    final class Loading implements CategoriesState {


        @NotNull
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    /**
     * Carries the loaded list, and two instances are equal when their lists are equal, so emitting
     * the same content twice compares equal.
     */
    final class Success implements CategoriesState {


        @NotNull
        private final List<Channel> categories;

        public Success(@NotNull List<Channel> list) {
            Intrinsics.checkNotNullParameter(list, "categories");

            this.categories = list;
        }

        @NotNull
        public final List<Channel> getCategories() {
            return this.categories;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }

            Success success = (Success) obj;
            if (!Intrinsics.areEqual(this.categories, success.categories)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.categories.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Success(categories=");
            sb.append(this.categories);
            sb.append(')');
            return sb.toString();
        }
    }
}
