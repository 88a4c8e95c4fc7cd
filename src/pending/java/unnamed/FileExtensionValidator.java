/*
 * File producer that delegates to another Function0<File>. It rejects the result unless the string
 * FilesKt.f returns for that file equals PreferencesSerializer.getFileExtension().
 */
package unnamed;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.io.FilesKt;

    final class FileExtensionValidator extends Lambda<File> implements Function0<File> {
        final Function0<File> produceFile;

        @Override
        @NotNull
        public final File invoke() {
            // The wrapped producer runs on every invoke, and nothing is cached.
            File file = (File)this.produceFile.invoke();
            String extension = FilesKt.f(file);
            PreferencesSerializer serializer = PreferencesSerializer.INSTANCE;
            String requiredExtension = serializer.getFileExtension();
            // Intrinsics.areEqual treats two nulls as equal and otherwise compares with equals. A
            // mismatch throws IllegalStateException naming the file and the required extension.
            if(!Intrinsics.areEqual(extension, requiredExtension)) {
                String message = "File extension for file: " + file + " does not match required extension for Preferences file: " + serializer.getFileExtension();
                throw new IllegalStateException(message.toString());
            } else {
                return file;
            }
        }

        FileExtensionValidator(Function0<? extends File> produceFile) {
            super(0);
            // The arity 0 passed to Lambda matches Function0.
            this.produceFile = (Function0<File>)produceFile;
        }
    }
