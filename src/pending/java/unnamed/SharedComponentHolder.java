/*
 * Lazily resolves a SharedComponent and caches it in a static field, so later getComponent calls
 * return that object without locking. Resolution runs under the lock on INSTANCE.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SharedComponentHolder {
    @NotNull
    public static final SharedComponentHolder INSTANCE = new SharedComponentHolder();

    @Nullable
    private static SharedComponent component;
    @Nullable
    private static SharedComponentProvider componentProvider;

    @NotNull
    public static final SharedComponent getComponent(@NotNull Context context) {
        // A non-null cached value returns at once; only a null falls through to the locked path.
        SharedComponent cached = component;
        return cached != null ? cached : INSTANCE.resolveComponent(context);
    }

    private final synchronized SharedComponent resolveComponent(Context context) {
        // Rechecked under the lock because another thread may have stored a component while this
        // one waited.
        SharedComponent existing = component;
        if (existing != null) {
            return existing;
        }
        SharedComponentProvider provider = componentProvider;
        SharedComponent result;
        // Sources are tried in order: the stored provider, then the application context if it
        // implements SharedComponentProvider, then ComponentFactory3; a null from the stored
        // provider also falls through.
        if (provider == null || (result = provider.provideComponent()) == null) {
            Context applicationContext = context.getApplicationContext();
            SharedComponentProvider appProvider;
            if (applicationContext instanceof SharedComponentProvider) {
                appProvider = (SharedComponentProvider) applicationContext;
            } else {
                appProvider = null;
            }

            if (appProvider != null) {
                result = appProvider.provideComponent();
            } else {
                result = ComponentFactory3.createComponent(context);
            }
        }

        // The provider reference is dropped once a component is stored.
        componentProvider = null;
        component = result;
        return result;
    }

    private SharedComponentHolder() {
    }
}
