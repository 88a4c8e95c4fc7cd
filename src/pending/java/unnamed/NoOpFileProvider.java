/*
 * CacheStore2 that stores nothing: resolveFile returns null and loadFile never invokes the
 * acceptor.
 */
package unnamed;

import java.io.File;

public class NoOpFileProvider implements CacheStore2 {
    @Override
    public File resolveFile(Key key) {
        return null;
    }

    @Override
    public void loadFile(Key key, FileAcceptor fileAcceptor) {
    }
}
