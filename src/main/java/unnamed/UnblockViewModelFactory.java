/*
 * Carries everything BlockListViewModel needs and builds a new one each time the ViewModelProvider
 * asks for that class, passing the eight stored dependencies in constructor order; any other class
 * makes create throw IllegalArgumentException. The overload taking CreationExtras defers to the
 * interface default, which ignores the extras and calls the single-argument create.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;
import org.jetbrains.annotations.NotNull;

public final class UnblockViewModelFactory implements ViewModelProvider.Factory {
    @NotNull
    private final UserRepositoryFacade userService;
    @NotNull
    private final CoroutineDispatcher dispatcher;
    @NotNull
    private final SessionStorage sessionStorage;
    @NotNull
    private final String communityId;
    @NotNull
    private final LocaleProvider localizationProvider;
    @NotNull
    private final ThemeManager themeManager;
    @NotNull
    private final BlockListTracker analytics;
    /**
     * Handed to the view model unchanged; this factory never formats it.
     */
    @NotNull
    private final String successUnblockMessageFormat;

    public UnblockViewModelFactory(
            @NotNull UserRepositoryFacade userService,
            @NotNull CoroutineDispatcher dispatcher,
            @NotNull SessionStorage sessionStorage,
            @NotNull String communityId,
            @NotNull LocaleProvider localizationProvider,
            @NotNull ThemeManager themeManager,
            @NotNull BlockListTracker analytics,
            @NotNull String successUnblockMessageFormat) {
        this.userService = userService;
        this.dispatcher = dispatcher;
        this.sessionStorage = sessionStorage;
        this.communityId = communityId;
        this.localizationProvider = localizationProvider;
        this.themeManager = themeManager;
        this.analytics = analytics;
        this.successUnblockMessageFormat = successUnblockMessageFormat;
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        // isAssignableFrom accepts BlockListViewModel and also any supertype of it, so a request
        // for ViewModel itself also gets a BlockListViewModel.
        if (modelClass.isAssignableFrom(BlockListViewModel.class)) {
            ViewModel viewModel = new BlockListViewModel(
                    this.userService,
                    this.dispatcher,
                    this.sessionStorage,
                    this.communityId,
                    this.localizationProvider,
                    this.themeManager,
                    this.analytics,
                    this.successUnblockMessageFormat);
            // Unchecked cast; the check above makes the new instance an instance of modelClass.
            return (T) viewModel;
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras creationExtras) {
        // Same result as create(modelClass); creationExtras are not read here.
        return ViewModelProvider.Factory.super.create(modelClass, creationExtras);
    }
}
