/*
 * Static member injectors for ConnectionFragment, each writing one dependency straight into a
 * fragment field with no null check. They must run after the fragment exists and before code in it
 * reads the injected fields. The method names do not decide the target: each target field is the
 * one assigned in its body.
 */
package unnamed;

import com.elbelia.forum.feature.connection.BaseConnectionPresenter;
import com.elbelia.forum.feature.connection.ConnectionFragment;

public final class ConnectionActivityInjector {

    public static void injectRetryPolicy(ConnectionFragment instance, ConnectionTracker injected) {
        instance.analyticsTracker = injected;
    }

    public static void injectPreferences(ConnectionFragment instance, PostExecutionThread injected) {
        instance.postExecutionThread = injected;
    }

    public static void injectConnectionListener(ConnectionFragment instance, BaseConnectionPresenter injected) {
        instance.presenter = injected;
    }

    public static void injectSessionManager(ConnectionFragment instance, SessionService injected) {
        instance.sessionService = injected;
    }

    public static void injectSocketProvider(ConnectionFragment instance, SessionStorage injected) {
        instance.sessionStorage = injected;
    }

    public static void injectRouter(ConnectionFragment instance, ForumRepository injected) {
        instance.threadExecutor = injected;
    }
}
