/*
 * Worker whose progress is the fixed value passed to its constructor; run does nothing, so the
 * progress never changes.
 */
package unnamed;

final class FixedValueHolder implements Worker {
   private final int value;

   public FixedValueHolder(int value) {
      this.value = value;
   }

   @Override
   public int getProgress() {
      return this.value;
   }

   @Override
   public void run() {
   }
}
