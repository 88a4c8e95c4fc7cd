/*
 * Stateless singleton that returns the Context's no-backup files directory. Kotlin's null checks
 * make it fail fast if the context argument or the returned directory is null.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NoBackupDirProvider {
   @NotNull
   public static final NoBackupDirProvider INSTANCE = new NoBackupDirProvider();

   @NotNull
   public final File getNoBackupDir(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      File noBackupFilesDir = context.getNoBackupFilesDir();
      Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "context.noBackupFilesDir");
      return noBackupFilesDir;
   }

   /**
    * The private constructor keeps INSTANCE as the only instance.
    */
   private NoBackupDirProvider() {
   }
}
