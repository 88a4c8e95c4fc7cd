/*
 * Static helpers that forward float and raw value access to a FloatHolder. setRawValue accepts any
 * Number and stores its float value, and any other argument throws ClassCastException.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FloatStateKt {
   @NotNull
   public static final Float getFloatValue(FloatHolder state) {
      return state.getFloatValue();
   }

   public static final void setFloatValue(FloatHolder state, float value) {
      state.setFloatValue(value);
   }

   public static final Object getRawValue(FloatHolder state) {
      return state.getValue();
   }

   public static final void setRawValue(FloatHolder state, Object value) {
      state.setValue(((Number) value).floatValue());
   }
}
