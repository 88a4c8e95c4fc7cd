package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards a click on the first button to its callback; the clicked view is not used.
 */
public final class FirstButtonClickListener extends ClickListenerBase {
   final ClickListenerCallback<Unit> listener;

   public FirstButtonClickListener(ClickListenerCallback<Unit> listener) {
      super();
      this.listener = listener;
   }

   @Override
   public void onViewClicked(@NotNull View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      this.listener.invoke();
   }
}
