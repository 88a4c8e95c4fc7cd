/*
 * Ties a listener's registration to lifecycle callbacks. onStart registers it with the
 * ListenerRegistry for the application context, onStop removes it, and onDestroy does nothing.
 * Holding the application context rather than the given one avoids keeping a shorter-lived context
 * such as an activity.
 */
package unnamed;

import android.content.Context;

final class LocalBroadcastLifecycleObserver implements LifecycleMonitor {
    private final Context appContext;
    final LifecycleMonitor.Listener receiver;

    LocalBroadcastLifecycleObserver(Context context, LifecycleMonitor.Listener receiver) {
        this.appContext = context.getApplicationContext();
        this.receiver = receiver;
    }

    private void registerReceiver() {
        ListenerRegistry.getInstance(this.appContext).register(this.receiver);
    }

    private void unregisterReceiver() {
        ListenerRegistry.getInstance(this.appContext).unregister(this.receiver);
    }

    @Override
    public void onStart() {
        registerReceiver();
    }

    @Override
    public void onStop() {
        unregisterReceiver();
    }

    @Override
    public void onDestroy() {
    }
}
