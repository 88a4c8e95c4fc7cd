/*
 * Zero-argument callback that sends a LeaveCommunity event for its stored category through the
 * event handler, then calls the dismiss callback.
 */
package unnamed;

import com.elbelia.android.communitylanding.LandingAction;
import com.elbelia.forum.model.Category;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class LeaveCategoryAction extends Lambda implements Function0 {
   final Function1<LandingAction, Unit> $onEvent;
   final Category category;
   final Function0<Unit> $onDismissRequest;

   LeaveCategoryAction(Function1<? super LandingAction, Unit> onEvent, Category category, Function0<Unit> onDismissRequest) {
      super(0);
      this.$onEvent = (Function1<LandingAction, Unit>) onEvent;
      this.category = category;
      this.$onDismissRequest = onDismissRequest;
   }

   @Override
   public Object invoke() {
      this.invokeAction();
      return Unit.INSTANCE;
   }

   public final void invokeAction() {
      // The event always goes out before the dismiss call. Unlike the info and rules actions,
      // there is no null check, so a null category would be wrapped as it is.
      this.$onEvent.invoke(new LandingAction.LeaveCommunity(this.category));
      this.$onDismissRequest.invoke();
   }
}
