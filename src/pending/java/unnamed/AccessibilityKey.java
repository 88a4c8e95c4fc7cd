/*
 * Typed key for semantics properties. Each key has a name, a merge rule that combines a parent
 * value with a child value, and a mergeDescendants flag. The key stores no value itself: setIn
 * writes a value under this key into a SemanticsPropertyReceiver, and merge applies the rule. The
 * constructors funnel into the name-and-policy one, and any constructor given no policy gets
 * DefaultMergePolicy.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

final public class AccessibilityKey<T> {

  @NotNull
  private final String keyName;

  @NotNull
  private final Function2<T, T, T> mergePolicy;

  private boolean mergeDescendants;

  @NotNull
  public final String getName(){
    return this.keyName;
  }

  public final boolean isMergeDescendants() {
    return this.mergeDescendants;
  }

  @Nullable
  public final T merge(@Nullable T parentValue, T childValue) {
    return mergePolicy.invoke(parentValue,childValue);
  }

  public final void setIn(@NotNull SemanticsPropertyReceiver thisRef, @NotNull KProperty<?> property, T value) {
    thisRef.set(this, value);
  }

  @Override
  @NotNull
  public String toString() {
    return "AccessibilityKey: " + this.keyName;

  }

  // uses DefaultMergePolicy when bit 2 of the mask is set
  public AccessibilityKey(String keyName, Function2 mergePolicy, int mask, DefaultConstructorMarker marker) {
    // Kotlin default-argument bridge: when bit 2 is set, the passed policy, even a null one, is
    // replaced by DefaultMergePolicy.
    this(keyName, (mask & 2) != 0 ? DefaultMergePolicy.INSTANCE : mergePolicy);
  }

  public AccessibilityKey (@NotNull String keyName, boolean mergeDescendants) {
    // Mask 2 selects the default policy. mergeDescendants is set after delegation because the
    // constructors that this one chains through don't set it.
    this(keyName, null, 2, null);
    this.mergeDescendants = mergeDescendants;
  }

  public AccessibilityKey(@NotNull String keyName, @NotNull Function2<? super T, ? super T,? extends T> mergePolicy) {
    this.keyName = keyName;
    this.mergePolicy = (Function2<T, T, T>) mergePolicy;
  }

  public AccessibilityKey(@NotNull String keyName,
                          boolean mergeDescendants,
                          @NotNull Function2<? super T, ? super T,? extends T> mergePolicy) {
    this(keyName, mergePolicy);
    this.mergeDescendants = mergeDescendants;
  }

}
