/*
 * Static setters that write a coroutine dispatcher, a SessionAwareRepository and a SessionService
 * into fields of a GptSignUpWorker, each assigning its argument directly without checks.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.elbelia.forum.worker.GptSignUpWorker;

public final class GptSignUpWorkerInjector {

    public static void injectUserRepository(GptSignUpWorker instance, CoroutineDispatcher injected) {
        instance.dispatcher = injected;
    }

    public static void injectApiService(GptSignUpWorker instance, SessionAwareRepository injected) {
        instance.gptService = injected;
    }

    public static void injectSessionManager(GptSignUpWorker instance, SessionService injected) {
        instance.sessionService = injected;
    }

}
