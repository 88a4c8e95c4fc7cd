/*
 * Routes File construction, existence checks and length reads through overridable instance
 * methods.
 */
package unnamed;

import java.io.File;

class FileWrapper {
    public boolean exists(File file) {
        return file.exists();
    }

    public File toFile(String path) {
        return new File(path);
    }

    public long getLength(File file) {
        return file.length();
    }
}
