package unnamed;

import com.elbelia.forum.feature.commercethreaddetail.CommerceThreadDetailActivity;
import com.elbelia.forum.feature.commercethreaddetail.CommerceThreadDetailViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider that builds the thread-detail view model from the module.
 */
public final class CommerceThreadDetailPresenterFactory implements Factory<CommerceThreadDetailViewModel> {
    public static CommerceThreadDetailViewModel create(CommerceThreadDetailModule module, CommerceThreadDetailActivity commerceThreadDetailActivity, ThreadDetailViewModelFactory commerceThreadDetailViewModelFactory) {
        // Preconditions.f wraps the module result. The module supplies the view model for the
        // given activity.
        return Preconditions.checkNotNullFromProvides(module.provideViewModel(commerceThreadDetailActivity, commerceThreadDetailViewModelFactory));
    }
}
