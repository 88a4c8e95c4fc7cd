/*
 * Groups values under keys in a circular doubly linked list with a sentinel head, plus a HashMap
 * from key to entry. put adds to a key's group, placing new groups right after the head; get pops
 * a group's newest value and moves that group just before the head; removeEldest pops from groups
 * starting right after the head. Within a group, values come back last in, first out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class GroupedLinkedMap<K extends Poolable, V> {
  private final ListEntry<K, V> head = new ListEntry<>();
  private final Map<K, ListEntry<K, V>> keyToEntry = new HashMap<>();

  private void makeTail(ListEntry<K, V> entry) {
    removeEntry(entry);
    entry.prev = head.prev;
    entry.next = head;
    updateEntry(entry);
  }

  private void makeHead(ListEntry<K, V> entry) {
    removeEntry(entry);
    entry.prev = head;
    entry.next = head.next;
    updateEntry(entry);
  }

  private static <K, V> void removeEntry(ListEntry<K, V> entry) {
    ListEntry<K, V> prev = entry.prev;
    ListEntry<K, V> next = entry.next;

    prev.next = next;
    next.prev = prev;
  }

  private static <K, V> void updateEntry(ListEntry<K, V> entry) {
    entry.prev.next = entry;
    entry.next.prev = entry;
  }

  public V get(K key) {
    ListEntry<K, V> entry = keyToEntry.get(key);
    if (entry == null) {
      // A miss still creates and keeps an empty group, which get returns null from and
      // removeEldest later discards.
      entry = new ListEntry<>(key);
      keyToEntry.put(key, entry);
    } else {
      // The map keeps the key stored with the first entry, so a repeated key passed in is handed
      // back through offer.
      key.offer();
    }
    makeTail(entry);

    return entry.removeLast();
  }

  public void put(K key, V value) {
    ListEntry<K, V> entry = keyToEntry.get(key);
    if (entry == null) {
      entry = new ListEntry<>(key);
      makeHead(entry);
      keyToEntry.put(key, entry);
    } else {
      key.offer();
    }
    entry.add(value);
  }

  public V removeEldest() {
    ListEntry<K, V> last = head.next;
    // Example: put(a,1), put(b,2), get(a) leaves order b then a, so removeEldest returns 2; the
    // next call drops empty b and empty a, offering their keys, and returns null.
    while (!last.equals(head)) {
      V removed = last.removeLast();
      if (removed != null) {
        return removed;
      } else {
        removeEntry(last);
        keyToEntry.remove(last.key);
        last.key.offer();
      }

      // removeEntry leaves the unlinked entry's own next pointer intact, so the walk continues
      // from it.
      last = last.next;
    }

    return null;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
    boolean hadAtLeastOneItem = false;
    ListEntry<K, V> current = head.prev;
    while (!current.equals(head)) {
      hadAtLeastOneItem = true;
      sb.append('{').append(current.key).append(':').append(current.size()).append("}, ");

      current = current.prev;
    }
    if (hadAtLeastOneItem) {
      sb.delete(sb.length() - 2, sb.length());
    }

    return sb.append(" )").toString();
  }

  private static class ListEntry<K, V> {
    final K key;
    ListEntry<K, V> next = this;
    ListEntry<K, V> prev = this;
    private List<V> values;

    ListEntry() {
      this(null);
    }

    ListEntry(K key) {
      this.key = key;
    }

    public void add(V value) {
      if (values == null) {
        values = new ArrayList<>();
      }
      values.add(value);
    }

    public V removeLast() {
      int valueSize = size();
      return valueSize > 0 ? values.remove(valueSize - 1) : null;
    }

    public int size() {
      return values != null ? values.size() : 0;
    }
  }
}
