/*
 * Produces a QuestInteractor from a QuestDataRepository and a SessionChecker. get() resolves the
 * repository first and the checker second, then calls the static provideQuestInteractor with the
 * stored ObjectFactory; that method delegates to the module and applies Dagger's non-null check,
 * so a null from the module becomes a NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a QuestInteractor from ObjectFactory.provideQuestInteractor, with
 * fresh values from its providers on each get().
 */
public final class ProvideQuestInteractorFactory implements Factory<QuestInteractor> {
    private final ObjectFactory module;
    private final Provider<QuestDataRepository> questDataRepositoryProvider;
    private final Provider<SessionChecker> sessionCheckerProvider;

    public ProvideQuestInteractorFactory(ObjectFactory module, Provider<QuestDataRepository> questDataRepositoryProvider, Provider<SessionChecker> sessionCheckerProvider) {
        this.module = module;
        this.questDataRepositoryProvider = questDataRepositoryProvider;
        this.sessionCheckerProvider = sessionCheckerProvider;
    }

    public static ProvideQuestInteractorFactory create(ObjectFactory module, Provider<QuestDataRepository> questDataRepositoryProvider, Provider<SessionChecker> sessionCheckerProvider) {
        return new ProvideQuestInteractorFactory(module, questDataRepositoryProvider, sessionCheckerProvider);
    }

    /**
     * Can be used without a factory instance when both dependencies are already available; the
     * module receives them in the order listed.
     */
    public static QuestInteractor provideQuestInteractor(ObjectFactory module, QuestDataRepository questDataRepository, SessionChecker sessionChecker) {
        return Preconditions.checkNotNullFromProvides(module.provideQuestInteractor(questDataRepository, sessionChecker));
    }

    @Override
    public QuestInteractor get() {
        return provideQuestInteractor(module, questDataRepositoryProvider.get(), sessionCheckerProvider.get());
    }
}
