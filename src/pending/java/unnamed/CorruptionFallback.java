package unnamed;

import androidx.datastore.core.CorruptionException;

import org.jetbrains.annotations.NotNull;

/**
 * Ignores the corruption details and returns fresh defaults from PreferencesDefaults.create()
 * every time.
 */
final class CorruptionFallback extends LambdaBase<PreferencesState> implements Function1<CorruptionException, PreferencesState> {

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
