package unnamed;

import com.elbelia.android.communitylanding.LandingAction;
import com.elbelia.forum.model.Category;

final class LeaveCategoryAction extends ve6 implements c35 {
   final e35<LandingAction, pec> $onEvent;
   final Category category;
   final c35<pec> $onDismissRequest;

   LeaveCategoryAction(e35<? super LandingAction, pec> onEvent, Category category, c35<pec> onDismissRequest) {
      super(0);
      this.$onEvent = (e35<LandingAction, pec>) onEvent;
      this.category = category;
      this.$onDismissRequest = onDismissRequest;
   }

   @Override
   public Object invoke() {
      this.invokeAction();
      return pec.a;
   }

   /**
    * category is not null-checked here. The menu builds this action only when the category's
    * membership status is JOINED.
    */
   public final void invokeAction() {
      this.$onEvent.invoke(new LandingAction.LeaveCommunity(this.category));
      this.$onDismissRequest.invoke();
   }
}
