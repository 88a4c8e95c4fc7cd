/*
 * Immutable value holding two flags that say whether a shown channel can be added or removed;
 * equality, hashing and the text form all use both flags.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChannelModifyState {
   private final boolean canAddShownChannel;
   private final boolean canRemoveShownChannel;

   public ChannelModifyState(boolean canAddShownChannel, boolean canRemoveShownChannel) {
      this.canAddShownChannel = canAddShownChannel;
      this.canRemoveShownChannel = canRemoveShownChannel;
   }

   public final boolean getCanAddShownChannel() {
      return this.canAddShownChannel;
   }

   public final boolean getCanRemoveShownChannel() {
      return this.canRemoveShownChannel;
   }

   /**
    * Two states are equal only when both flags match; null and any other type are unequal.
    */
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChannelModifyState)) {
         return false;
      } else {
         ChannelModifyState state = (ChannelModifyState)other;
         if (this.canAddShownChannel != state.canAddShownChannel) {
            return false;
         } else {
            return this.canRemoveShownChannel == state.canRemoveShownChannel;
         }
      }
   }

   public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to 1231 *
      // 31 + 1237 = 39398.
      return java.lang.Boolean.hashCode(this.canAddShownChannel) * 31 + java.lang.Boolean.hashCode(this.canRemoveShownChannel);
   }

   @NotNull
   public String toString() {
      return "ChannelModifyState(canAddShownChannel=" + this.canAddShownChannel + ", canRemoveShownChannel=" + this.canRemoveShownChannel + ")";
   }
}
