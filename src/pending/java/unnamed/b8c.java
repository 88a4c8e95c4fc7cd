/*
 * Wraps an array of a8c values, stored as passed without a copy, with element-wise equality and a
 * lazily cached hash.
 */
package unnamed;

import java.util.Arrays;

public final class b8c {

  private final a8c[] elements;
  public final int length;

  private int cachedHashCode;

  public b8c(a8c... trackGroups) {
    this.elements = trackGroups;
    this.length = trackGroups.length;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    b8c other = (b8c) obj;
    return Arrays.equals(elements, other.elements);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means the hash is not yet computed; for example, an empty array hashes
    // to 527 + 1 = 528.
    if (cachedHashCode == 0) {
      cachedHashCode = 527 + Arrays.hashCode(elements);
    }
    return cachedHashCode;
  }
}
