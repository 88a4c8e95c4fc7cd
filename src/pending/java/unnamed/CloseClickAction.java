package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Close button handler; each click sends the close event to the view model.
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
      this.viewModel.O(rdc.d.a);
   }
}
