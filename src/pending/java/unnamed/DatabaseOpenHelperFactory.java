/*
 * Decorates another SupportOpenHelper factory. create first lets the delegate build its helper
 * from the configuration. It then wraps that helper in a CopyOpenHelper, together with the stored
 * name, file and input stream callable and the version taken from the configuration's callback.
 */
package unnamed;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseOpenHelperFactory implements SupportOpenHelper.Factory {
   @Nullable
   private final String name;
   @Nullable
   private final File file;
   @Nullable
   private final Callable<InputStream> inputStreamCallable;
   @NotNull
   private final SupportOpenHelper.Factory delegate;

   public DatabaseOpenHelperFactory(@Nullable String name, @Nullable File file, @Nullable Callable<InputStream> inputStreamCallable, @NotNull SupportOpenHelper.Factory delegate) {
      // Only the delegate is checked here; name, file and the callable may each be null and are
      // passed through unchanged.
      Intrinsics.checkNotNullParameter(delegate, "mDelegate");
      this.name = name;
      this.file = file;
      this.inputStreamCallable = inputStreamCallable;
      this.delegate = delegate;
   }

   @Override
   @NotNull
   public SupportOpenHelper create(@NotNull SupportOpenHelper.Configuration configuration) {
      Intrinsics.checkNotNullParameter(configuration, "configuration");
      return new CopyOpenHelper(configuration.context, this.name, this.file, this.inputStreamCallable, configuration.callback.version, this.delegate.create(configuration));
   }
}
