/*
 * Helpers over an okio FileSystem. requireExists passes o(path) to FileSystemErrors.throwError
 * when j(path) is false. deleteContentsRecursively recurses into each child of k(path) whose
 * l(child).f() is true before calling h on that child, and carries on past failures.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import okio.FileSystem;
import org.jetbrains.annotations.NotNull;

public final class FileSystemUtilsKt {
    public static final void requireExists(@NotNull FileSystem fileSystem, @NotNull Path path) throws IOException {
        if (!fileSystem.j(path)) {
            FileSystemErrors.throwError(fileSystem.o(path));
        }
    }

    public static final void deleteContentsRecursively(@NotNull FileSystem fileSystem, @NotNull Path path) {
        try {
            List<Path> list;
            try {
                list = fileSystem.k(path);
            } catch (FileNotFoundException e) {
                return;
            }
            IOException firstError = null;
            for (Path child : list) {
                try {
                    if (fileSystem.l(child).f()) {
                        deleteContentsRecursively(fileSystem, child);
                    }
                    // If the recursive call throws, h is skipped for this child and that error is
                    // recorded like any other.
                    fileSystem.h(child);
                } catch (IOException e) {
                    if (firstError == null) {
                        firstError = e;
                    }
                }
            }
            // Only the first IOException is rethrown, after every child has been tried.
            if (firstError != null) {
                throw firstError;
            }
        } catch (Throwable thrown) {
            // Every throwable, including the rethrown first error, leaves unchanged through
            // sneakyThrow, so an IOException can escape even though the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
