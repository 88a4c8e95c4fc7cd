/*
 * A shared zero-argument callback that does nothing and returns Unit; TermOfServiceDialog passes
 * its single INSTANCE as the alert dialog's first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TermOfServiceDialogNoOp extends Lambda implements Function0 {
   public static final TermOfServiceDialogNoOp INSTANCE = new TermOfServiceDialogNoOp();

   TermOfServiceDialogNoOp() {
      super(0);
   }

   public final void invoke_2() {
   }

   @Override
   public Object invoke() {
      this.invoke_2();
      return Unit.INSTANCE;
   }
}
