package unnamed;

import java.io.File;

/**
 * A ValueHolder typed to File; it adds no behaviour of its own.
 */
public class FileHolder extends ValueHolder<File> {
   public FileHolder(File file) {
      super(file);
   }

}
