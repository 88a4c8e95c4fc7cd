/*
 * Stateless edit command that commits the buffer's current composition. Because it has no fields,
 * every instance equals every other, and all instances share one hash code taken from the Kotlin
 * class.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Reflection;
import androidx.compose.foundation.text.input.internal.EditingBuffer;
import androidx.compose.ui.text.input.EditCommand;

public final class FinishComposingTextCommand implements EditCommand {

   @Override
   public void applyTo(@NotNull EditingBuffer buffer) {
      buffer.commitComposition();
   }

   @Override
   public boolean equals(@Nullable Object other) {
      return other instanceof FinishComposingTextCommand;
   }

   @Override
   public int hashCode() {
      return Reflection.getOrCreateKotlinClass(FinishComposingTextCommand.class).hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      return "FinishComposingTextCommand()";
   }
}
