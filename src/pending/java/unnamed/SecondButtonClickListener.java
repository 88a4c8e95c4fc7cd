package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards a click on the second button to its callback; the clicked view is not used.
 */
public final class SecondButtonClickListener extends ClickListenerBase {
   final ClickListenerCallback<Unit> listener;

   public SecondButtonClickListener(ClickListenerCallback<Unit> listener) {
      super();
      this.listener = listener;
   }

   @Override
   public void onViewClicked(@NotNull View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      this.listener.invoke();
   }
}
