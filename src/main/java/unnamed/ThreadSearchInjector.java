/*
 * Member-injection helper that writes the presenter directly into the SearchThreadFragment's
 * presenter field.
 */
package unnamed;

import com.elbelia.forum.feature.search.thread.SearchThreadFragment;
import com.elbelia.forum.feature.search.thread.ThreadSearchPresenter;

public final class ThreadSearchInjector {
   public static void injectPresenter(SearchThreadFragment fragment, ThreadSearchPresenter presenter) {
      fragment.presenter = presenter;
   }
}
