package unnamed;

import dagger.internal.Factory;

/**
 * Factory of UiThread's injected constructor: provide() returns the one shared factory, and get()
 * a new UiThread (the graph scopes it).
 */
public final class LooperProvider implements Factory<UiThread> {

    private static final class InstanceHolder {
        private static final LooperProvider instance = new LooperProvider();
    }

    public static LooperProvider provide() {
        return InstanceHolder.instance;
    }

    public static UiThread newInstance() {
        return new UiThread();
    }

    @Override
    public UiThread get() {
        return newInstance();
    }
}
