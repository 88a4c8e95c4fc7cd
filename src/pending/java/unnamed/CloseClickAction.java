package unnamed;

/**
 * Close button handler; each click sends the close event to the view model.
 */
final class CloseClickAction extends ve6 implements c35 {
   final CreateEventViewModel viewModel;

   CloseClickAction(CreateEventViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke() {
      this.onCloseClick();
      return pec.a;
   }

   public final void onCloseClick() {
      this.viewModel.O(rdc.d.a);
   }
}
