package unnamed;

import androidx.datastore.core.CorruptionException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Ignores the corruption details and returns fresh defaults from PreferencesDefaults.create()
 * every time.
 */
final class CorruptionFallback extends Lambda<PreferencesState> implements Function1<CorruptionException, PreferencesState> {

  public static final CorruptionFallback INSTANCE = new CorruptionFallback();

  CorruptionFallback() {
    super(1);
  }

  @Override
  @NotNull
  public final PreferencesState invoke(@NotNull CorruptionException it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return PreferencesDefaults.create();
  }

}
