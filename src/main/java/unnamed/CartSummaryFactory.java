package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for SubscribeService. Each get() resolves all four providers and builds a fresh service
 * through the module.
 */
public final class CartSummaryFactory implements Factory<SubscribeService> {
    private final ObjectFactory module;
    private final Provider<SubscriptionDataRepository> repository;
    private final Provider<SessionErrorHandler> mapper;
    private final Provider<SessionValidator> validator;
    private final Provider<SessionChecker> formatter;

    public CartSummaryFactory(ObjectFactory module2, Provider<SubscriptionDataRepository> repository2, Provider<SessionErrorHandler> mapper2, Provider<SessionValidator> validator2, Provider<SessionChecker> formatter2) {
        this.module = module2;
        this.repository = repository2;
        this.mapper = mapper2;
        this.validator = validator2;
        this.formatter = formatter2;
    }

    public static CartSummaryFactory create(ObjectFactory module2, Provider<SubscriptionDataRepository> repository2, Provider<SessionErrorHandler> mapper2, Provider<SessionValidator> validator2, Provider<SessionChecker> formatter2) {
        return new CartSummaryFactory(module2, repository2, mapper2, validator2, formatter2);
    }

    public static SubscribeService provideSummary(ObjectFactory module2, SubscriptionDataRepository repository2, SessionErrorHandler mapper2, SessionValidator validator2, SessionChecker formatter2) {
        // Argument order must follow the parameters of createSubscribeService. The result passes
        // through checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(module2.createSubscribeService(repository2, mapper2, validator2, formatter2));
    }

    @Override
    public SubscribeService get() {
        return provideSummary(this.module, this.repository.get(), this.mapper.get(), this.validator.get(), this.formatter.get());
    }
}
