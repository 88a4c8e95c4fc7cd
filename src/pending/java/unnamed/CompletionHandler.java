/*
 * A callback that receives the Throwable a task finished with, or null. UserSupplied wraps a
 * one-argument function as this interface and forwards each call to it; its toString shows the
 * function's type name and this wrapper's identity hash.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CompletionHandler {
    void invoke(@Nullable Throwable cause);

    /**
     * Wraps a user-supplied function as a completion handler.
     */
    final class UserSupplied implements CompletionHandler {

        @NotNull
        private final OneArgFunction<Throwable, NoResult> handler;

        public UserSupplied(@NotNull OneArgFunction<? super Throwable, NoResult> handler) {
            // The cast narrows ? super Throwable to Throwable; a function that accepts a supertype
            // also accepts any Throwable, so passing cause stays type-correct.
            this.handler = (OneArgFunction<Throwable, NoResult>) handler;
        }

        @Override
        public void invoke(@Nullable Throwable cause) {
            handler.invoke(cause);
        }

        @Override
        @NotNull
        public String toString() {
            String handlerName = ToStringHelper.typeName(handler);
            return "InternalCompletionHandler.UserSupplied[" + handlerName + "@" + ToStringHelper.identityHash(this) + ']';
        }
    }
}
