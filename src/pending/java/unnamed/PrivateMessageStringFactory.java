package unnamed;

import com.elbelia.forum.feature.privatemessage.PrivateMessageScreen;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivateMessageStringFactory implements Factory<String> {
  public static String providePrivateMessageString(PrivateMessageStringModule instance,
      PrivateMessageScreen fragment) {
    // Throws if the module returns null, so callers never receive a null string.
    return Preconditions.checkNotNullFromProvides(instance.providePrivateMessageString(fragment));
  }
}
