/*
 * Single-method callback that receives a time value whose parameter is named in nanoseconds.
 */
package unnamed;

public interface TimeListener {

  void onTimeChanged(long timeNanoseconds);
}
