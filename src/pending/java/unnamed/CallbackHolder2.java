/*
 * Abstract base storing an InspectorInfo callback; the constructor's unchecked cast narrows the
 * wildcard-typed argument to the field type.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.InspectorInfo;

public abstract class CallbackHolder2 {
   @NotNull
   private final Function1<InspectorInfo, Unit> callback;

   public CallbackHolder2(@NotNull Function1<? super InspectorInfo, Unit> callback) {
      this.callback = (Function1<InspectorInfo, Unit>) callback;
   }
}
