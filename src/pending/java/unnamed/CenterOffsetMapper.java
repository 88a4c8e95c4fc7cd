/*
 * Function1 that ignores its Density argument and returns the center from the stored function,
 * packed into an OffsetUtils value; MagnifierModifierBuilder passes it to the magnifier as the
 * center callback.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;

final class CenterOffsetMapper extends Lambda implements Function1 {
  final Function0<OffsetUtils> center;

  CenterOffsetMapper(Function0<OffsetUtils> center) {
    super(1);
    this.center = center;
  }

  public final long centerOffset(@NotNull Density density) {
    return ((OffsetUtils) this.center.invoke()).getPackedValue();
  }

  @Override
  public Object invoke(Object argument) {
    return OffsetUtils.pack(this.centerOffset((Density) argument));
  }
}
