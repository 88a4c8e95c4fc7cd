/*
 * Supplies the value used to replace a DataStore preferences file that cannot be read, as one
 * shared Kotlin function object of one argument.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;

/**
 * Ignores the corruption details and returns fresh defaults from PreferencesFactory.createEmpty()
 * every time.
 */
final class CorruptionFallback extends Lambda<Preferences> implements Function1<CorruptionException, Preferences> {

  /**
   * The shared instance that is handed to ReplaceFileCorruptionHandler where the preferences store
   * is built.
   */
  public static final CorruptionFallback INSTANCE = new CorruptionFallback();

  CorruptionFallback() {
    // An arity of 1 matches Function1.
    super(1);
  }

  @Override
  @NotNull
  public final Preferences invoke(@NotNull CorruptionException it) {
    // A null exception throws here; apart from this check the exception is not read.
    Intrinsics.checkNotNullParameter(it, "it");
    return PreferencesFactory.createEmpty();
  }

}
