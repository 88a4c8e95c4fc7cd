/*
 * Declares a binder interface whose Stub.asInterface turns an IBinder into this interface, as
 * either the in-process object or a Proxy around the remote binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ITrustedWebActivityCallback extends IInterface {
    /**
     * Binder stub that resolves a local implementation or wraps a remote binder.
     */
    abstract class Stub extends Binder implements ITrustedWebActivityCallback {
        public static ITrustedWebActivityCallback asInterface(
                IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface yields an object only when the binder is in this process and
            // registered under this descriptor; otherwise a Proxy is built.
            IInterface iInterface = binder.queryLocalInterface (
                    "android.support.customtabs.trusted.ITrustedWebActivityCallback");

            if (iInterface != null && iInterface instanceof ITrustedWebActivityCallback) {
                return (ITrustedWebActivityCallback) iInterface;
            }

            return new Proxy(binder);
        }

        private static class Proxy implements ITrustedWebActivityCallback {
            private IBinder mRemote;

            Proxy(IBinder binder) {
                mRemote = binder;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
