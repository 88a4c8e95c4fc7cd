/*
 * Base continuation for coroutines that must run without any context: the constructor rejects a
 * completion with another context, and getContext always reports EmptyCoroutineContext.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedSuspensionCoroutine extends BaseContinuation {
   public RestrictedSuspensionCoroutine(@Nullable Continuation<Object> completion) {
      super(completion);
      // A null completion skips the check; otherwise any context other than the
      // EmptyCoroutineContext singleton, compared by identity, throws IllegalArgumentException.
      if (completion != null) {
         boolean hasEmptyContext;
         if (completion.getContext() == EmptyCoroutineContext.INSTANCE) {
            hasEmptyContext = true;
         } else {
            hasEmptyContext = false;
         }

         if ((hasEmptyContext ^ true) != false) {
            String message = "Coroutines with restricted suspension must have EmptyCoroutineContext";
            throw new IllegalArgumentException(message.toString());
         }
      }

   }

   @NotNull
   public CoroutineContextElement getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }
}
