/*
 * Supplies SubscribeService instances to the dependency graph by asking an ObjectFactory module to
 * build one from a repository, an error handler, a validator and a checker. The constructor or
 * create stores the module and the four providers. Each get call pulls a fresh value from every
 * provider and passes them to the static provideSummary, which can also be called directly with
 * ready objects.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CartSummaryFactory implements Factory<SubscribeService> {
    private final ObjectFactory module;
    private final Provider<SubscriptionDataRepository> repository;
    private final Provider<SessionErrorHandler> mapper;
    private final Provider<SessionValidator> validator;
    private final Provider<SessionChecker> formatter;

    public CartSummaryFactory(ObjectFactory module, Provider<SubscriptionDataRepository> repository, Provider<SessionErrorHandler> mapper, Provider<SessionValidator> validator, Provider<SessionChecker> formatter) {
        this.module = module;
        this.repository = repository;
        this.mapper = mapper;
        this.validator = validator;
        this.formatter = formatter;
    }

    public static CartSummaryFactory create(ObjectFactory module, Provider<SubscriptionDataRepository> repository, Provider<SessionErrorHandler> mapper, Provider<SessionValidator> validator, Provider<SessionChecker> formatter) {
        return new CartSummaryFactory(module, repository, mapper, validator, formatter);
    }

    public static SubscribeService provideSummary(ObjectFactory module, SubscriptionDataRepository repository, SessionErrorHandler mapper, SessionValidator validator, SessionChecker formatter) {
        // checkNotNullFromProvides throws if the module returns null, so a caller of get never
        // receives a null service.
        return Preconditions.checkNotNullFromProvides(module.createSubscribeService(repository, mapper, validator, formatter));
    }

    @Override
    public SubscribeService get() {
        return provideSummary(this.module, this.repository.get(), this.mapper.get(), this.validator.get(), this.formatter.get());
    }
}
