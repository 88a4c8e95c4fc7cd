/*
 * Applies default-argument masking for an item call. Each set bit of mask (1 for key, 2 for
 * contentType, 4 for span) replaces that argument with null before composeContent runs, and a
 * non-null handler throws. Example: mask 5 passes only contentType and content through.
 */
package unnamed;

public final class ItemDefaultsKt {
   public static void callWithDefaults(SlotComposer scope, Object key, Object contentType, ItemSpan span, TriFunction content, int mask, Object handler) {
      if (handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: " + "item");
      } else {
         scope.composeContent(
            (mask & 1) == 0 ? key : null,
            (mask & 2) == 0 ? contentType : null,
            (mask & 4) == 0 ? span : null,
            content
         );
      }
   }
}
