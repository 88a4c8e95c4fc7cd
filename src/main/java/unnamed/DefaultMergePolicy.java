/*
 * Two-argument Kotlin function used as a default merge rule: it keeps the parent value and falls
 * back to the child value only when the parent is null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

final class DefaultMergePolicy extends Lambda implements Function2 {
   public static final DefaultMergePolicy INSTANCE = new DefaultMergePolicy();

   DefaultMergePolicy() {
    super(2);
  }

  @Override
  @Nullable
  public final Object invoke(@Nullable Object parentValue, Object childValue) {
    return parentValue == null ? childValue : parentValue;
  }
}
