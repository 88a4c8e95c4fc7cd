/*
 * Singleton mapper that wraps a body's id in a new DeleteResponse; fetchThreadList applies it
 * through applyMapper to each getPoll emission.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class MapToSourceResult extends Lambda<DeleteResponse> implements Function1<DeleteResponseBody, DeleteResponse> {
   public static final MapToSourceResult INSTANCE = new MapToSourceResult();

   MapToSourceResult() {
      super(1);
   }

   @Override
   public final DeleteResponse invoke(DeleteResponseBody it) {
      // Only the id is kept; every other field of the body is dropped.
      return new DeleteResponse(it.getId());
   }
}
