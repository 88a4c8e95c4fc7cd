/*
 * Supplies PrivateMessageMenuViewModel instances to the AndroidX ViewModelProvider, giving each
 * new view model the same use case and theme manager held by this factory.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PrivateMessageMenuViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    @NotNull
    private final PrivateMessageMenuUseCase useCase;
    @NotNull
    private final ThemeManager themeManager;

    public PrivateMessageMenuViewModelFactory(@NotNull PrivateMessageMenuUseCase privateMessageMenuUseCase, @NotNull ThemeManager themeManager) {
        Intrinsics.checkNotNullParameter(privateMessageMenuUseCase, "useCase");
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");
        this.useCase = privateMessageMenuUseCase;
        this.themeManager = themeManager;
    }

    @Override
    @NotNull
    public <T extends androidx.lifecycle.ViewModel> T create(@NotNull Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // isAssignableFrom passes when PrivateMessageMenuViewModel is the requested class or a
        // subtype of it, so a request for ViewModel itself also yields one; any unrelated class
        // reaches the throw.
        if (cls.isAssignableFrom(PrivateMessageMenuViewModel.class)) {
            return (T) new PrivateMessageMenuViewModel(this.useCase, this.themeManager);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public androidx.lifecycle.ViewModel create(Class cls, CreationExtras creationExtras) {
        // Defers to the interface's default two-argument create, which in AndroidX ignores the
        // extras and calls the single-argument create above.
        return androidx.lifecycle.ViewModelProvider.Factory.super.create(cls, creationExtras);
    }
}
