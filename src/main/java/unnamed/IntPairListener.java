/*
 * Declares int-position callbacks: check and set a range, remove an item, move an item.
 */
package unnamed;

public interface IntPairListener {

  boolean isRangeValid(int left, int right);

  void onRangeSet(int left, int right);

  void onItemRemoved(int position);

  void onItemMoved(int from, int to);
}
