/*
 * State contract for a double value that can be read and written as a primitive and is also
 * exposed boxed through getValue.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.State;

public interface MutableDoubleValue extends State, MutableState<Double> {
   double getDoubleValue();

   void setDoubleValue(double value);

   void updateValue(double value);

   @NotNull
   Double getValue();
}
