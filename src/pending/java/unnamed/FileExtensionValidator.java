package unnamed;

import java.io.File;

import org.jetbrains.annotations.NotNull;

    /**
     * Wraps a file supplier and rejects files whose extension differs from the one
     * PreferencesSerializer requires.
     */
    final class FileExtensionValidator extends LambdaBase<File> implements ClickListenerCallback<File> {
        final ClickListenerCallback<File> produceFile;

        @Override
        @NotNull
        public final File invoke() {
            // The wrapped supplier is called on every invoke; nothing is cached.
            File file = (File)this.produceFile.invoke();
            String extension = FilesKt.f(file);
            PreferencesSerializer serializer = PreferencesSerializer.INSTANCE;
            String requiredExtension = serializer.getFileExtension();
            // Any other extension throws IllegalStateException, and the message names both the
            // file and the required extension.
            if(!Intrinsics.a(extension, requiredExtension)) {
                String message = "File extension for file: " + file + " does not match required extension for Preferences file: " + serializer.getFileExtension();
                throw new IllegalStateException(message.toString());
            } else {
                return file;
            }
        }

        FileExtensionValidator(ClickListenerCallback<? extends File> produceFile) {
            super(0);
            this.produceFile = (ClickListenerCallback<File>)produceFile;
        }
    }
