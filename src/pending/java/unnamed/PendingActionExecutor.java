/*
 * Applies one UiState event to a ResultTarget. A success state carries its drawable to onSuccess,
 * an error state carries its drawable to onError, and any other state is ignored. The nested
 * Factory creates an executor per event.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PendingActionExecutor implements ResultTransition {

    @NotNull
    private final UiState event;

    @NotNull
    private final ResultTarget navigator;

    public static final class Factory implements ResultTransition.Factory {
        @Override
        @NotNull
        public ResultTransition create(@NotNull ResultTarget navigator, @NotNull UiState event) {
            return new PendingActionExecutor(navigator, event);
        }

        /**
         * Every Factory instance counts as equal, and hashCode uses the class hash to match that.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            return obj instanceof Factory;
        }

        @Override
        public int hashCode() {
            return Factory.class.hashCode();
        }
    }

    public PendingActionExecutor(@NotNull ResultTarget navigator, @NotNull UiState event) {
        this.navigator = navigator;
        this.event = event;
    }

    @Override
    public void execute() {
        UiState eventState = this.event;
        if (eventState instanceof DrawableResult) {
            this.navigator.onSuccess(((DrawableResult) eventState).getDrawable());
        } else if (eventState instanceof ErrorResult2) {
            // In this branch getDrawable is called through the UiState type, while the success
            // branch first casts to DrawableResult.
            this.navigator.onError(eventState.getDrawable());
        }
    }
}
