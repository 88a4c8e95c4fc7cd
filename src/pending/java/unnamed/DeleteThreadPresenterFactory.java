/*
 * Supplies a DeleteThreadFormViewModel for dependency injection from a DeleteThreadFormModule, the
 * delete-thread form fragment and a ThreadFeedViewModelFactory. get() resolves the fragment and
 * factory providers on each call and forwards them, with the module, to the static
 * provideViewModel. That method asks the module for the view model and throws if it returns null.
 * Nothing is cached between calls.
 */
package unnamed;

import com.elbelia.forum.feature.threadlist.deletethread.DeleteThreadFormFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that builds the delete-thread form view model from the module and two providers.
 */
public final class DeleteThreadPresenterFactory implements Factory<DeleteThreadFormViewModel> {
        private final DeleteThreadFormModule module;

        /**
         * Resolved lazily in get(), so the fragment is fetched at each request rather than at
         * construction.
         */
        private final Provider<DeleteThreadFormFragment> fragmentProvider;

        /**
         * Gives the ThreadFeedViewModelFactory that the module uses to build the view model.
         */
        private final Provider<ThreadFeedViewModelFactory> viewModelFactoryProvider;

        public DeleteThreadPresenterFactory(DeleteThreadFormModule module,
                                            Provider<DeleteThreadFormFragment> provider,
                                            Provider<ThreadFeedViewModelFactory> provider2) {
            this.module = module;
            this.fragmentProvider = provider;
            this.viewModelFactoryProvider = provider2;
        }

        /**
         * Static creator used instead of the constructor; it only forwards the three arguments.
         */
        public static DeleteThreadPresenterFactory create(
                DeleteThreadFormModule kClass,
                Provider<DeleteThreadFormFragment> provider,
                Provider<ThreadFeedViewModelFactory> provider2) {
            return new DeleteThreadPresenterFactory(kClass, provider, provider2);
        }

        public static DeleteThreadFormViewModel provideViewModel(
                DeleteThreadFormModule kClass,
                DeleteThreadFormFragment deleteThreadFormFragment,
                ThreadFeedViewModelFactory threadFeedViewModelFactory) {
            // The module's view model is passed through Preconditions.checkNotNullFromProvides before return.
            return Preconditions.checkNotNullFromProvides(
                    kClass.provideViewModel(deleteThreadFormFragment, threadFeedViewModelFactory)
            );
        }

        @Override
        public DeleteThreadFormViewModel get() {
            // The fragment is resolved before the view model factory, matching the argument order
            // of provideViewModel.
            return provideViewModel(module, this.fragmentProvider.get(), this.viewModelFactoryProvider.get());
        }
    }
