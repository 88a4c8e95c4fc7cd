/*
 * createRenderer rejects a null context and returns a new PreferenceSessionStorage built on it,
 * typed as SessionStorage.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public class RendererFactory {
  @NotNull
  public SessionStorage createRenderer(@NotNull Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    return new PreferenceSessionStorage(context);
  }
}
