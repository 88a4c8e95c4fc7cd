/*
 * A zero-argument function that does nothing and returns Unit; CallbackDisposable stores its
 * shared instance in place of a disposed callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class EmptyCallback extends Lambda implements Function0 {
   public static final EmptyCallback instance = new EmptyCallback();

   EmptyCallback() {
      super(0);
   }

   public final void doNothing() {
   }

   @Override
   public Object invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }
}
