/*
 * Returns the Resources of the given EmailFragment. Kotlin Intrinsics checks first that the
 * fragment argument is not null, then that the value from getResources is not null.
 */
package unnamed;

import android.content.res.Resources;

import com.elbelia.forum.feature.email.EmailFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class EmailModule {
  @NotNull
  public final Resources provideResources(@NotNull EmailFragment fragment) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Resources resources = fragment.getResources();
    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
    return resources;
  }
}
