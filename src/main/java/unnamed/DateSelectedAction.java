/*
 * Picker callback that forwards each chosen date to the view model as a StartDateChanged event;
 * CreateEventLayoutKt gives it to the start-date dialog.
 */
package unnamed;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class DateSelectedAction extends Lambda implements Function1 {
   final CreateEventViewModel viewModel;

   DateSelectedAction(CreateEventViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   /**
    * A null date fails the parameter check before any event is sent.
    */
   public final void onDateSelected(@NotNull LocalDate date) {
      Intrinsics.checkNotNullParameter(date, "date");
      this.viewModel.onEvent(new CreateEventEvent.StartDateChanged(date));
   }

   @Override
   public Object invoke(Object o) {
      this.onDateSelected((LocalDate) o);
      return Unit.INSTANCE;
   }
}
