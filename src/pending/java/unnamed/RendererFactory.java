package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public class RendererFactory {
  /**
   * Returns a new PreferenceSessionStorage for the given context on every call.
   */
  @NotNull
  public SessionSettings createRenderer(@NotNull Context context) {
    cz5.f(context, "context");
    return new PreferenceSessionStorage(context);
  }
}
