/*
 * Callback handed a long value on each tick; onTick may throw any checked exception, which its
 * caller must handle.
 */
package unnamed;

public interface TimeCallback {
   void onTick(long value) throws Exception;
}
