/*
 * Singleton one-argument predicate that answers true for any non-null search result and false for
 * null; ThreadSearchRepository uses it to filter its search stream.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class NonNullResultPredicate extends Lambda<Boolean> implements Function1<ThreadSearchResult<ForumThread>, Boolean> {
   public static final NonNullResultPredicate INSTANCE = new NonNullResultPredicate();

   NonNullResultPredicate() {
      // An arity of 1 tells the Kotlin Lambda base that this function takes one argument.
      super(1);
   }

   @Override
   public final Boolean invoke(ThreadSearchResult<ForumThread> it) {
      boolean result;
      if(it != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
