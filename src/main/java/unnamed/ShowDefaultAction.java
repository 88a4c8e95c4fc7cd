/*
 * Zero-argument callback that sends the ClearSearch event through the event handler, then calls
 * the dismiss callback.
 */
package unnamed;

import com.elbelia.android.communitylanding.LandingAction;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class ShowDefaultAction extends Lambda implements Function0 {
   final Function1<LandingAction, Unit> $onEvent;
   final Function0<Unit> $onDismissRequest;

   ShowDefaultAction(Function1<? super LandingAction, Unit> onEvent, Function0<Unit> onDismissRequest) {
      super(0);
      this.$onEvent = (Function1<LandingAction, Unit>) onEvent;
      this.$onDismissRequest = onDismissRequest;
   }

   @Override
   public Object invoke() {
      this.invokeAction();
      return Unit.INSTANCE;
   }

   public final void invokeAction() {
      // ClearSearch is a singleton that carries no category, so this action needs no null check
      // and works with no category selected.
      this.$onEvent.invoke(LandingAction.ClearSearch.INSTANCE);
      this.$onDismissRequest.invoke();
   }
}
