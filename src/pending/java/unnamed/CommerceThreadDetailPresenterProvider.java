/*
 * Supplies a ThreadDetailViewModelFactory to Dagger by passing the CommerceThreadDetailActivity
 * and seven collaborators to the module's providePresenter in one static call.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.elbelia.forum.feature.commercethreaddetail.CommerceThreadDetailActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommerceThreadDetailPresenterProvider implements
        Factory<ThreadDetailViewModelFactory> {
    /**
     * Arguments reach the module in the order they arrive here; a null result raises a
     * NullPointerException in the Preconditions call instead of reaching the injection site.
     */
    public static ThreadDetailViewModelFactory providePresenter(
            CommerceThreadDetailModule instance, CommerceThreadDetailActivity activity,
            ThreadDetailTracker tracker, ThreadDetailUseCase threadDetailUseCase,
            CoroutineDispatcher coroutineDispatcher,
            ObservableTransformerProvider observableTransformerProvider,
            ThemeManager elbeliaThemeManager, CommunityEventEmitter eventEmitter,
            SessionStorage sessionSettings
    ) {
        // The module's result is passed through Preconditions.checkNotNullFromProvides before being returned, so callers only
        // receive what that call returns.
        return Preconditions.checkNotNullFromProvides(
                instance.providePresenter(
                        activity, tracker, threadDetailUseCase,
                        coroutineDispatcher, observableTransformerProvider,
                        elbeliaThemeManager, eventEmitter, sessionSettings
                )
        );
    }
}
