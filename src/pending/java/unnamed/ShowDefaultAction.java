package unnamed;

import com.elbelia.android.communitylanding.LandingAction;

final class ShowDefaultAction extends ve6 implements c35 {
   final e35<LandingAction, pec> $onEvent;
   final c35<pec> $onDismissRequest;

   ShowDefaultAction(e35<? super LandingAction, pec> onEvent, c35<pec> onDismissRequest) {
      super(0);
      this.$onEvent = (e35<LandingAction, pec>) onEvent;
      this.$onDismissRequest = onDismissRequest;
   }

   @Override
   public Object invoke() {
      this.invokeAction();
      return pec.a;
   }

   /**
    * Always sends ClearSearch, which needs no category, and only then dismisses the menu.
    */
   public final void invokeAction() {
      this.$onEvent.invoke(LandingAction.ClearSearch.INSTANCE);
      this.$onDismissRequest.invoke();
   }
}
