package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Handler of the top bar's post button (NavigationCloseAppBarContent); each click submits the form
 * through the view model.
 */
final class CloseClickAction extends Lambda implements Function0 {
   final CreateEventViewModel viewModel;

   CloseClickAction(CreateEventViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke() {
      this.onCloseClick();
      return Unit.INSTANCE;
   }

   public final void onCloseClick() {
      this.viewModel.onEvent(CreateEventEvent.Submit.INSTANCE);
   }
}
