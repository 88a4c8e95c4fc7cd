/*
 * Creates view models that need the scheduler composer, wallet service, analytics tracker and
 * session storage held here. Only WalletItemsViewModel is supported, and each create call builds a
 * new instance that shares the same four dependencies.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    @NotNull
    private final ObservableTransformerProvider schedulerComposer;
    @NotNull
    private final WalletService walletService;
    @NotNull
    private final SessionAnalyticsPresenter analyticsTracker;
    @NotNull
    private final SessionStorage sessionStorage;

    /**
     * Each argument is checked for null up front, so a missing dependency fails at construction
     * rather than later inside a view model.
     */
    public ViewModelFactory(@NotNull ObservableTransformerProvider schedulerComposer, @NotNull WalletService walletService, @NotNull SessionAnalyticsPresenter analyticsTracker, @NotNull SessionStorage sessionStorage) {
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(walletService, "walletService");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        this.schedulerComposer = schedulerComposer;
        this.walletService = walletService;
        this.analyticsTracker = analyticsTracker;
        this.sessionStorage = sessionStorage;
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom also matches supertypes, so asking for ViewModel.class itself returns a
        // WalletItemsViewModel.
        if (modelClass.isAssignableFrom(WalletItemsViewModel.class)) {
            return (T) new WalletItemsViewModel(this.schedulerComposer, this.walletService, this.analyticsTracker, this.sessionStorage);
        }
        // Any class outside that hierarchy fails here instead of returning null.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // The interface default forwards to the one-argument create, so the extras are not used.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
