/*
 * A callback that decides whether to accept a file, given a value and Options2.
 */
package unnamed;

import java.io.File;

public interface ScopedFileFilter<T> {

    boolean accept(T value, File file, Options2 options);
}
