/*
 * Static methods that write dependencies straight into EditPostFragment fields, one field per
 * call. setEventTracker fills analyticsTracker and setEditPostHelper fills sessionStorage, so
 * field names do not follow method names.
 */
package unnamed;

import com.elbelia.forum.feature.editpost.EditPostFragment;
import com.elbelia.forum.feature.editpost.EditPostPresenter;

public final class EditPostFragmentInjector {
  public static void setEventTracker(EditPostFragment instance, EditPostTracker eventTracker) {
    instance.analyticsTracker = eventTracker;
  }

  public static void setPresenter(EditPostFragment instance, EditPostPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setEditPostHelper(EditPostFragment instance, SessionStorage sessionStorage) {
    instance.sessionStorage = sessionStorage;
  }
}
