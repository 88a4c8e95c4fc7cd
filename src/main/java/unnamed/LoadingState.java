/*
 * Models a two-state loading flag with the singletons Idle and Loading. Both delegate isLoading to
 * one helper, so Idle reports false and Loading reports true.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface LoadingState {

    boolean isLoading();

    final class LoadingStateHelper {

        public static boolean isLoading(@NotNull LoadingState thisRef) {
            // The result depends on type alone, so any other LoadingState implementation also
            // reports false.
            return thisRef instanceof Loading;
        }
    }

    final class Idle implements LoadingState {

        @NotNull
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }

        @Override
        public boolean isLoading() {
            return LoadingState.LoadingStateHelper.isLoading(this);
        }
    }

    final class Loading implements LoadingState {

        @NotNull
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }

        @Override
        public boolean isLoading() {
            return LoadingState.LoadingStateHelper.isLoading(this);
        }
    }
}
