package unnamed;

/**
 * Keeps only the id; it does not check for null, so a null body throws.
 */
final class MapToSourceResult extends ve6<DeleteResponse> implements e35<DeleteResponseBody, DeleteResponse> {
   public static final MapToSourceResult INSTANCE = new MapToSourceResult();

   MapToSourceResult() {
      super(1);
   }

   @Override
   public final DeleteResponse invoke(DeleteResponseBody it) {
      return new DeleteResponse(it.getId());
   }
}
