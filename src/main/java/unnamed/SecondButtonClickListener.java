/*
 * Wraps a Kotlin no-argument function as a click listener that invokes it whenever the view is
 * clicked, only null-checking the view.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SecondButtonClickListener extends ClickListenerBase {
   final Function0<Unit> listener;

   public SecondButtonClickListener(Function0<Unit> listener) {
      super();
      this.listener = listener;
   }

   @Override
   public void onViewClicked(@NotNull View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      this.listener.invoke();
   }
}
