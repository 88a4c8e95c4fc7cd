/*
 * A single shared PageState with null fields, one empty list, two empty mutable lists and a false
 * flag. It is built once behind a private constructor.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

final class EmptyPageState extends PageState {
   @NotNull
   public static final EmptyPageState INSTANCE = new EmptyPageState();

   private EmptyPageState() {
      super(null, null, null, null, CollectionsKt.emptyList(), MutableLists.emptyMutableList(), MutableLists.emptyMutableList(), false, null);
   }
}
