/*
 * A Compose State value that also carries a boolean flag. FlaggedValueDelegate reads both the
 * value and the flag from a FlaggedSource on every call, so it follows the source's current state.
 * FixedFlaggedValue instead holds both as given at construction.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.State;

public interface FlaggedValue extends State<Object> {
   boolean isFlagged();

   public static final class FlaggedValueDelegate implements FlaggedValue, State<Object> {
      @NotNull
      private final FlaggedSource delegate;

      public FlaggedValueDelegate(@NotNull FlaggedSource delegate) {
         this.delegate = delegate;
      }

      @Override
      public boolean isFlagged() {
         return this.delegate.isFlagged();
      }

      @Override
      @NotNull
      public Object getValue() {
         return this.delegate.getValue();
      }
   }

   public static final class FixedFlaggedValue implements FlaggedValue {
      @NotNull
      private final Object value;
      private final boolean flag;

      public FixedFlaggedValue(@NotNull Object value, boolean flag) {
         this.value = value;
         this.flag = flag;
      }

      @Override
      public boolean isFlagged() {
         return this.flag;
      }

      @Override
      @NotNull
      public Object getValue() {
         return this.value;
      }

      // Bit 2 of the mask means the flag was left to its default of true.
      public FixedFlaggedValue(Object value, boolean flag, int mask, DefaultConstructorMarker marker) {
         // Example: mask 2 with flag false still yields flag true, while mask 0 keeps the flag
         // that was passed.
         this(value, (mask & 2) != 0 ? true : flag);
      }
   }
}
