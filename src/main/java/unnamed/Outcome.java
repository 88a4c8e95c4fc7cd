/*
 * Small closed set of operation states: shared IN_PROGRESS and SUCCESS objects plus Failure, which
 * carries the Throwable that ended the operation. The package-private State constructor and the
 * private InProgress and Success constructors keep outside code from making new instances of those
 * two, so they can be compared by reference.
 */
package unnamed;

import android.annotation.SuppressLint;

public interface  Outcome {

    abstract class State {

        State() {
        }

        public static final class InProgress extends Outcome.State {

            @Override
            public String toString() {
                return "IN_PROGRESS";
            }

            private InProgress() {
            }
        }

        public static final class Success extends Outcome.State {

            @Override
            public String toString() {
                return "SUCCESS";
            }

            private Success() {
            }
        }

        public static final class Failure extends Outcome.State {

            private final Throwable cause;

            public Failure(Throwable cause) {
                this.cause = cause;
            }

            public Throwable getCause() {
                return cause;
            }

            @Override
            public String toString() {
                // Embeds only the cause's message; a Throwable without a message prints as "null"
                // here.
                return "FAILURE (" + cause.getMessage() + ")";
            }
        }
    }

    /**
     * Silences the lint check about the interface calling a private constructor, which needs a
     * synthetic accessor.
     */
    @SuppressLint("SyntheticAccessor")
    State.Success SUCCESS = new Outcome.State.Success();
    @SuppressLint("SyntheticAccessor")
    State.InProgress IN_PROGRESS = new Outcome.State.InProgress();
}
