/*
 * Forwards Custom Tabs service connect and disconnect events to an ActionCallback2 held only
 * weakly, so this connection does not keep the callback reachable. Connecting passes the client to
 * onResult, and disconnecting calls onDismiss. Once the callback has been collected, both events
 * are silently dropped.
 */
package unnamed;

import android.content.ComponentName;

import java.lang.ref.WeakReference;

public class WeakCustomTabsConnection extends CustomTabsServiceConnection {
    private final WeakReference<ActionCallback2> callbackRef;


    public WeakCustomTabsConnection(ActionCallback2 actionCallback2) {
        this.callbackRef = new WeakReference<>(actionCallback2);
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient client) {
        ActionCallback2 actionCallback2 = this.callbackRef.get();
        if (actionCallback2 != null) {
            actionCallback2.onResult(client);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        ActionCallback2 actionCallback2 = this.callbackRef.get();
        if (actionCallback2 != null) {
            actionCallback2.onDismiss();
        }
    }
}
