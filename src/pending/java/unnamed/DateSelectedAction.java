package unnamed;

import j$.time.LocalDate;

import org.jetbrains.annotations.NotNull;

/**
 * Start date callback that forwards each picked date to the view model as a start date event.
 */
final class DateSelectedAction extends ve6 implements e35 {
   final CreateEventViewModel viewModel;

   DateSelectedAction(CreateEventViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   public final void onDateSelected(@NotNull LocalDate date) {
      cz5.f(date, "date");
      this.viewModel.O(new rdc.c(date));
   }

   @Override
   public Object invoke(Object o) {
      this.onDateSelected((LocalDate) o);
      return pec.a;
   }
}
