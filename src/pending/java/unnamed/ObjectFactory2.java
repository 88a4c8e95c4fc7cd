/*
 * Dagger factory for DraftStore with no dependencies; the factory itself is a lazily created
 * singleton held in a nested class, while get() and create() build a fresh DraftStore on every
 * call.
 */
package unnamed;

import dagger.internal.Factory;

public final class ObjectFactory2 implements Factory<DraftStore> {
    @Override
    public DraftStore get() {
        return create();
    }

    private static final class  SingletonHolder {
        private static final ObjectFactory2 INSTANCE= new ObjectFactory2();

        static ObjectFactory2 getInstance() {
            return SingletonHolder.INSTANCE;
        }

    }

    public static ObjectFactory2 getInstance() {
        return ObjectFactory2.SingletonHolder.getInstance();
    }

    public static DraftStore create() {
        return new DraftStore();
    }
}
