/*
 * Builds ListRuleViewModel for a ViewModelProvider, passing every instance the same community id,
 * community service, theme manager and dispatcher given at construction. The one-argument create
 * does the work, and the extras-taking create goes through the interface default, which routes
 * back to it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates only ListRuleViewModel, built from the community id and services given here.
 */
public final class ListRuleViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    @NotNull
    private final String communityId;
    @NotNull
    private final CommunityService communityService;
    @NotNull
    private final ThemeManager themeManager;
    @NotNull
    private final CoroutineDispatcher dispatcher;

    /**
     * The parameter named str is the community id; each null check reports the field's name rather
     * than the parameter's, so a null first argument fails naming communityId.
     */
    public ListRuleViewModelFactory(@NotNull String str, @NotNull CommunityService communityService, @NotNull ThemeManager themeManager, @NotNull CoroutineDispatcher appDispatcher) {
        Intrinsics.checkNotNullParameter(str, "communityId");
        Intrinsics.checkNotNullParameter(communityService, "communityService");
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");
        Intrinsics.checkNotNullParameter(appDispatcher, "dispatcher");
        this.communityId = str;
        this.communityService = communityService;
        this.themeManager = themeManager;
        this.dispatcher = appDispatcher;
    }

    @Override
    @NotNull
    public <T extends androidx.lifecycle.ViewModel> T create(@NotNull Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // Any class that ListRuleViewModel can be assigned to is accepted, so supertypes get it
        // too.
        if (cls.isAssignableFrom(ListRuleViewModel.class)) {
            // The unchecked cast holds because cls is ListRuleViewModel or one of its supertypes,
            // such as ViewModel itself.
            return (T) new ListRuleViewModel(this.communityId, this.communityService, this.themeManager, this.dispatcher);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    @Override
    public androidx.lifecycle.ViewModel create(Class cls, CreationExtras extras) {
        // The extras-taking variant defers to the shared default handling.
        return androidx.lifecycle.ViewModelProvider.Factory.super.create(cls, extras);
    }
}
