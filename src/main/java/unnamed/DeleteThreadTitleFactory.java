/*
 * Produces a String by asking a DeleteThreadModule for its delete-thread failed message for a
 * given activity. Dagger's checkNotNullFromProvides throws if the module returns null.
 */
package unnamed;

import com.elbelia.android.feature.deletethread.DeleteThreadActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteThreadTitleFactory implements Factory<String> {
  @Override
  public String get() {
    throw new UnsupportedOperationException();
  }

  public static String provideTitle(DeleteThreadModule instance, DeleteThreadActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.getDeleteThreadFailedMessage(activity));
  }
}
