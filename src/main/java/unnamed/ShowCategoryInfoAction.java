/*
 * Zero-argument callback that asks for the info screen of its stored category by sending an
 * OpenCommunityInfo event, then calls the dismiss callback. Both handlers are fixed at
 * construction.
 */
package unnamed;

import com.elbelia.android.communitylanding.LandingAction;
import com.elbelia.forum.model.Category;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class ShowCategoryInfoAction extends Lambda implements Function0 {
   final Category category;
   final Function1<LandingAction, Unit> $onEvent;
   final Function0<Unit> $onDismissRequest;

   ShowCategoryInfoAction(Category category, Function1<? super LandingAction, Unit> onEvent, Function0<Unit> onDismissRequest) {
      super(0);
      this.category = category;
      this.$onEvent = (Function1<LandingAction, Unit>) onEvent;
      this.$onDismissRequest = onDismissRequest;
   }

   @Override
   public Object invoke() {
      this.invokeAction();
      return Unit.INSTANCE;
   }

   public final void invokeAction() {
      // A null category sends no event, but the dismiss callback below still runs. The menu closes
      // either way.
      if (this.category != null) {
         this.$onEvent.invoke(new LandingAction.OpenCommunityInfo(this.category));
      }

      this.$onDismissRequest.invoke();
   }
}
