package unnamed;

import j$.time.LocalDate;

import org.jetbrains.annotations.NotNull;

/**
 * End date callback that forwards each picked date to the view model as an end date event.
 */
final class OtherDateSelectedAction extends ve6 implements e35 {
   final CreateEventViewModel viewModel;

   OtherDateSelectedAction(CreateEventViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   public final void onOtherDateSelected(@NotNull LocalDate date) {
      cz5.f(date, "date");
      this.viewModel.O(new rdc.a(date));
   }

   @Override
   public Object invoke(Object o) {
      this.onOtherDateSelected((LocalDate) o);
      return pec.a;
   }
}
