/*
 * Binder interface with a fixed descriptor string and a Stub whose asInterface turns an IBinder
 * into this interface. A same-process implementation is returned as is, and any other binder is
 * wrapped in a Proxy that only keeps the remote binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface UnusedAppRestrictionsBackportCallback extends IInterface {
    /**
     * replace turns every '$' into '.', giving a dotted name; local lookups below must use exactly
     * this string.
     */
    public static final String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportCallback".replace('$', '.');

    abstract class Stub extends Binder implements UnusedAppRestrictionsBackportCallback {
        public static UnusedAppRestrictionsBackportCallback asInterface(IBinder iBinder) {
            // A null binder yields null rather than a Proxy.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(UnusedAppRestrictionsBackportCallback.DESCRIPTOR);
            // queryLocalInterface gives a non-null result only when a local object registered
            // under DESCRIPTOR. The instanceof test sends any other kind of object to the Proxy
            // path as well.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof UnusedAppRestrictionsBackportCallback)) {
                return new Proxy(iBinder);
            }
            return (UnusedAppRestrictionsBackportCallback) queryLocalInterface;
        }

        private static class Proxy implements UnusedAppRestrictionsBackportCallback {
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
