/*
 * Int mapping between source and target values, with length, size and an optional tag.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface ValueMapper2 {
   int lengthOf(int value);

   int sizeOf(int value);

   int toSource(int value);

   int toTarget(int value);

   @Nullable
   Object getTag();
}
