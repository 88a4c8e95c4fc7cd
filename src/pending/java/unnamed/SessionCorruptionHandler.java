/*
 * Corruption handler function that answers any CorruptionException with a new Preferences2 from
 * PreferencesFactory.create, ignoring the exception itself.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class SessionCorruptionHandler extends Lambda<Preferences2> implements Function1<CorruptionException, Preferences2> {
   public static final SessionCorruptionHandler INSTANCE = new SessionCorruptionHandler();

   SessionCorruptionHandler() {
      // Arity 1: the function takes a single argument.
      super(1);
   }

   @Override
   @NotNull
   public final Preferences2 invoke(@NotNull CorruptionException it) {
      return PreferencesFactory.create();
   }
}
