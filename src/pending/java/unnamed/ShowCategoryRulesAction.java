package unnamed;

import com.elbelia.android.communitylanding.LandingAction;
import com.elbelia.forum.model.Category;

final class ShowCategoryRulesAction extends ve6 implements c35 {
   final Category category;
   final e35<LandingAction, pec> $onEvent;
   final c35<pec> $onDismissRequest;

   ShowCategoryRulesAction(Category category, e35<? super LandingAction, pec> onEvent, c35<pec> onDismissRequest) {
      super(0);
      this.category = category;
      this.$onEvent = (e35<LandingAction, pec>) onEvent;
      this.$onDismissRequest = onDismissRequest;
   }

   @Override
   public Object invoke() {
      this.invokeAction();
      return pec.a;
   }

   /**
    * Sends OpenCommunityRule before dismissing. With a null category no event is sent, but the
    * menu is still dismissed.
    */
   public final void invokeAction() {
      if (this.category != null) {
         this.$onEvent.invoke(new LandingAction.OpenCommunityRule(this.category));
      }

      this.$onDismissRequest.invoke();
   }
}
