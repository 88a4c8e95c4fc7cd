/*
 * Function1 that turns a center supplier into the magnifier Modifier. The center goes through
 * CenterOffsetMapper, and size reports go to a MagnifierPositionUpdater that shares this builder's
 * density and offset state.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;

final class MagnifierModifierBuilder extends Lambda implements Function1 {
  final Density density;
  final MutableState<PackedSize2> offsetState;

  MagnifierModifierBuilder(Density density, MutableState<PackedSize2> offsetState) {
    super(1);
    this.density = density;
    this.offsetState = offsetState;
  }

  @NotNull
  public final Modifier invoke(@NotNull Function0<OffsetUtils> center) {
    // A new CenterOffsetMapper and MagnifierPositionUpdater are created on every invoke; the style
    // is the magnifier default.
    return MagnifierUtils.magnifier(
        Modifier.Companion,
        new CenterOffsetMapper(center),
        null, new MagnifierPositionUpdater(this.density, this.offsetState),
        0.0F,
        true,
        0L,
        0.0F,
        0.0F,
        false,
        MagnifierStyle.Companion.getDefault(),
        490,
        null);
  }

  @Override
  public Object invoke(Object argument) {
    // Untyped bridge that casts the argument to the center function.
    return this.invoke((Function0) argument);
  }
}
