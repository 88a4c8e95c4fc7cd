/*
 * Immutable holder for three values of independent types, with value equality, hashing and a
 * tuple-style string. getFirstValue, getSecondValue and getThirdValue return the same fields as
 * getFirst, getSecond and getThird.
 */
package unnamed;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializing an instance writes all three fields, so it fails if any held value is not
 * serializable.
 */
public final class Triple<A, B, C> implements Serializable {
  private final A first;
  private final B second;
  private final C third;

  public Triple(A first, B second, C third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public final A getFirst() {
    return first;
  }

  public final B getSecond() {
    return second;
  }

  public final C getThird() {
    return third;
  }

  public final A getFirstValue() {
    return first;
  }

  public final B getSecondValue() {
    return second;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Triple)) {
      return false;
    }
    Triple other = (Triple) o;
    // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so null components
    // are allowed.
    if (!Intrinsics.areEqual(first, other.first)) {
      return false;
    }
    if (!Intrinsics.areEqual(second, other.second)) {
      return false;
    }
    if (!Intrinsics.areEqual(third, other.third)) {
      return false;
    }
    return true;
  }

  public final C getThirdValue() {
    return third;
  }

  @Override
  public int hashCode() {
    A first = this.first;
    int hash = (first == null ? 0 : first.hashCode()) * 31;
    B second = this.second;
    int result = (hash + (second == null ? 0 : second.hashCode())) * 31;
    C third = this.third;
    // Example: component hashes 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026; a null component counts
    // as 0.
    return result + (third != null ? third.hashCode() : 0);
  }

  @Override
  @NotNull
  public String toString() {
    return "(" + first + ", " + second + ", " + third + ")";
  }
}
