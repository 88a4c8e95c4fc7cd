/*
 * Zero-argument action that forwards each call to its stored callback; renderCategoryPicker's top
 * bar remembers one and rebuilds it only when that callback changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class WrappedCallbackAction extends Lambda implements Function0 {
   final Function0<Unit> callback;

   WrappedCallbackAction(Function0<Unit> callback) {
      super(0);
      this.callback = callback;
   }

   @Override
   public Object invoke() {
      this.handle();
      return Unit.INSTANCE;
   }

   public final void handle() {
      this.callback.invoke();
   }
}
