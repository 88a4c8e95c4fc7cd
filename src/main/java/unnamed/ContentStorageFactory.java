/*
 * Dagger factory whose get builds a new ContentStorage on every call. The factory itself is one
 * lazily created instance held by a nested holder class.
 */
package unnamed;

import dagger.internal.Factory;

public final class ContentStorageFactory implements Factory<ContentStorage> {

    private static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first used, which is on the first create call.
         */
        private static final ContentStorageFactory instance = new ContentStorageFactory();

        static ContentStorageFactory getInstance() {
            return instance;
        }
    }

    public static ContentStorageFactory create() {
        return InstanceHolder.getInstance();
    }

    public static ContentStorage newInstance() {
        return new ContentStorage();
    }

    @Override
    public ContentStorage get() {
        return newInstance();
    }
}
