/*
 * Holds one eagerly created instance, returned by getInstance; the private constructor prevents
 * any other instance.
 */
package unnamed;

final class SharedInstanceHolder extends SharedInstanceBase {
   private static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();

   private SharedInstanceHolder() {
   }

   public static SharedInstanceBase getInstance() {
      return INSTANCE;
   }
}
