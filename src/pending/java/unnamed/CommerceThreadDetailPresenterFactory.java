/*
 * Dependency-injection factory for the commerce thread-detail view model. get pulls an activity
 * and a view model factory from its two providers on every call and hands them, with the stored
 * module, to the static create. create asks the module for the view model and passes the result
 * through a null check, so a null from the module throws instead of being injected. Nothing is
 * cached here, so each get call repeats the provider lookups and the module call.
 */
package unnamed;

import com.elbelia.forum.feature.commercethreaddetail.CommerceThreadDetailActivity;
import com.elbelia.forum.feature.commercethreaddetail.CommerceThreadDetailViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider that builds the thread-detail view model from the module.
 */
public final class CommerceThreadDetailPresenterFactory implements Factory<CommerceThreadDetailViewModel> {
    private final CommerceThreadDetailModule module;
    private final Factory<CommerceThreadDetailActivity> commerceThreadDetailActivityProvider;
    private final Factory<ThreadDetailViewModelFactory> commerceThreadDetailViewModelFactoryProvider;

    public CommerceThreadDetailPresenterFactory(CommerceThreadDetailModule module, Factory<CommerceThreadDetailActivity> commerceThreadDetailActivityProvider, Factory<ThreadDetailViewModelFactory> commerceThreadDetailViewModelFactoryProvider) {
        this.module = module;
        this.commerceThreadDetailActivityProvider = commerceThreadDetailActivityProvider;
        this.commerceThreadDetailViewModelFactoryProvider = commerceThreadDetailViewModelFactoryProvider;
    }

    @Override
    public CommerceThreadDetailViewModel get() {
        // Provider results go to create in its parameter order, activity first, then view model
        // factory.
        return create(module, commerceThreadDetailActivityProvider.get(), commerceThreadDetailViewModelFactoryProvider.get());
    }

    public static CommerceThreadDetailViewModel create(CommerceThreadDetailModule module, CommerceThreadDetailActivity commerceThreadDetailActivity, ThreadDetailViewModelFactory commerceThreadDetailViewModelFactory) {
        // Preconditions.f wraps the module result. The module supplies the view model for the
        // given activity.
        return Preconditions.checkNotNullFromProvides(module.provideViewModel(commerceThreadDetailActivity, commerceThreadDetailViewModelFactory));
    }
}
