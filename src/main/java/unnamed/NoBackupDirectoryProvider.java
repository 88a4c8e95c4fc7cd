/*
 * Returns the context's no-backup files directory, guarded by Kotlin null checks.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NoBackupDirectoryProvider {
   @NotNull
   public static final NoBackupDirectoryProvider INSTANCE = new NoBackupDirectoryProvider();

   private NoBackupDirectoryProvider() {
   }

   @NotNull
   public static final File getNoBackupDirectory(@NotNull Context context) {
      // A null context throws here, and a null result from getNoBackupFilesDir throws on the next
      // check, so callers never receive null.
      Intrinsics.checkNotNullParameter(context, "context");
      File noBackupFilesDir = context.getNoBackupFilesDir();
      Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "context.noBackupFilesDir");
      return noBackupFilesDir;
   }
}
