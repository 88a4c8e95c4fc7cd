package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory3 implements androidx.lifecycle.e0.b {
    @NotNull
    private final PrivateMessageMenuUseCase useCase;
    @NotNull
    private final ThemeManager themeManager;

    public ViewModelFactory3(@NotNull PrivateMessageMenuUseCase privateMessageMenuUseCase, @NotNull ThemeManager themeManager) {
        Intrinsics.checkNotNullParameter(privateMessageMenuUseCase, "useCase");
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");
        this.useCase = privateMessageMenuUseCase;
        this.themeManager = themeManager;
    }

    @Override
    @NotNull
    public <T extends androidx.lifecycle.b0> T a(@NotNull Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // Asking for PrivateMessageMenuViewModel or any of its supertypes yields this model; any
        // other class throws.
        if (cls.isAssignableFrom(PrivateMessageMenuViewModel.class)) {
            return (T) new PrivateMessageMenuViewModel(this.useCase, this.themeManager);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    @Override // androidx.lifecycle.e0.b
    public androidx.lifecycle.b0 b(Class cls, CreationExtras creationExtras) {
        // The CreationExtras overload goes through ViewModelFactoryDefaults instead of building
        // the model here.
        return ViewModelFactoryDefaults.create(this, cls, creationExtras);
    }
}
