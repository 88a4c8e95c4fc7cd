package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class CallbackDisposable implements DisposableEffectResult {
   final DialogScopeImpl dialogScope;
   final int callbackId;

   public CallbackDisposable(DialogScopeImpl scope, int callbackId) {
      this.dialogScope = scope;
      this.callbackId = callbackId;
   }

   // Leaves a no-op in place of the callback once the effect is disposed
   @Override
   public void dispose() {
      Integer id = this.callbackId;
      this.dialogScope.getPendingCallbacks().put(id, EmptyCallback.instance);
   }
}
